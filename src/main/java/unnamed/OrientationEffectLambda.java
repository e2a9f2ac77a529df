/*
 * A Function1 with two variants, each reading the untyped captured fields as different types.
 * Variant 0 is a semantics block: it passes four strings, the flag, an action and a keyboard
 * controller, together with the receiver, to callLibraryLambda, naming an ExposedDropdownMenuKt
 * lambda. The other variant is a DisposableEffect body that starts an orientation listener only
 * when auto-rotate is on, an activity is present and the flag is false. Otherwise it returns a
 * no-op disposable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationEffectLambda implements Function1 {
    public final int variant;
    /**
     * The constructor must store each field in the order that invoke casts it for the chosen
     * variant, or the cast fails when invoke runs.
     */
    public final Object first;
    /**
     * Variant 0 passes this value straight through, while in the other variant a true value stops
     * the listener from being created.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public OrientationEffectLambda(Object first, boolean flag, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    String fourthText = (String) this.fourth;
                    Function0 action = (Function0) this.fifth;
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.sixth;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    // The call is looked up by class name and lambda name, so both strings must
                    // match the library's own code.
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ExposedDropdownMenuKt", "expandable_3_2CpT8$lambda$25", firstText, flag, secondText, thirdText, fourthText, action, keyboardController, receiver);
                }
            default:
                {
                    Activity activity = (Activity) this.first;
                    State settingsState = (State) this.second;
                    Context context = (Context) this.third;
                    State playbackState = (State) this.fourth;
                    State fullscreenState = (State) this.fifth;
                    State compactState = (State) this.sixth;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    Object result;
                    // The auto-rotate setting is read only once, when the effect runs, and each of
                    // the three conditions must hold to create a listener.
                    if (((SettingsSnapshot) settingsState.getValue()).autoRotate && activity != null && !flag) {
                        // The handler is bound to the main looper no matter which thread this code
                        // runs on, and the same handler goes to both the listener and the returned
                        // disposable.
                        Handler handler = new Handler(Looper.getMainLooper());
                        OrientationEventListener listener = new OrientationListener(context, playbackState, fullscreenState, compactState, activity, handler);
                        // When the device cannot detect orientation, the listener is never
                        // enabled, but it is still wrapped in the returned disposable.
                        if (listener.canDetectOrientation()) {
                            listener.enable();
                        }
                        result = new DisposableHandle(5, handler, listener);
                    } else {
                        // When no listener was created, a disposable that does nothing is
                        // returned.
                        result = new NoopDisposable(1);
                    }
                    return result;
                }
        }
    }
}
