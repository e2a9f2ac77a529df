package unnamed;

import android.view.View;

/**
 * Toggles the calendar between view modes 1 and 2, then redraws it.
 */
public final class OwnerClickListener implements View.OnClickListener {
	public final CalendarState owner;

	public OwnerClickListener(CalendarState owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		CalendarState calendarState = this.owner;
		int mode = calendarState.viewMode;
		// Other modes stay as they are but are still refreshed.
		if (mode == 2) {
			calendarState.setViewMode(1);
		} else if (mode == 1) {
			calendarState.setViewMode(2);
		}

		calendarState.refreshView(calendarState.getView());
	}
}
