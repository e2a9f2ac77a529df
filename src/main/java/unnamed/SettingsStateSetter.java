/*
 * Setter callback for a player's state holder. kind chooses which field of the shared PlayerState2
 * receives the argument. invoke casts the argument to that field's type, stores it and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStateSetter implements Function1 {
    public final int kind;
    public final PlayerState2 state;

    public SettingsStateSetter(PlayerState2 playerState, int i) {
        this.kind = i;
        this.state = playerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 sets isPlaying, 1 progress, 2 isPaused, 3 error and 4 screenState; any other kind sets
        // barrageVisible. A wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.state.isPlaying.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                break;
            case 1:
                this.state.progress.setFloatValue(((Float) obj).floatValue());
                break;
            case 2:
                this.state.isPaused.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                break;
            case 3:
                this.state.error.setValue((String) obj);
                break;
            case 4:
                Config config = (Config) obj;
                // A null Config is rejected here with an exception rather than stored.
                Intrinsics.checkNotNullParameter(config, "it");
                PlayerState2 playerState = this.state;
                playerState.getClass();
                playerState.screenState.setValue(config);
                break;
            default:
                this.state.barrageVisible.setValue((Boolean) obj);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
