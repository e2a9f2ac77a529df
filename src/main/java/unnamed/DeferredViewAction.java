/*
 * Runs one deferred action on target, chosen by kind, with retries doubling as the action's int
 * argument. Kind 0 forwards it to an audio event dispatcher, kind 2 uses it as a button icon size
 * and kind 3 as a font failure reason. The default kind passes it to a side sheet settle call.
 * Kind 1 is the only action that reschedules itself. It keeps trying to show the soft keyboard for
 * a focused EditText, creating a new instance with an incremented counter each time.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Only kind 1 treats this as a retry counter. The other kinds pass it on as a plain int value.
     */
    public final int retries;

    public DeferredViewAction(Object target, int retries, int kind) {
        this.kind = kind;
        this.target = target;
        this.retries = retries;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int retries = this.retries;
        Object target = this.target;
        switch (kind) {
            case 0:
                LibraryLambdasKt.callLibraryMember((AudioRendererEventListener.EventDispatcher) target, "lambda$audioSessionIdChanged$12", retries);
                return;
            case 1:
                EditText customEditText = (EditText) target;
                // Nothing happens once the field has lost focus: the keyboard is not requested and
                // no retry is scheduled.
                if (customEditText.isFocused()) {
                    // The keyboard is requested only when the view is attached and its window has
                    // focus. Otherwise control falls through to the retry step.
                    if (customEditText.isAttachedToWindow() && customEditText.hasWindowFocus()) {
                        Object systemService = customEditText.getContext().getSystemService("input_method");
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null && inputMethodManager.showSoftInput(customEditText, 0)) {
                            return;
                        }
                    }
                    // Keyboard not shown yet: retry, at most 10 times
                    if (retries < 10) {
                        // Starting from 0, this reposts with counters 1 through 10 and stops once
                        // a run sees 10. That gives at most ten reposts, 50 ms apart, or about
                        // half a second.
                        int nextRetry = retries + 1;
                        DeferredViewAction deferredViewAction = new DeferredViewAction(customEditText, nextRetry, 1);
                        // A counter of -1 gives nextRetry 0, which posts without delay. From 0
                        // upward, every retry waits 50 ms.
                        if (nextRetry == 0) {
                            customEditText.post(deferredViewAction);
                            return;
                        } else {
                            customEditText.postDelayed(deferredViewAction, 50L);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                MaterialButton materialButton = (MaterialButton) target;
                // MaterialButton takes this size in pixels.
                materialButton.setIconSize(retries);
                return;
            case 3:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(retries);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // The behaviour's viewRef field is read by name. A missing reference, or one whose
                // view has been cleared, means there is nothing to settle.
                Reference reference = (Reference) LibraryFieldsKt.libraryField(sideSheetBehavior, "viewRef");
                View view = reference != null ? (View) reference.get() : null;
                if (view != null) {
                    // retries is passed as the state to settle to, with false as the final
                    // argument.
                    LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SideSheetBehavior", sideSheetBehavior, "startSettling", view, retries, false);
                    return;
                }
                return;
        }
    }
}
