package unnamed;

/**
 * Getter side of a property reference (the copies' KProperty.Getter).
 */
public interface PropertyAccessor {
}
