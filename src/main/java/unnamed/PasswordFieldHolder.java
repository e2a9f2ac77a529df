/*
 * End-icon handler for password fields: it supplies a checkable toggle icon, its content
 * description and a click listener, and it applies or restores masking on the attached EditText.
 * The checked state is derived from whether the field currently shows masked text.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.shell.guard.R;

public final class PasswordFieldHolder extends EndIconHandler {
    public EditText editText;
    public int iconResId;
    public final ClickHandler toggleListener;

    public PasswordFieldHolder(TouchAwareView endLayout, int i) {
        super(endLayout);
        // The default eye drawable applies when the caller passes 0; any non-zero id replaces it.
        this.iconResId = R.drawable.design_password_eye;
        // Shared listener built once, so clickListener always returns the same instance.
        this.toggleListener = new ClickHandler(this, 4);
        if (i != 0) {
            this.iconResId = i;
        }
    }

    @Override // unnamed.EndIconHandler
    public final void onStateChanged() {
        refreshIconState();
    }

    @Override // unnamed.EndIconHandler
    public final int contentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override // unnamed.EndIconHandler
    public final int iconRes() {
        return this.iconResId;
    }

    @Override // unnamed.EndIconHandler
    public final View.OnClickListener clickListener() {
        return this.toggleListener;
    }

    @Override // unnamed.EndIconHandler
    public final boolean isCheckable() {
        return true;
    }

    @Override // unnamed.EndIconHandler
    public final boolean isChecked() {
        EditText editText = this.editText;
        // Checked means the text is visible: true when no EditText is attached or when its
        // transformation is not a password mask.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override // unnamed.EndIconHandler
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        // Refreshes the icon at once, so the checked state reflects the new field before any
        // click.
        refreshIconState();
    }

    @Override // unnamed.EndIconHandler
    public final void applyPasswordMask() {
        EditText editText2 = this.editText;
        // Masks only when the input type equals one of four exact values; combined type flags that
        // differ from these skip masking.
        if (editText2 != null && (editText2.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override // unnamed.EndIconHandler
    public final void restorePasswordMask() {
        EditText editText = this.editText;
        if (editText != null) {
            // Unlike applyPasswordMask, this masks any attached field regardless of its input
            // type.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
