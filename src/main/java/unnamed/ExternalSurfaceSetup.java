/*
 * Configures the SurfaceView passed as the single argument: buffer size, pixel format, z-order and
 * secure flag, all taken from the four values fixed at construction, and then returns Unit.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;

import kotlin.jvm.functions.Function1;
import android.graphics.PixelFormat;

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
        final boolean overlay = this.overlay;
        final SurfaceView surfaceView = (SurfaceView) o;
        // token is the packed IntSize of the surface; zero sizes the buffer from the layout.
        if (this.token != 0L) {
            // The high 32 bits give the width and the low 32 bits the height; for example,
            // 0x0000028000000168 yields 640 by 360.
            surfaceView.getHolder().setFixedSize((int) (this.token >> 32), (int) (this.token & 4294967295L));
        } else {
            surfaceView.getHolder().setSizeFromLayout();
        }
        // When opaque is true the buffer is opaque; when it is false the buffer is translucent.
        surfaceView.getHolder().setFormat(this.opaque ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT);
        // mode is the AndroidExternalSurfaceZOrder: 0 behind, 1 media overlay, 2 on top.
        if (this.mode == 0) {
            surfaceView.setZOrderOnTop(false);
        } else if (this.mode == 1) {
            surfaceView.setZOrderMediaOverlay(true);
        } else if (this.mode == 2) {
            surfaceView.setZOrderOnTop(true);
        }
        // The overlay flag goes to setSecure. A mode outside 0 to 2 falls through the chain above
        // and leaves the view's z-order as it was.
        surfaceView.setSecure(overlay);
        return kotlin.Unit.INSTANCE;
    }
}
