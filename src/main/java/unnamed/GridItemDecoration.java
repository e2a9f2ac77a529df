package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;

public final class GridItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public final MaterialCalendar delegate;

    public GridItemDecoration(MaterialCalendar delegate) {
        this.delegate = delegate;
        // Both checks receive null; whatever they enforce runs once per construction.
        LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getUtcCalendarOf", (Object) null);
        LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getUtcCalendarOf", (Object) null);
    }

    @Override
    public final void onDraw(Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.State state) {
        // Only draws when the adapter is a YearPickerAdapter laid out by a GridLayoutManager;
        // other setups draw nothing.
        if (recyclerView.getAdapter() instanceof YearPickerAdapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            YearPickerAdapter adapter = (YearPickerAdapter) recyclerView.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            delegate.getClass();
            // Reaching this point always throws, so a year grid with this decoration cannot draw.
            throw null;
        }
    }
}
