/*
 * Zero-argument callback that clears a shared state to null and then acts on the owner. With kind
 * 0 it runs the owner's onGoLogin callback, and with any other kind it cancels the owner's vm.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ClearAndInvoke implements Function0 {
    public final int kind;
    public final PlayerState3 owner;
    public final MutableState state;

    public ClearAndInvoke(PlayerState3 playerState3, MutableState mutableState, int i) {
        this.kind = i;
        this.owner = playerState3;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is cleared before the owner is called, so anything the callback
                // triggers already sees null.
                this.state.setValue(null);
                this.owner.onGoLogin.invoke();
                return KotlinUnit.INSTANCE;
            default:
                this.state.setValue(null);
                this.owner.vm.cancel();
                return KotlinUnit.INSTANCE;
        }
    }
}
