/*
 * Coil transition that applies the finished image result straight to its target without animating.
 * A success hands its drawable to onSuccess, and an error hands its drawable to onError.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import coil.transition.TransitionTarget;
import coil.transition.Transition;
import coil.request.SuccessResult;
import coil.request.ImageResult;
import coil.request.ErrorResult;

public final class EventDispatcher implements Transition {
    public final TransitionTarget sink;
    public final ImageResult event;

    public EventDispatcher(TransitionTarget sink, ImageResult event) {
        this.sink = sink;
        this.event = event;
    }

    @Override
    public final void transition() {
        // The type of the result decides which target callback runs. Exactly one of them runs per
        // transition.
        boolean isFirstCase = this.event instanceof SuccessResult;
        TransitionTarget drawableCallback = this.sink;
        if (isFirstCase) {
            drawableCallback.onSuccess(((SuccessResult) this.event).getDrawable());
        } else if (this.event instanceof ErrorResult) {
            drawableCallback.onError(((ErrorResult) this.event).getDrawable());
        } else {
            // Any ImageResult that is neither a success nor an error ends here with an exception
            // instead of being passed to the target.
            throw new NoWhenBranchMatchedException();
        }
    }
}
