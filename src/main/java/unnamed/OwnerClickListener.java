/*
 * Click handler that toggles a material MaterialCalendar between its day and year selector, then
 * refreshes the accessibility pane title from the calendar's view. The private field and methods
 * are reached by name through LibraryFieldsKt and LibraryLambdasKt.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class OwnerClickListener implements View.OnClickListener {
	public final MaterialCalendar owner;

	public OwnerClickListener(MaterialCalendar owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		MaterialCalendar calendarState = this.owner;
		// The library's calendarSelector: DAY (ordinal 0) is mode 1, YEAR (ordinal 1) mode 2.
		Enum selector = (Enum) LibraryFieldsKt.libraryField(calendarState, "calendarSelector");
		int mode = selector.ordinal() + 1;
		// Year mode switches to the first enum constant, day mode to the second.
		if (mode == 2) {
			LibraryLambdasKt.callLibraryMember(calendarState, "setSelector", selector.getDeclaringClass().getEnumConstants()[0]);
		} else if (mode == 1) {
			LibraryLambdasKt.callLibraryMember(calendarState, "setSelector", selector.getDeclaringClass().getEnumConstants()[1]);
		}

		LibraryLambdasKt.callLibraryMember(calendarState, "updateAccessibilityPaneTitle", calendarState.getView());
	}
}
