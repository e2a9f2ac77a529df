package unnamed

/**
 * The empty context of the project's context copy (CoroutineContext/KeyedNode/CombinedContext):
 * it holds no element, so lookups miss, folds return their initial value and adding a context
 * gives that context.
 */
object CoroutineContexts {
    @JvmField
    val main: CoroutineContext = object : CoroutineContext, java.io.Serializable {
        override fun minusKey(key: CoroutineContextKey): CoroutineContext = this
        override fun plus(coroutineContext: CoroutineContext): CoroutineContext = coroutineContext
        override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = initial
        override fun get(key: CoroutineContextKey): KeyedNode? = null
        override fun toString(): String = "EmptyCoroutineContext"
    }
}
