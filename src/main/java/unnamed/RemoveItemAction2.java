/*
 * Removes one entry from a paged list held in Compose state, then launches follow-up work. invoke
 * clears the pending selection and drops every item whose replyId matches the entry. It then
 * lowers the total count by one without going below zero. Last, it launches the coroutine built by
 * CommunityJoinCoroutineKt.communityJoinLaunch, passing the list and count as they were before the
 * removal together with all the paging states.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RemoveItemAction2 implements Function0 {
    public final CoroutineScope scope;
    public final MutableState cursorState;
    public final MutableState flagState;
    public final MutableState itemsState;
    public final MutableState loadingState;
    public final MutableLongState countState;
    public final MutableState pageState;
    public final Context context;
    public final ResourceEntry entry;
    public final String query;
    public final MutableState refreshingState;
    public final MutableState pendingState;

    /**
     * Parameter names differ from the fields: selectedItem goes to pendingState, totalNum to
     * countState, fetchToken to flagState and hasMore to cursorState.
     */
    public RemoveItemAction2(CoroutineScope scopeProvider, MutableState selectedItem, MutableState items, MutableLongState totalNum, ResourceEntry resourceEntry, Context context, MutableState page, MutableState fetchToken, String str, MutableState isLoading, MutableState isRefreshing, MutableState hasMore) {
        this.scope = scopeProvider;
        this.pendingState = selectedItem;
        this.itemsState = items;
        this.countState = totalNum;
        this.entry = resourceEntry;
        this.context = context;
        this.pageState = page;
        this.flagState = fetchToken;
        this.query = str;
        this.loadingState = isLoading;
        this.refreshingState = isRefreshing;
        this.cursorState = hasMore;
    }

    @Override
    public final Object invoke() {
        this.pendingState.setValue(null);
        MutableState mutableState = this.itemsState;
        // Captured before setValue replaces the list, so the launched work receives the list and
        // count from before the removal.
        List list = (List) mutableState.getValue();
        MutableLongState mutableLongState = this.countState;
        long longValue = mutableLongState.getLongValue();
        Iterable iterable = (Iterable) ((List) mutableState.getValue());
        Iterator it = iterable.iterator();
        ArrayList arrayList = new ArrayList();
        ResourceEntry resourceEntry;
        while (true) {
            boolean hasNext = it.hasNext();
            resourceEntry = this.entry;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            // Every match is removed, not just the first, and items are compared by replyId alone.
            if (!((ResourceEntry) next).replyId.equals(resourceEntry.replyId)) {
                arrayList.add(next);
            }
        }
        mutableState.setValue(arrayList);
        // The count drops by one even if no item matched. Example: 12 becomes 11, while 0 would
        // become -1 and is held at 0.
        long longValue2 = mutableLongState.getLongValue() - 1;
        if (longValue2 < 0) {
            longValue2 = 0;
        }
        mutableLongState.setLongValue(longValue2);
        // The launch comes after the state updates, so the removal is already visible before the
        // coroutine runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CommunityJoinCoroutineKt.communityJoinLaunch(resourceEntry, this.context, list, longValue, mutableState, this.pageState, this.scope, this.flagState, this.query, mutableLongState, this.loadingState, this.refreshingState, this.cursorState));
        return KotlinUnit.INSTANCE;
    }
}
