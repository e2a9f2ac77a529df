package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the calendar month label and selected month in step with the scrolling month list.
 */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarState calendarState;
    public final com.google.android.material.datepicker.e adapter;

    public SnapScrollListener(CalendarState calendarState, com.google.android.material.datepicker.e adapter) {
        this.calendarState = calendarState;
        this.adapter = adapter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        View findSnapView;
        // 0 is the idle scroll state: the snap target is read only once scrolling has stopped.
        if (newState == 0) {
            CalendarState state = this.calendarState;
            PagerSnapHelper pagerSnapHelper = state.snapHelper;
            // Without a snap helper this method does nothing; onScrolled then keeps the selection
            // itself.
            if (pagerSnapHelper != null) {
                findSnapView = pagerSnapHelper.findSnapView((LinearLayoutManager) state.recyclerView.getLayoutManager());
                if (findSnapView != null) {
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(findSnapView);
                    // -1 means the snapped view is no longer bound to an adapter position, so the
                    // selection is left as it is.
                    if (childAdapterPosition != -1) {
                        com.google.android.material.datepicker.e adapter = this.adapter;
                        state.selectedMonth = adapter.a(childAdapterPosition);
                        state.monthLabel.setText(adapter.a(childAdapterPosition).c());
                        state.onMonthShown(childAdapterPosition);
                    }
                }
                // Called even when no snap view was found, so the state refreshes after every
                // settle.
                state.refreshState();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        CalendarState state = this.calendarState;
        // When scrolling backward the first visible month is taken, otherwise the last visible
        // one, so the label follows the month coming into view.
        int position = dx < 0 ? ((LinearLayoutManager) state.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() : ((LinearLayoutManager) state.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        com.google.android.material.datepicker.e adapter = this.adapter;
        // With a snap helper the selected month waits for the settle in onScrollStateChanged; here
        // only the label moves.
        if (state.snapHelper == null) {
            state.selectedMonth = adapter.a(position);
        }
        state.monthLabel.setText(adapter.a(position).c());
        state.onMonthShown(position);
    }
}
