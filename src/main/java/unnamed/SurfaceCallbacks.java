/*
 * Mutable holder pairing a SurfaceTexture with a Surface; both fields start null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceCallbacks {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
