package unnamed;

/**
 * Base of ListLookup (a key-to-values lookup); no members of its own are called.
 */
public interface ValueLookup {
}
