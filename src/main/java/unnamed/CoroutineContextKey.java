package unnamed;

/**
 * Key of an element of a CoroutineContext (the copies' CoroutineContext.Key): carries no members,
 * it is compared by identity.
 */
public interface CoroutineContextKey {
}
