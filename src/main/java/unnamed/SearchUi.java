/*
 * Immutable snapshot of a search screen: the typed and committed query, a loading flag, result
 * groups, history, hot words, suggestions and two source keys. copy builds a new snapshot from an
 * old one, taking each field either from the old snapshot or from its argument according to a bit
 * mask. equals, hashCode and toString cover all nine fields in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUi {
    public final String query;
    public final String committedQuery;
    public final boolean loading;
    public final List groups;
    public final List history;
    public final List hotWords;
    public final List suggestions;
    public final String selectedSourceKey;
    public final String preferredSourceKey;

    /**
     * Only the four lists are null-checked here.
     */
    public SearchUi(String query, String committedQuery, boolean loading, List groups, List history, List hotWords, List suggestions, String selectedSourceKey, String preferredSourceKey) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(hotWords, "hotWords");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        this.query = query;
        this.committedQuery = committedQuery;
        this.loading = loading;
        this.groups = groups;
        this.history = history;
        this.hotWords = hotWords;
        this.suggestions = suggestions;
        this.selectedSourceKey = selectedSourceKey;
        this.preferredSourceKey = preferredSourceKey;
    }

    // Each bit of mask keeps the value of ui for the matching parameter, in declaration order.
    public static SearchUi copy(SearchUi ui, String query, String committedQuery, boolean loading, List groups, List history, List hotWords, List suggestions, String selectedSourceKey, String preferredSourceKey, int mask) {
        // Bit values: query 1, committedQuery 2, loading 4, groups 8, history 0x10, hotWords 0x20,
        // suggestions 0x40, selectedSourceKey 0x80, preferredSourceKey 0x100. Example: mask 0x1FE
        // sets every bit but 1, so only query comes from the arguments; mask 0 takes all nine
        // arguments.
        String newQuery = (mask & 1) != 0 ? ui.query : query;
        String newCommittedQuery = (mask & 2) != 0 ? ui.committedQuery : committedQuery;
        boolean newLoading = (mask & 4) != 0 ? ui.loading : loading;
        List newGroups = (mask & 8) != 0 ? ui.groups : groups;
        List newHistory = (mask & 0x10) != 0 ? ui.history : history;
        List newHotWords = (mask & 0x20) != 0 ? ui.hotWords : hotWords;
        List newSuggestions = (mask & 0x40) != 0 ? ui.suggestions : suggestions;
        String newSelectedSourceKey = (mask & 0x80) != 0 ? ui.selectedSourceKey : selectedSourceKey;
        String newPreferredSourceKey = (mask & 0x100) != 0 ? ui.preferredSourceKey : preferredSourceKey;
        // The checks run on the chosen values, so a null argument passes when its bit is set;
        // query, the lists and selectedSourceKey must end up non-null, while committedQuery and
        // preferredSourceKey may be null.
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newGroups, "groups");
        Intrinsics.checkNotNullParameter(newHistory, "history");
        Intrinsics.checkNotNullParameter(newHotWords, "hotWords");
        Intrinsics.checkNotNullParameter(newSuggestions, "suggestions");
        Intrinsics.checkNotNullParameter(newSelectedSourceKey, "selectedSourceKey");
        return new SearchUi(newQuery, newCommittedQuery, newLoading, newGroups, newHistory, newHotWords, newSuggestions, newSelectedSourceKey, newPreferredSourceKey);
    }

    /**
     * Compares fields in declaration order with null-safe areEqual and stops at the first
     * mismatch; lists compare by their own equals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchUi)) {
            return false;
        }
        SearchUi that = (SearchUi) other;
        if (!Intrinsics.areEqual(this.query, that.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.committedQuery, that.committedQuery)) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, that.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.history, that.history)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotWords, that.hotWords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestions, that.suggestions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSourceKey, that.selectedSourceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredSourceKey, that.preferredSourceKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from query's hash times 31 and folds in committedQuery, loading and each later
        // field through the AppUtils helpers with multiplier 31; preferredSourceKey's hash is
        // added last without a multiplier.
        int hashBoolean = AppUtils.hashBoolean(AppUtils.hashString(this.query.hashCode() * 31, 31, this.committedQuery), 31, this.loading);
        int groupsHash = AppUtils.combineHash(hashBoolean, 31, this.groups);
        int historyHash = AppUtils.combineHash(groupsHash, 31, this.history);
        int hotWordsHash = AppUtils.combineHash(historyHash, 31, this.hotWords);
        return this.preferredSourceKey.hashCode() + AppUtils.hashString(AppUtils.combineHash(hotWordsHash, 31, this.suggestions), 31, this.selectedSourceKey);
    }

    public final String toString() {
        // Prints every field as name=value in declaration order inside SearchUi(...).
        return ColorHelper.builderOf("SearchUi(query=", this.query, ", committedQuery=", this.committedQuery, ", loading=").append(this.loading).append(", groups=").append(this.groups).append(", history=").append(this.history).append(", hotWords=").append(this.hotWords).append(", suggestions=").append(this.suggestions).append(", selectedSourceKey=").append(this.selectedSourceKey).append(", preferredSourceKey=").append(this.preferredSourceKey).append(")").toString();
    }
}
