/*
 * Callback that opens the software keyboard for a pending target and then starts a coroutine on
 * the captured scope. Variant 0 launches KeyboardScrollTask and any other variant
 * KeyboardAdjustTask; each gets the window insets, the density and the same target state. When the
 * target state holds null, invoke does nothing and returns at once.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class KeyboardShowAction implements Function0 {
    public final int variant;
    public final SoftwareKeyboardController keyboardController;
    public final CoroutineScope scope;
    public final MutableState targetState;
    public final WindowInsets windowInsets;
    public final Density density;

    public KeyboardShowAction(SoftwareKeyboardController softwareKeyboardController, CoroutineScope coroutineScopeProvider, MutableState mutableState, WindowInsets windowInsets, Density density, final int variant) {
        this.variant = variant;
        this.keyboardController = softwareKeyboardController;
        this.scope = coroutineScopeProvider;
        this.targetState = mutableState;
        this.windowInsets = windowInsets;
        this.density = density;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState state = this.targetState;
                // only with a target set: raise the keyboard and start the follow-up task
                if (state.getValue() != null) {
                    SoftwareKeyboardController controller = this.keyboardController;
                    // The controller may be null; the keyboard is then not shown, but the task
                    // below is still launched.
                    if (controller != null) {
                        controller.show();
                    }
                    // The task gets the MutableState itself, not its current value, so it sees
                    // later changes to the target.
                    KeyboardScrollTask task = new KeyboardScrollTask(this.windowInsets, this.density, state, null);
                    // launch returns without waiting, so invoke finishes before the task runs; the
                    // empty context leaves the scope's own dispatcher in charge.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                MutableState state = this.targetState;
                if (state.getValue() != null) {
                    SoftwareKeyboardController controller = this.keyboardController;
                    if (controller != null) {
                        controller.show();
                    }
                    KeyboardAdjustTask task = new KeyboardAdjustTask(this.windowInsets, this.density, state, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
