/*
 * Keeps the search screen's state in a MutableStateFlow of SearchUi, exposed read-only through
 * state, and saves up to twelve recent keywords as a JSON array in shared preferences. The
 * constructor loads that history and launches SearchInitTask. submitSearch records the keyword,
 * cancels running work and launches SearchTask, and onQueryChanged either clears the state or
 * launches SuggestTask for the trimmed text. Each launch through these methods cancels the job it
 * replaces first.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Job;
import kotlin.Result;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class SearchViewModel extends AndroidViewModel {
    /**
     * Before a search starts, both jobs are cancelled; before a new suggestion starts, only
     * suggestJob is.
     */
    public Job searchJob;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public Job suggestJob;
    /**
     * Holds the trimmed keyword of the latest search, or empty after construction or a cleared
     * query. Because it is volatile, a write is visible to threads that read it later.
     */
    public volatile String lastKeyword;

    public SearchViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // A missing key yields "[]", which is an empty history.
        String string = getApplication().getSharedPreferences("lanerc_search", 0).getString("history", "[]");
        Object historyResult;
        try {
            JSONArray jSONArray = new JSONArray(string != null ? string : "[]");
            List arrayList = CollectionsKt.createListBuilder();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                arrayList.add(jSONArray.optString(i));
            }
            List builtList = CollectionsKt.build(arrayList);
            List arrayList2 = new ArrayList();
            for (Object obj : builtList) {
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                // Blank entries are dropped, so empty or whitespace-only keywords never reach the
                // loaded history.
                if (!StringsKt.isBlank(str)) {
                    arrayList2.add(obj);
                }
            }
            historyResult = arrayList2;
        } catch (Throwable th) {
            historyResult = ResultKt.createFailure(th);
        }
        // A failed history read falls back to an empty list
        EmptyList emptyList = EmptyList.INSTANCE;
        List list2 = (List) (historyResult instanceof Result.Failure ? emptyList : historyResult);
        List list = SearchDefaults.ITEMS;
        // Starts with empty strings, loading off, the loaded history in the fifth field and
        // SearchDefaults.ITEMS in the sixth.
        MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(new SearchUi("", "", false, emptyList, list2, list, emptyList, "", ""));
        this.mutableState = stateHolder;
        this.state = FlowKt.asStateFlow(stateHolder);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchInitTask(this, null));
        this.lastKeyword = "";
    }

    public final void submitSearch(String keyword, String searchSource) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        CharSequence trimmedKeyword = StringsKt.trim(keyword);
        String string = trimmedKeyword.toString();
        if (StringsKt.isBlank(string)) {
            return;
        }
        // Moves the keyword to the front without a duplicate: with history [b, a, c], submitting "
        // a " gives [a, b, c]. take then keeps at most 12 entries.
        List history = CollectionsKt.toMutableList((Collection) ((SearchUi) this.mutableState.getValue()).history);
        history.remove(string);
        history.add(0, string);
        List recent = CollectionsKt.take(history, 12);
        JSONArray jSONArray = new JSONArray();
        Iterator it = recent.iterator();
        while (it.hasNext()) {
            jSONArray.put((String) it.next());
        }
        // apply writes in the background; the capped list is saved before the state changes.
        getApplication().getSharedPreferences("lanerc_search", 0).edit().putString("history", jSONArray.toString()).apply();
        // Cancelling both jobs stops an older search or a pending suggestion from running
        // alongside the new search.
        Job cancellable = this.searchJob;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        Job cancellable2 = this.suggestJob;
        if (cancellable2 != null) {
            cancellable2.cancel(null);
        }
        this.lastKeyword = string;
        MutableStateFlow stateHolder = this.mutableState;
        // Mask 32 matches the single null argument, so only the sixth field, the defaults list, is
        // kept. Both query strings become the keyword, the flag turns on, the fourth and seventh
        // lists are emptied, the eighth string is reset, and searchSource fills the ninth.
        stateHolder.setValue(SearchUi.copy((SearchUi) stateHolder.getValue(), string, string, true, EmptyList.INSTANCE, recent, null, EmptyList.INSTANCE, "", searchSource, 32));
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchTask(this, string, null));
    }

    public final void onQueryChanged(String q) {
        Intrinsics.checkNotNullParameter(q, "q");
        // A blank query stops all work and clears lastKeyword. Mask 306 matches its four null
        // arguments, keeping the second, fifth, sixth and ninth fields while the rest reset.
        if (StringsKt.isBlank(q)) {
            Job cancellable = this.searchJob;
            if (cancellable != null) {
                cancellable.cancel(null);
            }
            Job cancellable2 = this.suggestJob;
            if (cancellable2 != null) {
                cancellable2.cancel(null);
            }
            this.lastKeyword = "";
            MutableStateFlow stateHolder = this.mutableState;
            SearchUi cleared = SearchUi.copy((SearchUi) stateHolder.getValue(), q, null, false, EmptyList.INSTANCE, null, null, EmptyList.INSTANCE, "", null, 306);
            stateHolder.getClass();
            stateHolder.setValue(cleared);
            return;
        }
        MutableStateFlow stateHolder2 = this.mutableState;
        // Only the first field changes, and it takes q untrimmed; mask 510 keeps every other
        // field.
        SearchUi updated = SearchUi.copy((SearchUi) stateHolder2.getValue(), q, null, false, null, null, null, null, null, null, 510);
        stateHolder2.getClass();
        stateHolder2.setValue(updated);
        Job cancellable3 = this.suggestJob;
        if (cancellable3 != null) {
            cancellable3.cancel(null);
        }
        // Suggestions use the trimmed text, and every change replaces the previous suggestion job.
        this.suggestJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuggestTask(this, StringsKt.trim(q).toString(), null));
    }

    /** The preferred source's tab has been shown (SearchScreenContent hands this to TabbedResultsList). */
    public final void consumePreferredSource() {
        // Writes an empty string into the ninth field, the one submitSearch fills with
        // searchSource.
        MutableStateFlow stateHolder = this.mutableState;
        // Mask 255 keeps every field but the preferred source.
        stateHolder.setValue(SearchUi.copy((SearchUi) stateHolder.getValue(), null, null, false, null, null, null, null, null, "", 255));
    }
}
