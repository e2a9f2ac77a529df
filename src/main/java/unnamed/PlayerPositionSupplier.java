/*
 * Supplies one player timing value, read live from the player on each get() rather than cached.
 * Mode 0 gives the current position, 1 the buffered position, 2 the content position, 3 the
 * content buffered position, and any other mode the total buffered duration.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final int mode;
    public final Player player;

    public PlayerPositionSupplier(Player player, int i) {
        this.mode = i;
        this.player = player;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        switch (this.mode) {
            case 0:
                return this.player.getCurrentPosition();
            case 1:
                return this.player.getBufferedPosition();
            case 2:
                return this.player.getContentPosition();
            case 3:
                return this.player.getContentBufferedPosition();
            default:
                return this.player.getTotalBufferedDuration();
        }
    }
}
