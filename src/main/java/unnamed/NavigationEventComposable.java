/*
 * Composable restart block for the navigation event handlers. invoke takes the Composer and a
 * changed value and forwards the captured state, enabled flag, both callbacks and both saved masks
 * to a library lambda named by class and member strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationEventComposable implements Function2 {
    public final Function0 onBack;
    public final Function0 onForward;
    public final int changedFlags;
    public final int changedFlags1;
    public final NavigationEventState navigationState;
    public final boolean enabled;
    public final int kind;

    public NavigationEventComposable(NavigationEventState state, boolean enabled, Function0 onBack,
                                     Function0 onForward, int changedFlags, int changedFlags1, int kind) {
        this.navigationState = state;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onForward = onForward;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object intChanged) {
        // kind 0 selects the back-handler lambda; every other value selects the forward-handler
        // lambda, and both get the same argument list.
        switch (kind) {
            case 0: {
                Composer comp = (Composer) composer;
                // The incoming changed value goes last, after the saved changedFlags and
                // changedFlags1 and the Composer.
                int changed = (Integer) intChanged;
                return LibraryLambdasKt.callLibraryLambda("androidx.navigationevent.compose.NavigationEventHandlerKt", "NavigationBackHandler$lambda$3", 
                        navigationState, enabled, onBack, onForward, changedFlags, changedFlags1, comp, changed);
            }
            default: {
                Composer comp = (Composer) composer;
                int changed = (Integer) intChanged;
                return LibraryLambdasKt.callLibraryLambda("androidx.navigationevent.compose.NavigationEventHandlerKt", "NavigationForwardHandler$lambda$3", 
                        navigationState, enabled, onBack, onForward, changedFlags, changedFlags1, comp, changed);
            }
        }
    }
}
