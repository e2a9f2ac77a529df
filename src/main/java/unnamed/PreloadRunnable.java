/*
 * Lets a PreloadMediaSource callback run as a Runnable: kind picks which member
 * LibraryLambdasKt.callLibraryMember invokes by name on the stored media source.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
    public final int kind;
    public final PreloadMediaSource mediaSource;

    public PreloadRunnable(PreloadMediaSource source, int kind) {
        this.kind = kind;
        this.mediaSource = source;
    }

    // Runs one of the media source's internal callbacks, chosen by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LibraryLambdasKt.callLibraryMember(this.mediaSource, "lambda$clear$1");
                return;
            case 1:
                LibraryLambdasKt.callLibraryMember(this.mediaSource, "lambda$releasePreloadMediaSource$3");
                return;
            // Any kind other than 0 and 1 runs the preload error check.
            default:
                LibraryLambdasKt.callLibraryMember(this.mediaSource, "checkForPreloadError");
                return;
        }
    }
}
