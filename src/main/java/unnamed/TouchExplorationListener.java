/*
 * Accessibility listener that toggles whether a dropdown's end icon is exposed to accessibility
 * services as touch exploration turns on or off. It reads the delegate's autoCompleteTextView and
 * endIconView fields by name on every callback, and it acts only when the text view exists and has
 * input type 0.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final Object delegate;

    public TouchExplorationListener(Object delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        Object dropdownEndIconDelegate = this.delegate;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) LibraryFieldsKt.libraryField(dropdownEndIconDelegate, "autoCompleteTextView");
        // Editable fields, with a nonzero input type, and a missing text view leave the icon's
        // setting untouched.
        if (autoCompleteTextView == null || autoCompleteTextView.getInputType() != 0) {
            return;
        }
        ((View) LibraryFieldsKt.libraryField(dropdownEndIconDelegate, "endIconView")).setImportantForAccessibility(z ? 2 : 1);
    }
}
