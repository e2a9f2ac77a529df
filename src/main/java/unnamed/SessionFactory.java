/*
 * Stateless ChainFactory that builds a new EventDispatcher transition for each target and result.
 * All instances are equal and share the class's hash.
 */
package unnamed;

import coil.request.ImageResult;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

public final class SessionFactory implements ChainFactory {
    @Override // unnamed.ChainFactory
    public final Transition create(TransitionTarget launcher, ImageResult reducer) {
        return new EventDispatcher(launcher, reducer);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SessionFactory;
    }

    @Override
    public final int hashCode() {
        return SessionFactory.class.hashCode();
    }
}
