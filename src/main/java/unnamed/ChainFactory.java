package unnamed;

import coil.request.ImageResult;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

/**
 * Builds the listener for a drawable provider and chain context (Coil's Transition.Factory).
 */
public interface ChainFactory extends Transition.Factory {
  public static final Transition.Factory.Companion Companion = Transition.Factory.Companion;

  Transition create(TransitionTarget drawableProvider, ImageResult context);
}
