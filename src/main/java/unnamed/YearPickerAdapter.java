/*
 * RecyclerView adapter that lists one year per row for a Material date picker. The row count is
 * the calendar constraints' yearSpan, and row i shows the start year plus i. Library fields and
 * methods are reached by name through LibraryFieldsKt and LibraryLambdasKt. Each bound row gets a
 * content description and a style that differ for the current year.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import com.shell.guard.R;

import java.util.Locale;

public final class YearPickerAdapter extends RecyclerView.Adapter {
    public final MaterialCalendar calendarState;

    public YearPickerAdapter(MaterialCalendar calendarState) {
        this.calendarState = calendarState;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // yearSpan is read afresh on every call, so the row count follows the calendar's current
        // constraints.
        return (Integer) LibraryFieldsKt.libraryField(LibraryFieldsKt.libraryField(this.calendarState, "calendarConstraints"), "yearSpan");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        MaterialCalendar calendarState = this.calendarState;
        // Row i shows the constraints' start year plus i, so a start year S at position 3 shows S
        // + 3.
        int year = (Integer) LibraryFieldsKt.libraryField(LibraryFieldsKt.libraryField(LibraryFieldsKt.libraryField(calendarState, "calendarConstraints"), "start"), "year") + i;
        // The year is formatted with the default locale, so its digits follow that locale's
        // numbering.
        yearViewHolder.textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        TextView textView = yearViewHolder.textView;
        Context context = textView.getContext();
        // get(1) reads Calendar.YEAR from today's UTC calendar. The current year gets the
        // navigate-to-current-year description and other years the generic one, each filled with
        // the year.
        textView.setContentDescription(((java.util.Calendar) LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getTodayCalendar")).get(1) == year ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year)) : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));
        Object style = LibraryFieldsKt.libraryField(calendarState, "calendarStyle");
        Object yearStyle;
        // Today's calendar is fetched again for the style choice: todayYear for the current year,
        // year otherwise. styleItem then applies the chosen style to the text view.
        if (((java.util.Calendar) LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getTodayCalendar")).get(1) == year) {
            yearStyle = LibraryFieldsKt.libraryField(style, "todayYear");
        } else {
            yearStyle = LibraryFieldsKt.libraryField(style, "year");
        }
        LibraryLambdasKt.callLibraryMember(yearStyle, "styleItem", textView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated from mtrl_calendar_year and cast to TextView, so that layout's root
        // must be a TextView.
        return new YearViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false));
    }
}
