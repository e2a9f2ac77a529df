/*
 * FlowCollector wrapper that runs a suspend block on each value before passing it downstream. In
 * mode 0 the block's Boolean result gates forwarding, and false stops collection with an
 * AbortFlowException carrying this collector. In mode 1 the result is ignored and every value is
 * forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * 两种模式：
 *  - simMode = 0：block(value) 为 true 时 downstream.emit(value)，否则中止收集
 *  - simMode = 1：block(value) → downstream.emit(value)
 * 注意：两种语义都“先调用 block，再把值交给下游”。
 */
class PredicateFlow<T> : FlowCollector<T> {

    val simMode: Int
    val downstream: FlowCollector<T>
    val block: suspend (T) -> Any?

    // 不满足则抛出 AbortFlowException 中止收集，满足才继续往下游转发。
    constructor(predicate: suspend (T) -> Boolean, downstream: FlowCollector<T>) {
        this.simMode = 0
        this.downstream = downstream
        this.block = predicate
    }

    /**
     * The parameter order, downstream first, is what tells this constructor apart from the
     * predicate one.
     */
    constructor(downstream: FlowCollector<T>, action: suspend (T) -> Unit) {
        this.simMode = 1
        this.downstream = downstream
        this.block = action
    }

    override suspend fun emit(value: T) {
        when (simMode) {
            0 -> {
                if (!(block(value) as Boolean)) throw AbortFlowException(this)
                downstream.emit(value)
            }
            else -> {
                block(value)
                downstream.emit(value)
            }
        }
    }
}
