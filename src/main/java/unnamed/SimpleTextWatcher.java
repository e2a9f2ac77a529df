package unnamed;

import android.text.TextWatcher;

/**
 * TextWatcher with empty beforeTextChanged and onTextChanged; subclasses
 * implement afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    /**
     * Final, so subclasses cannot handle per-change events; only afterTextChanged is left for
     * them.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
