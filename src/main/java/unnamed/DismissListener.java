/*
 * On dropdown dismissal, marks the delegate's popup dirty, stamps the dismissal with the uptime
 * clock, which ignores deep sleep, and unchecks its end icon, in that order.
 */
package unnamed;

import android.os.SystemClock;

public final class DismissListener implements android.widget.AutoCompleteTextView.OnDismissListener {
    public final Object delegate;

    public DismissListener(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onDismiss() {
        LibraryFieldsKt.setLibraryField(this.delegate, "dropdownPopupDirty", true);
        LibraryFieldsKt.setLibraryField(this.delegate, "dropdownPopupActivatedAt", SystemClock.uptimeMillis());
        LibraryLambdasKt.callLibraryMember(this.delegate, "setEndIconChecked", false);
    }
}
