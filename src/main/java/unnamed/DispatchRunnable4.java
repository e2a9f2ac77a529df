/*
 * Runnable that replays one boolean-carrying library callback on a stored target. kind 0 reaches
 * an AudioRendererEventListener.EventDispatcher, kind 1 a DownloadHelper, and any other kind a
 * PreCacheHelper. Each call goes by class name and member name through callLibraryMemberOf, with
 * flag as the argument.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable4(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target is cast to the class that kind names, so a mismatched pair throws
        // ClassCastException when run, not when constructed.
        switch (this.kind) {
            case 0:
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.audio.AudioRendererEventListener$EventDispatcher", (AudioRendererEventListener.EventDispatcher) this.target, "lambda$skipSilenceEnabledChanged$7", this.flag);
                return;
            case 1:
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.offline.DownloadHelper", (DownloadHelper) this.target, "lambda$onMediaPrepared$2", this.flag);
                return;
            default:
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.exoplayer.source.preload.PreCacheHelper", (PreCacheHelper) this.target, "lambda$release$2", this.flag);
                return;
        }
    }
}
