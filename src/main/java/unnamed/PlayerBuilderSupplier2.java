/*
 * Supplier that returns the TrackSelector given at construction on every get call, whatever the
 * kind.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class PlayerBuilderSupplier2 implements java.util.function.Supplier {

    public final int kind;

    public final TrackSelector adaptedFactory;

    public PlayerBuilderSupplier2(TrackSelector factory, int kind) {
        this.kind = kind;
        this.adaptedFactory = factory;
    }

    @Override
    public final Object get() {
        // Both branches return the same stored object, so kind never changes the result.
        switch(this.kind) {
            case 0:
                return this.adaptedFactory;
            default:
                return this.adaptedFactory;

        }
    }
}
