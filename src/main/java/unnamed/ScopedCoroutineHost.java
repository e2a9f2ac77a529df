package unnamed;

/**
 * Combines CoroutineScopeProvider and ResultMapper under one type.
 */
public interface ScopedCoroutineHost extends CoroutineScopeProvider, ResultMapper {
}
