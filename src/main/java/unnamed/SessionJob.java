package unnamed;

/**
 * Marker interface naming a coroutine Job without adding members.
 */
public interface SessionJob extends kotlinx.coroutines.Job {}
