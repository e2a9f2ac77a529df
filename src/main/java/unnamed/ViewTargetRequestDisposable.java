/*
 * Ties an image request bound to an ImageView to a Lifecycle and to the per-view
 * ImageViewAttachListener record. start registers observers and makes this disposable the view's
 * current target, cancelling and replacing any previous one. ensureAttached applies the same
 * replacement but then aborts when the view is off-window. onDestroy schedules detach handling on
 * the main thread and drops the stored request.
 */
package unnamed;

import kotlinx.coroutines.Job;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ViewTargetRequestDisposable implements LifecycleTask {
    public final ImageLoader imageLoader;
    public final ImageRequest request;
    public final ImageViewTarget viewTarget;
    public final Lifecycle lifecycle;
    public final Job job;

    public ViewTargetRequestDisposable(ImageLoader imageLoader, ImageRequest request, ImageViewTarget viewTarget, Lifecycle lifecycle, Job job) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.viewTarget = viewTarget;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    public final void ensureAttached() {
        ImageViewTarget viewTarget = this.viewTarget;
        // An attached view needs no action. Otherwise the previous target is retired and this one
        // is installed before the request is aborted.
        if (viewTarget.getView().isAttachedToWindow()) {
            return;
        }
        ImageViewAttachListener imageViewAttachListener = ImageUtils.getRequestManager(viewTarget.getView());
        ViewTargetRequestDisposable current = imageViewAttachListener.target;
        if (current != null) {
            Lifecycle currentLifecycle = current.lifecycle;
            current.job.cancel(null);
            ImageViewTarget currentTarget = current.viewTarget;
            if (currentTarget != null) {
                currentLifecycle.removeObserver(currentTarget);
            }
            currentLifecycle.removeObserver(current);
        }
        imageViewAttachListener.target = this;
        // Throwing CancellationException ends the running request as a cancellation rather than an
        // error.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ImageViewAttachListener imageViewAttachListener = ImageUtils.getRequestManager(this.viewTarget.getView());
        // The lock on the per-view record keeps pendingCancel and request consistent when destroy
        // events race.
        synchronized (imageViewAttachListener) {
            Job pendingCancel = imageViewAttachListener.pendingCancel;
            if (pendingCancel != null) {
                // An earlier pending job is cancelled first, so only the newest
                // DetachObserverCoroutine stays scheduled.
                pendingCancel.cancel(null);
            }
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Launched in GlobalScope on the immediate main dispatcher, so it is not tied to this
            // lifecycle and runs at once when already on the main thread.
            imageViewAttachListener.pendingCancel = BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new DetachObserverCoroutine(imageViewAttachListener, null));
            imageViewAttachListener.request = null;
        }
    }

    @Override
    public final void start() {
        Lifecycle lifecycle = this.lifecycle;
        // Registering this first and then removing and re-adding the view target keeps the target
        // registered once and after this disposable.
        lifecycle.addObserver(this);
        ImageViewTarget viewTarget = this.viewTarget;
        if (viewTarget != null) {
            lifecycle.removeObserver(viewTarget);
            lifecycle.addObserver(viewTarget);
        }
        ImageViewAttachListener imageViewAttachListener = ImageUtils.getRequestManager(viewTarget.getView());
        ViewTargetRequestDisposable current = imageViewAttachListener.target;
        if (current != null) {
            Lifecycle currentLifecycle = current.lifecycle;
            // The old request's job is cancelled, and its observers are removed from its own
            // lifecycle, which may differ from this one.
            current.job.cancel(null);
            ImageViewTarget currentTarget = current.viewTarget;
            if (currentTarget != null) {
                currentLifecycle.removeObserver(currentTarget);
            }
            currentLifecycle.removeObserver(current);
        }
        imageViewAttachListener.target = this;
    }
}
