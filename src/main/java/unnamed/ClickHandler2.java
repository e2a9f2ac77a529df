/*
 * Routes a view click to one action chosen by the kind code given at construction, with target
 * holding the object that the action works on. The actions are clearing an edit text, toggling a
 * dropdown, running a NavigationAction2, navigating to directions, toggling password visibility,
 * or forwarding to a player control's fullscreen handler. Each kind casts target to a specific
 * type, so a mismatched pair fails with a ClassCastException on click.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // Focus moves to the field only if the clicked view had it, before the text is
                    // cleared and the icon refreshed.
                    if (view.hasFocus()) {
                        clearTextEndIconDelegate.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIconDelegate.refreshIcon();
                }
                return;
            case 1:
                ((ExposedDropdownEndIconDelegate) this.target).toggleDropdown();
                return;
            case 2:
                ((NavigationAction2) this.target).perform();
                throw null;
            case 3:
                Navigation.findNavController(view).navigate((NavDirections) this.target);
                return;
            case 4:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) this.target;
                TextView textView = passwordFieldHolder.editText;
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored afterwards. A negative value means there is no selection and
                    // nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldHolder.editText;
                    // Text that is currently masked becomes visible, and anything else becomes
                    // masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldHolder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordFieldHolder.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.editText.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refreshIcon();
                }
                return;
            // Any kind above 4 lands here.
            default:
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.ui.PlayerControlView", (PlayerControlView) this.target, "onFullscreenButtonClicked", view);
                return;
        }
    }
}
