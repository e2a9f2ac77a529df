/*
 * Replays one of two composables with stored arguments whenever its recompose scope runs it with a
 * composer and a changed-flags value. The first constructor sets kind 0, which draws ConfettiDot
 * from a size, a Modifier and a spacing. The second sets kind 1, which draws AvatarPreview from an
 * avatar string, the same spacing and the same size. Both branches pass the stored flags on,
 * adjusted the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableWithFlags implements Function2 {
    public final int kind;
    public final Object argument;
    public final float spacing;
    public final int flags;
    public final long sizeValue;

    public ComposableWithFlags(long sizeValue, Modifier modifier, float spacing, int flags) {
        this.kind = 0;
        this.sizeValue = sizeValue;
        this.argument = modifier;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 1 of the stored flags before updateChangedFlags means the value
                // passed on always has that bit set, whatever the caller passed in.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                long sizeValue = this.sizeValue;
                Modifier modifier = (Modifier) this.argument;
                float spacing = this.spacing;
                AdRescueDialogKt.ConfettiDot(sizeValue, modifier, spacing, composer, changedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                long sizeValue = this.sizeValue;
                // For kind 1 the shared argument field holds a String, while kind 0 keeps a
                // Modifier there.
                String avatar = (String) this.argument;
                float spacing = this.spacing;
                LoginScreenKt.AvatarPreview(avatar, spacing, sizeValue, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ComposableWithFlags(String avatar, float spacing, long sizeValue, int flags) {
        this.kind = 1;
        this.argument = avatar;
        this.spacing = spacing;
        this.sizeValue = sizeValue;
        this.flags = flags;
    }
}
