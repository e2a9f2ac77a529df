/*
 * Keeps the mpv player bound to a TextureView across surface loss. When the view's texture is
 * destroyed, it is parked in the shared SurfaceCallbacks holder. When a texture becomes available
 * again, the parked one is put back; otherwise the single Surface kept in the holder is attached
 * to mpv, and then media waiting in pendingPlayInfo is loaded or a playback paused by the loss is
 * resumed. Size changes go to setSurfaceSize, and each drawn frame stamps lastLoadOffset with the
 * current time.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import dev.jdtech.mpv.MPVLib;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class MpvSurfaceListener implements TextureView.SurfaceTextureListener {
    public final MpvEngine $engine;
    public final SurfaceCallbacks $holder;
    public final TextureView $textureView;

    public MpvSurfaceListener(SurfaceCallbacks surfaceCallbacks, TextureView textureView, MpvEngine mpvEngine) {
        this.$holder = surfaceCallbacks;
        this.$textureView = textureView;
        this.$engine = mpvEngine;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Intrinsics.checkNotNullParameter(surface, "texture");
        SurfaceCallbacks holder = this.$holder;
        final SurfaceTexture saved = holder.surfaceTexture;
        // a texture kept from before the view was destroyed is put back instead of the new one
        if (saved != null && saved != surface) {
            // Clearing the holder first stops the next available callback from restoring the same
            // texture again; mpv is not re-attached on this path.
            holder.surfaceTexture = null;
            this.$textureView.setSurfaceTexture(saved);
            this.$engine.setSurfaceSize(width, height);
            return;
        }
        holder.surfaceTexture = null;
        Surface s = holder.surface;
        // The Surface is made once and kept in the holder, so later calls hand mpv the same object
        // and the identity check below skips re-attaching.
        if (s == null) {
            s = new Surface(surface);
            this.$holder.surface = s;
        }
        final Surface surface2 = s;
        final MpvEngine mpvEngine = this.$engine;
        // Attaching runs when no surface is attached or a different one is. The setup order is
        // takeOverEngine, attachSurface, the window and video-output options, and then video
        // selection.
        if (!mpvEngine.surfaceAttached || mpvEngine.surface != surface2) {
            Log.i("MpvEngine", "attaching surface (replacing=" + mpvEngine.surfaceAttached + ")");
            mpvEngine.takeOverEngine();
            MPVLib attachLib = MpvEngine.mpvLib;
            Intrinsics.checkNotNull(attachLib);
            attachLib.attachSurface(surface2);
            MPVLib windowLib = MpvEngine.mpvLib;
            Intrinsics.checkNotNull(windowLib);
            windowLib.setOptionString("force-window", "yes");
            MPVLib voLib = MpvEngine.mpvLib;
            Intrinsics.checkNotNull(voLib);
            voLib.setPropertyString("vo", "gpu");
            mpvEngine.videoDisabled = false;
            // A failure to set vid is wrapped into a failure value that is discarded, so attaching
            // still completes and surfaceAttached is set.
            try {
                MPVLib vidLib = MpvEngine.mpvLib;
                Intrinsics.checkNotNull(vidLib);
                vidLib.setPropertyString("vid", "auto");
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            mpvEngine.surfaceAttached = true;
            mpvEngine.surface = surface2;
            MediaInfo pending = mpvEngine.pendingPlayInfo;
            // Media waiting for a surface wins over a resume: when both are pending, only
            // loadMedia runs and pausedBySurfaceLoss stays set.
            if (pending != null) {
                mpvEngine.pendingPlayInfo = null;
                mpvEngine.loadMedia(pending);
            } else if (mpvEngine.pausedBySurfaceLoss) {
                Log.i("MpvEngine", "  surface back → resume mpv (was paused by detach)");
                mpvEngine.pausedBySurfaceLoss = false;
                try {
                    MPVLib pauseLib = MpvEngine.mpvLib;
                    Intrinsics.checkNotNull(pauseLib);
                    pauseLib.setPropertyBoolean("pause", false);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                // On resume the engine is marked playing and the listener, if any, is told to show
                // its spinner.
                mpvEngine.playing = true;
                PlayerState playerState = mpvEngine.listener;
                if (playerState != null) {
                    playerState.setSpinnerVisible(true);
                }
            }
        }
        this.$engine.setSurfaceSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "texture");
        this.$holder.surfaceTexture = surface;
        // Returning false tells TextureView not to release the texture, which keeps it usable for
        // setSurfaceTexture when the view comes back.
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Intrinsics.checkNotNullParameter(surface, "texture");
        this.$engine.setSurfaceSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "texture");
        final MpvEngine mpvEngine = this.$engine;
        // This runs for every new frame, so lastLoadOffset holds the time of the most recent
        // frame.
        mpvEngine.lastLoadOffset = System.currentTimeMillis();
    }
}
