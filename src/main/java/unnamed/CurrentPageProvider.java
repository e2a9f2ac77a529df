/*
 * Supplier that reads the pager's current page and maps it to an item from the same list. Kind 0
 * yields that page's title label. Any other kind yields the page's SortOrder.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class CurrentPageProvider implements Function0 {
    public final int kind;
    public final List items;
    public final PagerState pagerState;

    public CurrentPageProvider(List list, PagerState pagerState, int i) {
        this.kind = i;
        this.items = list;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str;
                // getOrNull yields null when the page index is past the end of the list, so the ""
                // fallback covers both a missing item and a null label.
                PageTitle pageTitle = (PageTitle) CollectionsKt.getOrNull(this.items, this.pagerState.getCurrentPage());
                if (pageTitle != null && (str = pageTitle.label) != null) {
                    return str;
                }
                return "";
            default:
                List list = this.items;
                PagerState pagerState = this.pagerState;
                Object obj = (SortOrder) CollectionsKt.getOrNull(list, pagerState.getCurrentPage());
                // An index out of range falls back to the first entry. CollectionsKt.first throws
                // NoSuchElementException if the list is empty.
                return obj == null ? (SortOrder) CollectionsKt.first(list) : obj;
        }
    }
}
