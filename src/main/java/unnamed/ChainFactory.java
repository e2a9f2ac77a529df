package unnamed;

/**
 * Builds the listener for a drawable provider and chain context.
 */
public interface ChainFactory {
  public static final Companion Companion = new Companion();

  OnActionListener create(DrawableProvider drawableProvider, ChainContext context);
}
