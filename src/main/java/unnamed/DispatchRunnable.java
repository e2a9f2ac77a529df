/*
 * Runs one of fourteen deferred actions on the stored object, chosen by classId: cases 0 to 12
 * plus a default. Each case casts OuterValue to the type it needs, so the object must match the id
 * given at construction or the cast throws. Several cases reach library members by name through
 * the LibraryFieldsKt and LibraryLambdasKt helpers. Other cases call public methods directly, such
 * as starting a view animation, requesting layout, showing the soft keyboard or executing a task.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.belrenor.sdk.basead.ui.guidetoclickv2.SwipeG2CV2View;
import com.belrenor.sdk.basead.ui.guidetoclickv2.TwistG2CV2View;

public final class DispatchRunnable implements Runnable {
    public final int classId;
    public final Object OuterValue;

    public DispatchRunnable(Object obj, int i) {
        this.classId = i;
        this.OuterValue = obj;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            // Reads the object's mDelayedPauseRunnable field by name and runs it on the spot.
            case 0:
                ((Runnable) LibraryFieldsKt.libraryField(this.OuterValue, "mDelayedPauseRunnable")).run();
                break;
            case 1:
                ((RadialViewGroup) this.OuterValue).updateContent();
                break;
            case 2:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.material.ripple.RippleHostView", "setRippleState$lambda$2", this.OuterValue);
                break;
            // The tracker's owner must be a SideSheetBehavior. The flag is cleared before anything
            // else, and the drag helper is read by field name, so a null helper skips straight to
            // the state check.
            case 3: {
                OrientationLocker tracker = (OrientationLocker) this.OuterValue;
                tracker.flag = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.owner;
                ViewDragHelper dragHelper = (ViewDragHelper) LibraryFieldsKt.libraryField(behavior, "viewDragHelper");
                // keep settling while the drag helper still moves the sheet, otherwise commit the target state
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.value);
                } else if (behavior.getState() == 2) {
                    // Reached only when settling has stopped and getState() returned 2. The target
                    // value is then set through setStateInternal by name; in any other state
                    // nothing changes.
                    LibraryLambdasKt.callLibraryMember(behavior, "setStateInternal", tracker.value);
                }
                break;
            }
            // Runs a named lambda of SphericalGLSurfaceView on the stored instance.
            case 4:
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView", this.OuterValue, "lambda$onDetachedFromWindow$0");
                break;
            case 5:
                ((SwipeG2CV2View) this.OuterValue).startSwipeAnimation();
                break;
            case 6:
                ((TextInputLayout) this.OuterValue).getEditText().requestLayout();
                break;
            case 7:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.input.TextInputServiceAndroid", "sendInputCommand$lambda$0", this.OuterValue);
                break;
            case 8:
                ((TwistG2CV2View) this.OuterValue).startTwistAnimation();
                break;
            case 9: {
                // Looks up InputMethodManager from the view's context and asks it to show the
                // keyboard for that view. Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                View view = (View) this.OuterValue;
                ((InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                break;
            }
            // Cases 10 to 12 call lambdas of WindowAreaControllerImpl, or of its rear-display
            // consumer, by name, with the stored object as the argument.
            case 10:
                LibraryLambdasKt.callLibraryLambda("androidx.window.area.WindowAreaControllerImpl", "presentContentOnWindowArea$lambda$2", this.OuterValue);
                break;
            case 11:
                LibraryLambdasKt.callLibraryLambda("androidx.window.area.WindowAreaControllerImpl", "transferActivityToWindowArea$lambda$1", this.OuterValue);
                break;
            case 12:
                LibraryLambdasKt.callLibraryLambda("androidx.window.area.WindowAreaControllerImpl$RearDisplaySessionConsumer", "onSessionFinished$lambda$2", this.OuterValue);
                break;
            // Any classId above 12 treats the object as a DeferredTask and executes it.
            default:
                ((com.belrenor.d2.DeferredTask) this.OuterValue).execute();
                break;
        }
    }
}
