/*
 * Focus listener shared by two text-field end-icon delegates, chosen by variant, which drives
 * their state through LibraryFieldsKt helpers that name a class and a member. Variant 0 animates a
 * clear-text icon toward its computed visibility. Any other variant records the focus on a
 * dropdown delegate and refreshes its icon; on focus loss it also unchecks the icon and clears its
 * popup-dirty flag.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the clear-text behaviour; every other value falls through to the dropdown branch.
     */
    public final int variant;
    public final Object delegate;

    public FocusChangeListener(Object delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.variant) {
            case 0:
                Object clearTextEndIconDelegate = this.delegate;
                // The inner shouldBeVisible result becomes the argument to animateIcon, so the
                // focus value z is not consulted in this branch.
                LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.ClearTextEndIconDelegate", clearTextEndIconDelegate, "animateIcon", LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.ClearTextEndIconDelegate", clearTextEndIconDelegate, "shouldBeVisible"));
                return;
            default:
                Object exposedDropdownEndIconDelegate = this.delegate;
                // The focus flag is stored before refreshIconState so that the refresh sees the
                // new value.
                LibraryFieldsKt.setLibraryField(exposedDropdownEndIconDelegate, "editTextHasFocus", z);
                LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.EndIconDelegate", exposedDropdownEndIconDelegate, "refreshIconState");
                // Only on losing focus is the icon unchecked and the popup-dirty flag reset;
                // gaining focus leaves both as they were.
                if (!z) {
                    LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.DropdownMenuEndIconDelegate", exposedDropdownEndIconDelegate, "setEndIconChecked", false);
                    LibraryFieldsKt.setLibraryField(exposedDropdownEndIconDelegate, "dropdownPopupDirty", false);
                }
                return;
        }
    }
}
