/*
 * Keeps a Material date picker's month pager in step with the visible page by updating the
 * calendar's current month, the month drop-down button text and the navigation buttons. It reads
 * and writes the calendar's members by name through LibraryFieldsKt and LibraryLambdasKt, and asks
 * the adapter for each page's month and title by position. onScrolled updates while the list
 * moves. onScrollStateChanged finishes the update once scrolling stops, but only when a snap
 * helper is present.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendar;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final MaterialCalendar calendarState;
    public final Object adapter;

    public SnapScrollListener(MaterialCalendar calendarState, Object adapter) {
        this.calendarState = calendarState;
        this.adapter = adapter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        View findSnapView;
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs only after scrolling has
        // settled.
        if (newState == 0) {
            MaterialCalendar state = this.calendarState;
            PagerSnapHelper pagerSnapHelper = (PagerSnapHelper) LibraryFieldsKt.libraryField(state, "pagerSnapHelper");
            // Without a snap helper nothing is done when scrolling stops, because onScrolled has
            // already set current.
            if (pagerSnapHelper != null) {
                findSnapView = pagerSnapHelper.findSnapView((LinearLayoutManager) ((RecyclerView) LibraryFieldsKt.libraryField(state, "recyclerView")).getLayoutManager());
                if (findSnapView != null) {
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(findSnapView);
                    // -1 is RecyclerView.NO_POSITION, returned when the snapped view has no
                    // adapter position. In that case current and the button text are left
                    // unchanged.
                    if (childAdapterPosition != -1) {
                        Object adapter = this.adapter;
                        LibraryFieldsKt.setLibraryField(state, "current", LibraryLambdasKt.callLibraryMember(adapter, "getPageMonth", childAdapterPosition));
                        ((MaterialButton) LibraryFieldsKt.libraryField(state, "monthDropSelect")).setText((CharSequence) LibraryLambdasKt.callLibraryMember(adapter, "getPageTitle", childAdapterPosition));
                        LibraryLambdasKt.callLibraryMember(state, "updateNavigationButtonsEnabled", childAdapterPosition);
                    }
                }
                // The visible month is refreshed whenever a snap helper exists, even when no snap
                // view or position was found.
                LibraryLambdasKt.callLibraryMember(state, "updateCurrentVisibleMonth");
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        MaterialCalendar state = this.calendarState;
        // Scrolling back (dx < 0) uses the first visible page, and any other dx uses the last. For
        // example, with pages 3 and 4 both partly shown, dx = -5 gives 3 and dx = 5 gives 4.
        int position = dx < 0 ? ((LinearLayoutManager) ((RecyclerView) LibraryFieldsKt.libraryField(state, "recyclerView")).getLayoutManager()).findFirstVisibleItemPosition() : ((LinearLayoutManager) ((RecyclerView) LibraryFieldsKt.libraryField(state, "recyclerView")).getLayoutManager()).findLastVisibleItemPosition();
        Object adapter = this.adapter;
        // With a snap helper, current is not set during motion. It waits for the idle state, so a
        // partly swiped page never becomes current, while the title and buttons still follow the
        // scroll.
        if (LibraryFieldsKt.libraryField(state, "pagerSnapHelper") == null) {
            LibraryFieldsKt.setLibraryField(state, "current", LibraryLambdasKt.callLibraryMember(adapter, "getPageMonth", position));
        }
        ((MaterialButton) LibraryFieldsKt.libraryField(state, "monthDropSelect")).setText((CharSequence) LibraryLambdasKt.callLibraryMember(adapter, "getPageTitle", position));
        LibraryLambdasKt.callLibraryMember(state, "updateNavigationButtonsEnabled", position);
    }
}
