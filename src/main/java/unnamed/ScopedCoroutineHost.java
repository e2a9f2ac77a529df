package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Combines CoroutineScope and ResultMapper under one type.
 */
public interface ScopedCoroutineHost extends CoroutineScope, ResultMapper {
}
