package unnamed;

/**
 * Supplies an object on each call (the collection copies' Supplier).
 */
public interface ObjectSupplier {
    Object get();
}
