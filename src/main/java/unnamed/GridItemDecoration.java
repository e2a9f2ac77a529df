/*
 * Item decoration for a year grid that, on each draw, paints a filled band behind the years
 * covered by each fully set date range. It reads the ranges from the calendar's date selector and
 * maps each end's UTC year to an adapter position counted from the first allowed year. It then
 * draws one rectangle per grid row between them, using the year style's insets and range fill
 * paint. Drawing happens only when the adapter is the year picker and the layout manager is a
 * grid.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;

public final class GridItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public final MaterialCalendar delegate;
    private final Calendar startItem;
    private final Calendar endItem;

    public GridItemDecoration(MaterialCalendar delegate) {
        this.delegate = delegate;
        // Two UTC calendars, reused on every draw for the two ends of a selected range.
        this.startItem = (Calendar) LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getUtcCalendarOf", (Object) null);
        this.endItem = (Calendar) LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getUtcCalendarOf", (Object) null);
    }

    @Override
    public final void onDraw(Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.State state) {
        if (recyclerView.getAdapter() instanceof YearPickerAdapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            YearPickerAdapter adapter = (YearPickerAdapter) recyclerView.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            // Each selected range with both ends set gets a band across the rows of its years, from
            // the middle of its first year to the middle of its last; rows not laid out are skipped.
            for (Object o : delegate.getDateSelector().getSelectedRanges()) {
                Pair<Long, Long> range = (Pair<Long, Long>) o;
                if (range.first == null || range.second == null) {
                    continue;
                }
                startItem.setTimeInMillis(range.first);
                endItem.setTimeInMillis(range.second);
                // Positions are years counted from the first allowed year: with a start year of
                // 2000, a range from 2004 to 2008 covers positions 4 to 8.
                int startYear = (Integer) LibraryFieldsKt.libraryField(LibraryFieldsKt.libraryField(LibraryFieldsKt.libraryField(adapter.calendarState, "calendarConstraints"), "start"), "year");
                int firstHighlightPosition = startItem.get(Calendar.YEAR) - startYear;
                int lastHighlightPosition = endItem.get(Calendar.YEAR) - startYear;
                View firstView = layoutManager.findViewByPosition(firstHighlightPosition);
                View lastView = layoutManager.findViewByPosition(lastHighlightPosition);
                // Integer division gives the grid row; with 3 spans, positions 4 and 8 fall in
                // rows 1 and 2.
                int firstRow = firstHighlightPosition / layoutManager.getSpanCount();
                int lastRow = lastHighlightPosition / layoutManager.getSpanCount();
                for (int row = firstRow; row <= lastRow; row++) {
                    // The row's first cell, positions 3 and 6 in that example, supplies the band's
                    // vertical bounds.
                    View viewInRow = layoutManager.findViewByPosition(row * layoutManager.getSpanCount());
                    if (viewInRow == null) {
                        continue;
                    }
                    Object style = LibraryFieldsKt.libraryField(delegate, "calendarStyle");
                    Object yearStyle = LibraryFieldsKt.libraryField(style, "year");
                    int top = viewInRow.getTop() + (Integer) LibraryLambdasKt.callLibraryMember(yearStyle, "getTopInset");
                    int bottom = viewInRow.getBottom() - (Integer) LibraryLambdasKt.callLibraryMember(yearStyle, "getBottomInset");
                    // Only the first row starts at the middle of the range's first year; other
                    // rows, and a first year that is not laid out, start at the left edge.
                    int left = (row == firstRow && firstView != null) ? firstView.getLeft() + firstView.getWidth() / 2 : 0;
                    // Likewise, only the last row stops at the middle of the last year; every
                    // other row runs to the recycler's full width.
                    int right = (row == lastRow && lastView != null) ? lastView.getLeft() + lastView.getWidth() / 2 : recyclerView.getWidth();
                    canvas.drawRect(left, top, right, bottom, (Paint) LibraryFieldsKt.libraryField(style, "rangeFill"));
                }
            }
        }
    }
}
