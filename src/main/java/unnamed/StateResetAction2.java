/*
 * No-argument action over one MutableState whose effect is picked by the id given at construction.
 * Most ids clear the state to null; others set a fixed Boolean or FollowKind, flip a Boolean, or
 * read layout coordinates. Each case except 13 returns Unit; case 13 returns the coordinates.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class StateResetAction2 implements Function0 {
    public final /* synthetic */ int $r8$classId;
    /**
     * The state's value type must match what the chosen case writes or reads, such as a Boolean
     * for ids 3, 4, 15, 16, 17, 25 and 28.
     */
    public final /* synthetic */ MutableState f$0;

    public /* synthetic */ StateResetAction2(MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // A single switch on the id decides the action; each writing case breaks out to return
        // Unit below.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.setValue(null);
                break;
            case 1:
                this.f$0.setValue(null);
                break;
            case 2:
                this.f$0.setValue(null);
                break;
            case 3:
                MutableState mutableState = this.f$0;
                // Flips the current Boolean, so true becomes false and false becomes true; a null
                // value fails on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 4:
                this.f$0.setValue(Boolean.FALSE);
                break;
            case 5:
                this.f$0.setValue(null);
                break;
            case 6:
                this.f$0.setValue(null);
                break;
            case 7:
                this.f$0.setValue(null);
                break;
            case 8:
                // Ids 8 and 12 select a FollowKind, FOLLOWING here and FOLLOWERS below.
                this.f$0.setValue(FollowKind.FOLLOWING);
                break;
            case 9:
                this.f$0.setValue(null);
                break;
            case 10:
                this.f$0.setValue(null);
                break;
            case 11:
                this.f$0.setValue(null);
                break;
            case 12:
                this.f$0.setValue(FollowKind.FOLLOWERS);
                break;
            case 13:
                // Reads LayoutCoordinates instead of writing, and throws IllegalStateException
                // when none have been stored yet, so this id must only be invoked after
                // coordinates are set.
                LayoutCoordinates coordinates = (LayoutCoordinates) this.f$0.getValue();
                if (coordinates == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return coordinates;
            case 14:
                this.f$0.setValue(null);
                break;
            case 15:
                this.f$0.setValue(Boolean.FALSE);
                break;
            case 16:
                this.f$0.setValue(Boolean.TRUE);
                break;
            case 17:
                this.f$0.setValue(Boolean.FALSE);
                break;
            case 18:
                this.f$0.setValue(null);
                break;
            case 19:
                this.f$0.setValue(null);
                break;
            case 20:
                this.f$0.setValue(null);
                break;
            case 21:
                this.f$0.setValue(null);
                break;
            case 22:
                this.f$0.setValue(null);
                break;
            case 23:
                this.f$0.setValue(null);
                break;
            case 24:
                this.f$0.setValue(null);
                break;
            case 25:
                this.f$0.setValue(Boolean.FALSE);
                break;
            case 26:
                this.f$0.setValue(null);
                break;
            case 27:
                this.f$0.setValue(null);
                break;
            case 28:
                this.f$0.setValue(Boolean.TRUE);
                break;
            // Every id outside 0 to 28 also clears the state to null.
            default:
                this.f$0.setValue(null);
                break;
        }
        return unit;
    }
}
