package unnamed;

import android.view.SurfaceView;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Passes the stored surface settings, together with the given SurfaceView, to the surface setup
 * call.
 */
public final class ExternalSurfaceSetup implements Function1 {

    public final int mode;
    public final long token;
    public final boolean opaque;
    public final boolean overlay;

    public ExternalSurfaceSetup(int mode, long token, boolean opaque, boolean overlay) {
        this.token = token;
        this.opaque = opaque;
        this.mode = mode;
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object o) {
        // The SurfaceView argument must not be null, and its type is checked by the cast.
        final boolean overlay = this.overlay;
        final SurfaceView surfaceView = (SurfaceView) o;
        return AndroidExternalSurface_androidKt.g(this.token, this.opaque, this.mode, overlay, surfaceView);
    }
}
