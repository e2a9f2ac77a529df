/*
 * Forwards edit-text changes to the end icon delegate of the layout it holds. Each callback
 * fetches the delegate through getEndIconDelegate and calls its before- or after-change method by
 * name; onTextChanged is left to SimpleTextWatcher.
 */
package unnamed;

import android.text.Editable;

public final class EditTextWatcher extends SimpleTextWatcher {
    public final Object layout;

    public EditTextWatcher(Object layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.EndIconDelegate", LibraryLambdasKt.callLibraryMember(layout, "getEndIconDelegate"), "afterEditTextChanged", editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.EndIconDelegate", LibraryLambdasKt.callLibraryMember(layout, "getEndIconDelegate"), "beforeEditTextChanged", sequence, start, count, after);
    }
}
