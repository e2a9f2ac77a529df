package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shell.guard.R;

import java.util.Locale;

/**
 * Adapter listing one row per year in the calendar constraint span, starting from the start year.
 */
public final class YearPickerAdapter extends RecyclerView.Adapter {
    public final CalendarState calendarState;

    public YearPickerAdapter(CalendarState calendarState) {
        this.calendarState = calendarState;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The item count equals yearSpan, so position 0 is the start year.
        return this.calendarState.constraints.yearSpan;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        CalendarState calendarState = this.calendarState;
        // For example, a start year of 2000 at position 5 gives 2005.
        int year = calendarState.constraints.start.year + i;
        yearViewHolder.textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        TextView textView = yearViewHolder.textView;
        Context context = textView.getContext();
        // The current year gets a different accessibility description from other years.
        textView.setContentDescription(DateHelper.todayCalendar().get(1) == year ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year)) : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));
        DownloadTask2 style = calendarState.style;
        if (DateHelper.todayCalendar().get(1) == year) {
            Object todayStyle = style.today;
        } else {
            Object yearStyle = style.regular;
        }
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new YearViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false));
    }
}
