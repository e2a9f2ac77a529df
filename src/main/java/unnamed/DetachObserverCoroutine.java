/*
 * Coroutine block that tears down the request tracked by an ImageViewAttachListener. It cancels
 * the request job, unregisters the view target and the disposable from their lifecycle, and clears
 * the listener's target. invoke builds a fresh instance through create, runs it at once and always
 * returns Unit.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import coil.target.ImageViewTarget;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DetachObserverCoroutine extends ArityLambda implements Function2 {
    public final /* synthetic */ ImageViewAttachListener owner;

    public DetachObserverCoroutine(ImageViewAttachListener imageViewAttachListener, Continuation continuation) {
        super(2, continuation);
        this.owner = imageViewAttachListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DetachObserverCoroutine(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DetachObserverCoroutine detachObserverCoroutine = (DetachObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        detachObserverCoroutine.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageViewAttachListener imageViewAttachListener = this.owner;
        ViewTargetRequestDisposable viewTargetRequestDisposable = imageViewAttachListener.target;
        // With no tracked request there is nothing to cancel, but target is still cleared below.
        if (viewTargetRequestDisposable != null) {
            Lifecycle lifecycle = viewTargetRequestDisposable.lifecycle;
            // The job is cancelled before the observers are removed.
            viewTargetRequestDisposable.job.cancel(null);
            ImageViewTarget lifecycleObserver2 = viewTargetRequestDisposable.viewTarget;
            if (lifecycleObserver2 != null) {
                lifecycle.removeObserver(lifecycleObserver2);
            }
            // The disposable is itself a lifecycle observer and is removed after the view target.
            lifecycle.removeObserver(viewTargetRequestDisposable);
        }
        // Clearing the reference means a second run finds nothing to cancel.
        imageViewAttachListener.target = null;
        return KotlinUnit.INSTANCE;
    }
}
