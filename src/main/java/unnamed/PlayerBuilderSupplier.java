package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Supplies a player builder built with the factory, variant chosen by kind.
 */
public final class PlayerBuilderSupplier implements ValueSupplier {

  public PlayerBuilderSupplier(MediaSource.Factory mediaSourceFactory, int index) {
    this.kind = index;
    this.mediaSourceFactory = mediaSourceFactory;
  }

  @Override
  public final Object get() {
    // Kinds 0 to 2 are explicit; any other value uses the last variant.
    switch (kind) {
      case 0:
        return ExoPlayer.Builder.j(mediaSourceFactory);
      case 1:
        return ExoPlayer.Builder.p(mediaSourceFactory);
      case 2:
        return ExoPlayer.Builder.c(mediaSourceFactory);
      default:
        return ExoPlayer.Builder.h(mediaSourceFactory);
    }
  }

  public final int kind;
  public final MediaSource.Factory mediaSourceFactory;
}
