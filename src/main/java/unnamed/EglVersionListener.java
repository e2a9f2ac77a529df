/*
 * Reads the EGL version string once a TextureView's surface becomes available, and stores it in
 * slot 0 of an array supplied by the caller, which serves as an out-parameter. The other callbacks
 * do nothing, and returning true from onSurfaceTextureDestroyed lets the view release the
 * SurfaceTexture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglVersionListener implements TextureView.SurfaceTextureListener {
    public final String[] versionOut;

    /**
     * The array must have at least one element, otherwise the write at 330 throws
     * ArrayIndexOutOfBoundsException.
     */
    public EglVersionListener(String[] strArr) {
        this.versionOut = strArr;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // The display must be initialized before eglQueryString works. It is terminated right
        // after the version is read.
        egl.eglInitialize(display, null);
        this.versionOut[0] = egl.eglQueryString(display, EGL10.EGL_VERSION);
        egl.eglTerminate(display);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
