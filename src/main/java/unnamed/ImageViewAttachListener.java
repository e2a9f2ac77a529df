/*
 * Tracks one ImageView's image request across window attach and detach. obtainRequest reuses the
 * current request on the main thread right after a reattach; otherwise it cancels any pending job
 * and replaces the request with a new one. Attaching enqueues the stored target's request again
 * with its image loader, and detaching cancels the target's job and removes its lifecycle
 * observers. The caller must set the target field, or both callbacks do nothing.
 */
package unnamed;

import kotlinx.coroutines.Job;

import coil.target.ImageViewTarget;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewAttachListener implements View.OnAttachStateChangeListener {

    /**
     * Job that is cancelled and cleared each time obtainRequest builds a new request.
     */
    public Job pendingCancel;

    public RemoteConfigParser request;
    public ViewTargetRequestDisposable target;
    public final ImageView imageView;
    /**
     * Set on attach and cleared by obtainRequest, so only the first main-thread call after an
     * attach can reuse the existing request.
     */
    public boolean isAttached;

    public ImageViewAttachListener(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Synchronized so the reuse check and the replacement happen as one step. A call off the main
     * thread, before any attach or with no request yet always gets a fresh request.
     */
    public final synchronized RemoteConfigParser obtainRequest() {
        RemoteConfigParser remoteConfigParser = this.request;
        if (remoteConfigParser != null && Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) && this.isAttached) {
            this.isAttached = false;
            return remoteConfigParser;
        }
        Job job = this.pendingCancel;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingCancel = null;
        return this.request = new RemoteConfigParser(this.imageView);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDisposable viewTargetRequestDisposable = this.target;
        if (viewTargetRequestDisposable == null) {
            return;
        }
        this.isAttached = true;
        viewTargetRequestDisposable.imageLoader.enqueue(viewTargetRequestDisposable.request);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Does nothing when no target is set. The target's view observer is removed only if
        // non-null, while the target itself is always removed from its lifecycle.
        ViewTargetRequestDisposable viewTargetRequestDisposable = this.target;
        if (viewTargetRequestDisposable != null) {
            Lifecycle lifecycle = viewTargetRequestDisposable.lifecycle;
            viewTargetRequestDisposable.job.cancel(null);
            ImageViewTarget lifecycleObserver = viewTargetRequestDisposable.viewTarget;
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
            }
            lifecycle.removeObserver(viewTargetRequestDisposable);
        }
    }
}
