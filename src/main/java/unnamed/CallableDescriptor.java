package unnamed;

/**
 * A callable (function or property) of the reflection copies; no members of its own are called.
 */
public interface CallableDescriptor {
}
