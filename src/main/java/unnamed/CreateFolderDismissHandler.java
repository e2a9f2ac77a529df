/*
 * Sets one Compose MutableState to a fixed value picked by actionId, so a single Function0 class
 * serves many dismiss, toggle and reset callbacks. The value written may be a string, null, a
 * Boolean or Unit, so the caller must pair each actionId with a state of the matching type. Case
 * 26 also clears the room resume session, and every case returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class CreateFolderDismissHandler implements Function0 {
    public final int actionId;
    public final MutableState state;

    public CreateFolderDismissHandler(MutableState mutableState, int i) {
        this.actionId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        MutableState state = this.state;
        // IDs 0 to 28 are handled explicitly; any other ID falls to the default and sets TRUE.
        switch (actionId) {
            case 0:
                state.setValue("replies");
                return unit;
            case 1:
                // Null clears the state. Cases 5, 6, 12, 18, 20, 23 and 26 do the same.
                state.setValue(null);
                return unit;
            case 2:
                // These cases do what the Material3 lambdas they stood for do. The date picker's
                // year-picker button flips its flag.
                state.setValue(!((Boolean) state.getValue()));
                return unit;
            case 3:
                // TRUE is also written by cases 8, 11, 13, 15, 16 and 24, and by the default.
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                // FALSE is also written by cases 7, 10, 17, 19, 21, 22, 25, 27 and 28.
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                // The drag handle's drag stopped: no longer dragged.
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                // The drag handle's drag started: dragged.
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                // The dropdown menu's trigger state takes Unit, so readers recompose.
                state.setValue(kotlin.Unit.INSTANCE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue("\0all");
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26: {
                state.setValue(null);
                // Clears process-wide session data (the stored room resume session), not just this
                // screen's state.
                RoomSyncManager.clearResumeState();
                return unit;
            }
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
