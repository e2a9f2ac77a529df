/*
 * Restart lambda shared by three composables. Each constructor fixes kind, and kind decides which
 * target invoke calls again. payload holds the single object argument, a Modifier, a
 * RoomChatMessage or a String, and invoke casts it back to match kind. The two boolean flags and
 * two bit words are passed along, but kind 2 uses the bit words in different roles than the other
 * two kinds.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart lambda for three composables: 0 CastProgressRow, 1 roomChatBubbleRow, 2 SwitchSourceSectionHeader. */
public final class ComposeThunk implements Function2 {
    /**
     * kind is set only by the constructors; any value other than 0 or 1 takes the default branch
     * in invoke.
     */
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Typed Object so that one field can carry a different argument type for each kind; a payload
     * of the wrong type fails at the cast in invoke.
     */
    public final Object payload;
    public final int changedBits;
    public final int defaultBits;

    public ComposeThunk(boolean flagA, boolean flagB, Modifier modifier, int changedBits, int defaultBits) {
        this.kind = 0;
        this.flagA = flagA;
        this.flagB = flagB;
        this.payload = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ComposeThunk(RoomChatMessage message, boolean flagA, boolean flagB, int changedBits, int defaultBits) {
        this.kind = 1;
        this.payload = message;
        this.flagA = flagA;
        this.flagB = flagB;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * For this kind the stored roles are swapped: store goes into changedBits and is passed as an
     * ordinary argument, while defaultBits is the word turned into changed flags.
     */
    public ComposeThunk(String screen, int store, int defaultBits, boolean callback1, boolean callback2) {
        this.kind = 2;
        this.payload = screen;
        this.changedBits = store;
        this.flagA = callback1;
        this.flagB = callback2;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) payload;
                Composer composerX = (Composer) composer;
                // The unboxed value is replaced on the next steps; only the recomputed flags reach
                // the call.
                changed = ((Integer) changed).intValue();
                // Bit 0 is forced on before updateChangedFlags, for example 4 becomes 5.
                int flags = changedBits | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(flags);
                CastControls.CastProgressRow(flagA, flagB, modifier, composerX, (int) changed, defaultBits);
                break;
            }
            case 1: {
                RoomChatMessage message = (RoomChatMessage) payload;
                Composer composerX = (Composer) composer;
                changed = ((Integer) changed).intValue();
                int flags = changedBits | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(flags);
                RoomComponents.roomChatBubbleRow(message, flagA, flagB, composerX, (int) changed, defaultBits);
                break;
            }
            default: {
                String title = (String) payload;
                Composer composerX = (Composer) composer;
                changed = ((Integer) changed).intValue();
                // Here defaultBits, not changedBits, is ORed with 1 and becomes the changed flags,
                // while changedBits is passed as the second plain argument; this matches how the
                // kind 2 constructor filled them.
                int flags = defaultBits | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(flags);
                PlayerSheetsKt.SwitchSourceSectionHeader(title, changedBits, flagA, flagB, composerX, (int) changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
