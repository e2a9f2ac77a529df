package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Subscriber count of a SharedFlowBase as a flow: the last emitted value is the current count,
 * moved by setCount and add.
 */
class SubscriptionCount private constructor(private val counts: MutableSharedFlow<Int>) : SharedFlow<Int> by counts {
    constructor(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    val value: Int get() = synchronized(this) { counts.replayCache.lastOrNull() ?: 0 }

    fun setCount(count: Int) {
        synchronized(this) { counts.tryEmit(count) }
    }

    fun add(delta: Int) {
        synchronized(this) { counts.tryEmit(value + delta) }
    }
}
