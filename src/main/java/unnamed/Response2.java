package unnamed;

/**
 * Combines both serializer interfaces into one type.
 */
public interface Response2 extends Q50, pp {
}
