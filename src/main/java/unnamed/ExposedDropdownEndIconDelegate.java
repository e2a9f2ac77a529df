/*
 * End-icon behaviour for a text field that acts as an exposed dropdown: it binds to an
 * AutoCompleteTextView, opens or closes its popup through toggleDropdown, and animates the icon
 * with a fade-in and a fade-out ValueAnimator. initAnimators must run before setEditText,
 * setDropdownOpen, refreshEndIconState or the accessibility methods, because it creates both
 * animators and fetches the AccessibilityManager that they dereference. dropdownOpen is the shared
 * open flag. pendingTouch and lastTouchTime together make toggleDropdown swallow one call within
 * 300 ms of a toggle that an accessibility event caused.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.shell.guard.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ExposedDropdownEndIconDelegate extends EndIconBehavior {
    public AutoCompleteTextView autoCompleteTextView;
    /**
     * The intended open state, which can differ from whether the popup is actually showing;
     * handleAccessibilityEvent compares the two.
     */
    public boolean dropdownOpen;
    public boolean editable;
    public ValueAnimator fadeInAnimator;
    public final int fadeInDuration;
    public ValueAnimator fadeOutAnimator;
    public final int fadeOutDuration;
    public final TimeInterpolator interpolator;
    /**
     * Each listener is created once per delegate, and the getters hand out these same instances.
     */
    public final DropdownClickListener clickListener = new DropdownClickListener(this, 1);
    public final DropdownFocusListener focusChangeListener = new DropdownFocusListener(this, 1);
    public final TouchExplorationListener touchExplorationListener = new TouchExplorationListener(this);
    /**
     * Starts at Long.MAX_VALUE, so the elapsed time computed in toggleDropdown is negative until a
     * real time is recorded, and any pending flag is cleared.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    /**
     * Set after an accessibility-driven toggle, so that exactly one later toggleDropdown call
     * inside the window is consumed without toggling.
     */
    public boolean pendingTouch;
    public AccessibilityManager accessibilityManager;

    public ExposedDropdownEndIconDelegate(EndIconContainer container) {
        super(container);
        // Both durations read the motionDurationShort3 theme attribute, passing 67 for fade-in and
        // 50 for fade-out as the defaults to resolveIntegerAttr.
        this.fadeInDuration = CommonUtils.resolveIntegerAttr(container.getContext(), R.attr.motionDurationShort3, 67);
        this.fadeOutDuration = CommonUtils.resolveIntegerAttr(container.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = CommonUtils.resolveInterpolator(container.getContext(), R.attr.motionEasingLinearInterpolator, MotionInterpolators.LINEAR_INTERPOLATOR);
    }

    /**
     * Only a real change of state touches the animators, so repeated calls with the same value do
     * nothing; both animators must already exist.
     */
    public final void setDropdownOpen(boolean z) {
        if (this.dropdownOpen != z) {
            this.dropdownOpen = z;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // Milliseconds since the last accessibility toggle; a negative value or one above 300
        // discards the pending flag, so 120 ms keeps it and 450 ms drops it.
        long jUptimeMillis = SystemClock.uptimeMillis() - this.lastTouchTime;
        if (jUptimeMillis < 0 || jUptimeMillis > 300) {
            this.pendingTouch = false;
        }
        // A flag that is still pending consumes this call without changing state.
        if (this.pendingTouch) {
            this.pendingTouch = false;
            return;
        }
        setDropdownOpen(!this.dropdownOpen);
        // The flag is read after setDropdownOpen has flipped it, so when opening, the field takes
        // focus before the popup is shown.
        if (!this.dropdownOpen) {
            this.autoCompleteTextView.dismissDropDown();
        } else {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        }
    }

    @Override
    public void clearListeners() {
        AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            // Detaches the touch and dismiss listeners that setEditText attached; nothing happens
            // before an edit text is bound.
            autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    @Override
    public boolean isBoxModeSupported(int i) {
        // Every box mode except 0 is accepted.
        return i != 0;
    }

    @Override
    public boolean isEditable() {
        return this.editable;
    }

    @Override
    public boolean isDropdownOpen() {
        return this.dropdownOpen;
    }

    @Override
    public int getEndIconContentDescription() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public int getEndIconDrawable() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public void setEditText(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            // Any other EditText type is rejected before any state changes.
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView.setOnTouchListener(new TouchListener(this, 1));
        this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout layout = this.textInputLayout;
        layout.setErrorIconDrawable(null);
        // A non-editable field (input type 0) under touch exploration marks the end icon with 2,
        // IMPORTANT_FOR_ACCESSIBILITY_NO.
        if (!(editText.getInputType() != 0) && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.endIconView.setImportantForAccessibility(2);
        }
        layout.setEndIconVisible(true);
    }

    @Override
    public void initAccessibilityNode(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // A non-editable field is described to accessibility services as a Spinner, and any hint
        // text shown on the node is cleared.
        if (!(this.autoCompleteTextView.getInputType() != 0)) {
            accessibilityNodeInfoCompat.setClassName(Spinner.class.getName());
        }
        if (accessibilityNodeInfoCompat.isShowingHintText()) {
            accessibilityNodeInfoCompat.setHintText(null);
        }
    }

    @Override
    public void handleAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (this.accessibilityManager.isEnabled() && !(this.autoCompleteTextView.getInputType() != 0)) {
            // Types 32768 and 8 are TYPE_VIEW_ACCESSIBILITY_FOCUSED and TYPE_VIEW_FOCUSED; they
            // toggle only when the flag says open but no popup is showing, while type 1,
            // TYPE_VIEW_CLICKED, always toggles on a non-editable field.
            boolean z = (accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8)
                    && this.dropdownOpen && !this.autoCompleteTextView.isPopupShowing();
            if (accessibilityEvent.getEventType() == 1 || z) {
                toggleDropdown();
                // Recorded after the toggle, so the next toggleDropdown call within 300 ms is
                // skipped once.
                this.pendingTouch = true;
                this.lastTouchTime = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public void initAnimators() {
        // Fade-in runs from 0 to 1 and fade-out from 1 to 0; both share the resolved interpolator
        // and report progress through update listeners bound to this delegate.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator interpolator = this.interpolator;
        valueAnimatorOfFloat.setInterpolator(interpolator);
        valueAnimatorOfFloat.setDuration(this.fadeInDuration);
        valueAnimatorOfFloat.addUpdateListener(new FadeUpdateListener(this, 1));
        this.fadeInAnimator = valueAnimatorOfFloat;
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat2.setInterpolator(interpolator);
        valueAnimatorOfFloat2.setDuration(this.fadeOutDuration);
        valueAnimatorOfFloat2.addUpdateListener(new FadeUpdateListener(this, 1));
        this.fadeOutAnimator = valueAnimatorOfFloat2;
        // Only the fade-out animator also gets an animator listener.
        valueAnimatorOfFloat2.addListener(new RingAnimatorListener(this, 0));
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public void refreshEndIconState() {
        // Under touch exploration, an editable field whose end icon lacks focus has its popup
        // dismissed; the runnable is posted in every case.
        if (this.accessibilityManager.isTouchExplorationEnabled() && (this.autoCompleteTextView.getInputType() != 0) && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new DropdownPostRunnable(this, 18));
    }

    @Override
    public AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return this.touchExplorationListener;
    }
}
