package unnamed;

import androidx.media3.common.SimpleBasePlayer;

/**
 * Lazily produces one of four player-state values; the static method called is chosen by kind, and
 * any kind other than 0, 1 or 2 falls through to the last one.
 */
public final class StateSupplier implements R90 {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean flag;

    public StateSupplier(SimpleBasePlayer.State state, boolean flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.b0(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.a0(this.state, this.flag);
            case 2:
                return SimpleBasePlayer.n0(this.state, this.flag);
            default:
                return SimpleBasePlayer.m0(this.state, this.flag);
        }
    }
}
