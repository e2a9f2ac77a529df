package unnamed;

/** A simple getter interface. */
public interface ValueSupplier {
    /**
     * Returns the current value.
     */
    Object getValue();
}
