/*
 * Accessibility delegate that fills a node for a TextInputLayout's field from the layout's text,
 * hint, helper, placeholder, error and counter. onInitializeAccessibilityNodeInfo reads most of
 * these through public getters. It reads internal parts through LibraryFieldsKt lookups by field
 * or member name. It then sets the node's text, hint, traversal order, max length and error, and
 * finally lets the end icon delegate add its own info. onPopulateAccessibilityEvent runs the
 * default handling and then forwards to that same end icon delegate.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout layout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        TextInputLayout textInputLayout = this.layout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText == null ? null : editText.getText();
        CharSequence hint = textInputLayout.getHint();
        CharSequence helperText = textInputLayout.getHelperText();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        // The counter overflow text and the hint-expanded state are read by member name through
        // LibraryFieldsKt, not through a getter.
        CharSequence counterOverflowDescription = (CharSequence) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.TextInputLayout", textInputLayout, "getCounterOverflowDescription");
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hintExpanded = (Boolean) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.TextInputLayout", textInputLayout, "isHintExpanded");
        boolean errorEmpty = TextUtils.isEmpty(error);
        // An error is shown if either the error text or the counter overflow text is non-empty.
        int showError = errorEmpty && TextUtils.isEmpty(counterOverflowDescription) ? 0 : 1;
        // The spoken label starts as the hint, or as empty when there is no hint.
        String string = !hintEmpty ? hint.toString() : "";
        if (!TextUtils.isEmpty(helperText)) {
            Object captions = LibraryFieldsKt.libraryField(textInputLayout, "indicatorViewController");
            // Helper text is added only when the caption controller's captionToShow equals 2, its
            // helperTextView exists and its helperText is non-empty. For example, hint Email with
            // helper Required gives Email, Required.
            if ((Integer) LibraryFieldsKt.libraryField(captions, "captionToShow") == 2 && LibraryFieldsKt.libraryField(captions, "helperTextView") != null && !TextUtils.isEmpty((CharSequence) LibraryFieldsKt.libraryField(captions, "helperText"))) {
                string = TextUtils.isEmpty(string) ? helperText.toString() : string + ", " + ((Object) helperText);
            }
        }
        Object startLayout = LibraryFieldsKt.libraryField(textInputLayout, "startLayout");
        View prefixView = (View) LibraryFieldsKt.libraryField(startLayout, "prefixTextView");
        // Visibility 0 is View.VISIBLE. A visible prefix labels the node and is read before it;
        // otherwise the node is read after the start icon.
        if (prefixView.getVisibility() == 0) {
            info.setLabelFor(prefixView);
            info.setTraversalAfter(prefixView);
        } else {
            info.setTraversalAfter((View) LibraryFieldsKt.libraryField(startLayout, "startIconView"));
        }
        // Text is chosen in this order: typed text first, then the label, with the placeholder
        // added when the hint is not expanded, then the placeholder alone.
        if (!textEmpty) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(string)) {
            info.setText(string);
            if (!hintExpanded && placeholderText != null) {
                info.setText(string + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }
        // Hint text is set whenever there is a label, and it counts as showing only while the
        // field is empty.
        if (!TextUtils.isEmpty(string)) {
            info.setHintText(string);
            info.setShowingHintText(textEmpty);
        }
        // Max length is reported only when the text length equals the counter maximum. With a
        // maximum of 10, 10 characters report 10 and 9 characters report -1.
        info.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (showError != 0) {
            // The error text takes priority over the overflow description when both exist.
            info.setError(!errorEmpty ? error : counterOverflowDescription);
        }
        // Runs last, so the end icon delegate adds to the node already filled in above.
        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.EndIconDelegate", LibraryLambdasKt.callLibraryMember(LibraryFieldsKt.libraryField(textInputLayout, "endLayout"), "getEndIconDelegate"), "onInitializeAccessibilityNodeInfo", host, info);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        // The end icon delegate is looked up again on each event rather than kept in a field.
        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.EndIconDelegate", LibraryLambdasKt.callLibraryMember(LibraryFieldsKt.libraryField(this.layout, "endLayout"), "getEndIconDelegate"), "onPopulateAccessibilityEvent", host, event);
    }
}
