package unnamed;

/**
 * A one-argument function, the project's stand-in for Guava's Function (Guava is kept off the
 * Android class path): mapped lists, orderings by key, bundle converters and entry mappers call it.
 */
public interface ListOwner {
    Object apply(Object input);
}
