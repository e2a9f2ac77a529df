package unnamed;

import android.text.Editable;

/**
 * Forwards edit events so the end icon can respond to text changes.
 */
public final class EditTextWatcher extends SimpleTextWatcher {
    public final EndIconLayout layout;

    public EditTextWatcher(EndIconLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        layout.getEndIconDelegate().afterEditTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        layout.getEndIconDelegate().beforeEditTextChanged();
    }
}
