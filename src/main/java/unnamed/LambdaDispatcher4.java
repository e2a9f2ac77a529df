/*
 * One-argument lambda that sends each call to one of five library lambdas, chosen by kind. Each
 * call goes through LibraryLambdasKt.callLibraryLambda, which receives the class and method name
 * along with the two captured objects and the call argument. Every branch casts first, second and
 * arg to the types its target expects. Whoever builds the object must therefore pair kind with
 * matching objects, or the cast throws ClassCastException. Any kind other than 0 to 3, negative
 * ones included, takes the WindowInsetsHolder route.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;

import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher4 implements Function1 {
    /**
     * 0 selects the transition-animation target, 1 the typeface cache, 2 the animate-to-zero
     * target, 3 the navigation-rail scrim, and anything else the window-insets target.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // Here arg must be the DisposableEffectScope; first and second are the Transition
                // and its animation state.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.TransitionKt", "createTransitionAnimation$lambda$1$0", (Transition) first, (Transition.TransitionAnimationState) second, (DisposableEffectScope) arg);
            case 1:
                // The call argument is the TypefaceResult; the cache and the request come from the
                // captured pair.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.font.TypefaceRequestCache", "runCached$lambda$1", (TypefaceRequestCache) first, (TypefaceRequest) second, (TypefaceResult) arg);
            case 2:
                // arg arrives boxed as a Long and is passed on without unboxing; second must
                // itself be a Function1.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.UpdatableAnimationState", "animateToZero$lambda$2", (UpdatableAnimationState) first, (Function1) second, (Long) arg);
            case 3:
                // first is a String and second a MutableState, while the receiver of the semantics
                // block comes in as arg.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.WideNavigationRailKt", "Scrim_3J_VO9M$lambda$33$lambda$32", (String) first, (MutableState) second, (SemanticsPropertyReceiver) arg);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.WindowInsetsHolder$Companion", "current$lambda$0$0", (WindowInsetsHolder) first, (View) second, (DisposableEffectScope) arg);
        }
    }
}
