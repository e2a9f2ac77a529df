package unnamed;

import kotlinx.coroutines.Job;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Ties an image request to a view target and lifecycle; only one disposable per view stays
 * registered.
 */
public final class ViewTargetRequestDisposable implements LifecycleTask {
    public final RealImageLoader imageLoader;
    public final QuizSubmitRequest request;
    public final LifecycleObserver2 viewTarget;
    public final Lifecycle lifecycle;
    public final Job job;

    public ViewTargetRequestDisposable(RealImageLoader imageLoader, QuizSubmitRequest request, LifecycleObserver2 viewTarget, Lifecycle lifecycle, Job job) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.viewTarget = viewTarget;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void ensureAttached() {
        LifecycleObserver2 viewTarget = this.viewTarget;
        // An attached view needs nothing; otherwise this disposable replaces the current one and
        // the request is cancelled.
        if (viewTarget.view.isAttachedToWindow()) {
            return;
        }
        ImageViewAttachListener imageViewAttachListener = ImageUtils.getRequestManager(viewTarget.view);
        ViewTargetRequestDisposable current = imageViewAttachListener.target;
        // The previous request's job is cancelled and its observers removed before this one takes
        // its place.
        if (current != null) {
            Lifecycle currentLifecycle = current.lifecycle;
            current.job.cancel(null);
            LifecycleObserver2 currentTarget = current.viewTarget;
            if (currentTarget != null) {
                currentLifecycle.removeObserver(currentTarget);
            }
            currentLifecycle.removeObserver(current);
        }
        imageViewAttachListener.target = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ImageViewAttachListener imageViewAttachListener = ImageUtils.getRequestManager(this.viewTarget.view);
        // Locked so pendingCancel and request are not changed by two threads at once.
        synchronized (imageViewAttachListener) {
            Job pendingCancel = imageViewAttachListener.pendingCancel;
            // Any earlier scheduled cleanup is cancelled so only one runs.
            if (pendingCancel != null) {
                pendingCancel.cancel(null);
            }
            Constants scope = Constants.DEFAULT;
            Dispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
            imageViewAttachListener.pendingCancel = BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new RequestCleanupTask(imageViewAttachListener, null));
            imageViewAttachListener.request = null;
        }
    }

    @Override
    public final void start() {
        Lifecycle lifecycle = this.lifecycle;
        // The target is removed then re-added so it is registered once and ordered after this
        // observer.
        lifecycle.addObserver(this);
        LifecycleObserver2 viewTarget = this.viewTarget;
        if (viewTarget != null) {
            lifecycle.removeObserver(viewTarget);
            lifecycle.addObserver(viewTarget);
        }
        // Called even when viewTarget is null, so a null target fails here.
        ImageViewAttachListener imageViewAttachListener = ImageUtils.getRequestManager(viewTarget.view);
        ViewTargetRequestDisposable current = imageViewAttachListener.target;
        if (current != null) {
            Lifecycle currentLifecycle = current.lifecycle;
            current.job.cancel(null);
            LifecycleObserver2 currentTarget = current.viewTarget;
            if (currentTarget != null) {
                currentLifecycle.removeObserver(currentTarget);
            }
            currentLifecycle.removeObserver(current);
        }
        imageViewAttachListener.target = this;
    }
}
