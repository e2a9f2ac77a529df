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

/**
 * One Runnable serving several posted actions; classId picks the action and OuterValue holds its
 * target, which must match the cast used in each case.
 */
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
            case 0:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.OuterValue);
                break;
            case 1:
                ((LiveRoomDetectHelper) this.OuterValue).runDetection();
                break;
            case 2:
                RippleHostView.a((RippleHostView) this.OuterValue);
                break;
            case 3: {
                OrientationLocker tracker = (OrientationLocker) this.OuterValue;
                // Clear the posted flag first so a later settle request can post again.
                tracker.flag = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.owner;
                ViewDragHelper dragHelper = (ViewDragHelper) LibraryFieldsKt.libraryField(behavior, "viewDragHelper");
                // keep settling while the drag helper still moves the sheet, otherwise commit the target state
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.value);
                } else if (behavior.getState() == 2) {
                    LibraryLambdasKt.callLibraryMember(behavior, "setStateInternal", tracker.value);
                }
                break;
            }
            case 4:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.OuterValue);
                break;
            case 5:
                ((SwipeG2CV2View) this.OuterValue).startSwipeAnimation();
                break;
            case 6:
                ((TextInputLayout) this.OuterValue).e.requestLayout();
                break;
            case 7:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.OuterValue);
                break;
            case 8:
                ((TwistG2CV2View) this.OuterValue).startTwistAnimation();
                break;
            case 9: {
                View view = (View) this.OuterValue;
                ((InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                break;
            }
            case 10:
                WindowAreaControllerImpl.c((WindowAreaPresentationSessionCallback) this.OuterValue);
                break;
            case 11:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) this.OuterValue);
                break;
            case 12:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.OuterValue);
                break;
            default:
                ((com.belrenor.d2.DeferredTask) this.OuterValue).execute();
                break;
        }
    }
}
