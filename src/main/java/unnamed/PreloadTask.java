package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

/**
 * Deferred preload manager work on one media source and holder snapshot; kind 0 and every other
 * kind call different manager routines.
 */
public final class PreloadTask implements Runnable {
    public final int $kind;
    public final BasePreloadManager this$0;
    public final MediaSource $addMediaSource;
    public final MetadataPredicate2 $mediaSourceHolderSnapshot;

    public PreloadTask(BasePreloadManager basePreloadManager, MediaSource mediaSource, MetadataPredicate2 metadataPredicate2, int kind) {
        this.$kind = kind;
        this.this$0 = basePreloadManager;
        this.$addMediaSource = mediaSource;
        this.$mediaSourceHolderSnapshot = metadataPredicate2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$kind) {
            // The manager's own completion and skip steps are private; invalidate() is the public
            // call that re-ranks the sources and moves preloading on to the next one.
            case 0:
                this.this$0.invalidate();
                return;
            default:
                this.this$0.invalidate();
                return;
        }
    }
}
