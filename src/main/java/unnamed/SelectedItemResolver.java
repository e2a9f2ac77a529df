/*
 * Coroutine block that fills in a default selection. When selectedName is empty and query is not,
 * it stores the id of the first Category whose kind equals query. If none matches it uses the
 * first item instead. An existing selection is never overwritten, and the block never suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedItemResolver extends ArityLambda implements Function2 {
    public final List items;
    public final MutableState selectedName;
    public final MutableState query;

    public SelectedItemResolver(List list, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.selectedName = mutableState;
        this.query = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedItemResolver(this.items, this.selectedName, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedItemResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.selectedName;
        // Both states are read as non-null Strings. A non-empty selection or an empty query leaves
        // everything unchanged.
        if (((String) mutableState.getValue()).length() == 0 && ((String) this.query.getValue()).length() > 0) {
            List list = this.items;
            // Linear search in list order, so when several categories share a kind the first one
            // wins.
            Iterator it = ((Iterable) list).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                if (Intrinsics.areEqual(((Category) obj2).kind, (String) this.query.getValue())) {
                    break;
                }
            }
            Category category = (Category) obj2;
            if (category == null) {
                // Example: with items [A kind "news", B kind "music"], query "music" picks B,
                // while query "video" matches nothing and falls back to A.
                category = (Category) CollectionsKt.firstOrNull(list);
            }
            String id = category != null ? category.id : null;
            // An empty list or a null id stores "", which leaves the selection empty so the guard
            // passes again on a later run.
            mutableState.setValue(id == null ? "" : id);
        }
        return KotlinUnit.INSTANCE;
    }
}
