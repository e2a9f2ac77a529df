package unnamed

import kotlinx.coroutines.CoroutineScope

class UpdateCoroutine(
    private val source: UZ,
    private val state: CB,
) : suspend (CoroutineScope) -> Any {
    /**
     * Forwards to UZ.a with the held source and state and a fixed third argument of 1.
     */
    override suspend operator fun invoke(p1: CoroutineScope): Any {
        return UZ.a(source, state, 1)
    }
}
