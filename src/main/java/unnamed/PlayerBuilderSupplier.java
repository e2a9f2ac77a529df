/*
 * Supplier that returns the media source factory given at construction; every kind code returns
 * that same object.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlayerBuilderSupplier implements java.util.function.Supplier {

  /**
   * The index only sets kind, which does not change what get returns.
   */
  public PlayerBuilderSupplier(MediaSource.Factory mediaSourceFactory, int index) {
    this.kind = index;
    this.mediaSourceFactory = mediaSourceFactory;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return mediaSourceFactory;
      case 1:
        return mediaSourceFactory;
      case 2:
        return mediaSourceFactory;
      default:
        return mediaSourceFactory;

    }
  }

  public final int kind;
  public final MediaSource.Factory mediaSourceFactory;
}
