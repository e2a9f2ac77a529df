package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int variant;
    public final EndIconDelegate delegate;

    public FocusChangeListener(EndIconDelegate delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.variant) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.delegate;
                clearTextEndIconDelegate.animateEndIcon(clearTextEndIconDelegate.shouldShowEndIcon());
                return;
            default:
                ExposedDropdownEndIconDelegate exposedDropdownEndIconDelegate = (ExposedDropdownEndIconDelegate) this.delegate;
                exposedDropdownEndIconDelegate.editable = z;
                exposedDropdownEndIconDelegate.applyFocusState();
                // Losing focus closes the dropdown and drops any pending touch so a later focus
                // does not reopen it.
                if (!z) {
                    exposedDropdownEndIconDelegate.setDropdownOpen(false);
                    exposedDropdownEndIconDelegate.pendingTouch = false;
                }
                return;
        }
    }
}
