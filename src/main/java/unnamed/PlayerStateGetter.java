package unnamed;

import androidx.media3.common.SimpleBasePlayer;

/**
 * Reads one part of a player state; variant picks which accessor is called and any unlisted
 * variant uses the last one.
 */
public final class PlayerStateGetter implements StateSupplier {
    public final int variant;
    public final SimpleBasePlayer.State $value;

    public PlayerStateGetter(SimpleBasePlayer.State state, int variant) {
        this.variant = variant;
        this.$value = state;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return SimpleBasePlayer.r(this.$value);
            case 1:
                return SimpleBasePlayer.e(this.$value);
            case 2:
                return SimpleBasePlayer.l0(this.$value);
            case 3:
                return SimpleBasePlayer.k0(this.$value);
            case 4:
                return SimpleBasePlayer.T(this.$value);
            case 5:
                return SimpleBasePlayer.o0(this.$value);
            case 6:
                return SimpleBasePlayer.k(this.$value);
            case 7:
                return SimpleBasePlayer.B(this.$value);
            case 8:
                return SimpleBasePlayer.t(this.$value);
            default:
                return SimpleBasePlayer.h(this.$value);
        }
    }
}
