/*
 * Shows and hides a clear-text end icon with an animated fade and scale. The icon should show only
 * while the edit text or the icon has focus and the field holds text or has a suffix text set.
 * initAnimators must run before animateEndIcon, because both animator fields are null until then.
 * Text changes drive the animation only when no suffix text is set, and suffix visibility changes
 * only when one is set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.shell.guard.R;

public final class ClearTextEndIconDelegate extends EndIconDelegateBase {

    public EditText editText;
    public ValueAnimator hideAnimator;
    public AnimatorSet showAnimatorSet;
    public final int hideDuration;
    public final ViewClickAction clickListener = new ViewClickAction(this, 0);
    /**
     * One listener instance serves both the edit text and the icon, so focus moving between them
     * goes through a single handler.
     */
    public final FocusChangeAction focusChangeListener = new FocusChangeAction(this, 0);
    public final int showDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    public ClearTextEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        // Durations come from theme attributes, with 100 ms and 150 ms as fallbacks when the
        // attribute is not resolved.
        this.showDuration = SerialKindBase.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.hideDuration = SerialKindBase.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = SerialKindBase.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, MotionCurves.LINEAR);
        this.emphasizedInterpolator = SerialKindBase.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, MotionCurves.EMPHASIZED);
    }

    @Override
    public final void onEditTextChanged() {
        if (endLayout.suffixText != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, so attaching an edit text never plays a transition.
        this.inputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean isEndIconChecked) {
        if (endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(isEndIconChecked);
    }

    @Override
    public final void initAnimators() {
        // The show set plays a scale from 0.8 to 1 on the emphasized curve for hideDuration,
        // together with an alpha from 0 to 1 on the linear curve for showDuration.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.8f, 1.0f});
        scaleAnimator.setInterpolator(this.emphasizedInterpolator);
        scaleAnimator.setDuration((long) this.hideDuration);
        scaleAnimator.addUpdateListener(new AlphaScaleListener(this, 1));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        alphaAnimator.setInterpolator(this.linearInterpolator);
        alphaAnimator.setDuration((long) this.showDuration);
        alphaAnimator.addUpdateListener(new AlphaScaleListener(this, 0));

        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(scaleAnimator, alphaAnimator);
        this.showAnimatorSet.addListener(new AnimatorStateListener(this, 0));

        // The hide animator fades from 1 to 0 on the linear curve over showDuration.
        ValueAnimator opacityAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        opacityAnimator.setInterpolator(this.linearInterpolator);
        opacityAnimator.setDuration((long) this.showDuration);
        opacityAnimator.addUpdateListener(new AlphaScaleListener(this, 0));
        this.hideAnimator = opacityAnimator;
        opacityAnimator.addListener(new AnimatorStateListener(this, 1));
    }

    @Override
    public final void tearDown() {
        View view = this.editText;
        if (view != null) {
            // Posted to the view's queue, so the deferred task runs after tearDown returns rather
            // than during it.
            view.post(new DeferredTask(this, 11));
        }
    }

    public final void animateEndIcon(boolean isEndIconVisible) {
        // When the icon already has the requested visibility, the animation jumps to its end.
        int sameVisibility = endLayout.isEndIconVisible() == isEndIconVisible ? 1 : 0;
        // A show request while the show set is running does nothing, so repeated text changes do
        // not restart it; a hide request restarts the hide animator each time.
        if (isEndIconVisible && !this.showAnimatorSet.isRunning()) {
            // The opposite animation is cancelled first so the two never run at once.
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (sameVisibility != 0) {
                this.showAnimatorSet.end();
            }
        } else if (!isEndIconVisible) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (sameVisibility != 0) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        boolean focused = false;
        if (this.editText == null) {
            return false;
        }
        boolean hasContent = true;
        // Focus on either the edit text or the icon counts, so moving focus onto the icon keeps it
        // shown.
        if (this.editText.hasFocus() || this.endIconView.hasFocus()) {
            focused = true;
        }
        if (this.editText.getText().length() <= 0) {
            hasContent = false;
        }
        // A suffix text counts as content, so an empty field with a suffix still shows the icon
        // while focused.
        if (endLayout.suffixText != null) {
            hasContent = true;
        }
        if (focused && hasContent) {
            return true;
        }
        return false;
    }
}
