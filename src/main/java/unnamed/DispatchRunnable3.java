/*
 * A Runnable that carries a target and a long; when run, it passes the long to a named member of
 * the target through LibraryLambdasKt.callLibraryMember.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

// 携带一个目标对象与一个 long 值的 Runnable，按 kind 转发给音频事件分发器或预加载媒体源。
public final class DispatchRunnable3 implements Runnable {
    public final int kind;

    public final Object target;

    public final long position;

    public DispatchRunnable3(Object target, long position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // Kind 0 expects an AudioRendererEventListener.EventDispatcher target. Every other kind
        // casts the target to PreloadMediaSource, so a mismatched pair fails at the cast.
        switch (this.kind) {
            case 0:
                LibraryLambdasKt.callLibraryMember((AudioRendererEventListener.EventDispatcher) this.target, "lambda$positionAdvancing$3", this.position);
                break;
            default:
                LibraryLambdasKt.callLibraryMember((PreloadMediaSource) this.target, "lambda$preload$0", this.position);
                break;
        }
    }
}
