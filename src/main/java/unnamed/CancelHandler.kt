/*
 * Lets a job hold a cancellation handler either as its whole state or inside its node list.
 * dispose reads Job.STATE to see which, then detaches the handler from that place, retrying its
 * compare-and-set steps until one succeeds or nothing is left to do.
 */
package unnamed

import kotlinx.coroutines.Job

abstract class CancelHandler : LockFreeNode(), Disposable, NodeState {
    /**
     * This handler's job.
     */
    lateinit var job: Job

    open val parent: Job get() = job

    /**
     * These fixed values let a handler stand as a job's sole, active state without a child list.
     */
    final override val isActive: Boolean get() = true
    final override val childHandle: NodeList? get() = null

    // Clears the job state if this node is it, otherwise unlinks this node from the job's node list
    final override fun dispose() {
        val owner = job
        while (true) {
            val state = Job.STATE.get(owner)
            if (state !is CancelHandler) {
                if (state is NodeState && state.childHandle != null) {
                    while (true) {
                        val next = LockFreeNode.NEXT.get(this)
                        // A removed marker or a self link leaves nothing to unlink.
                        if (next is RemovedNode || next === this) return
                        val nextNode = next as LockFreeNode
                        var marker = LockFreeNode.REMOVED_REF.get(nextNode) as RemovedNode?
                        if (marker == null) {
                            marker = RemovedNode(nextNode)
                            LockFreeNode.REMOVED_REF.set(nextNode, marker)
                        }
                        // On a failed swap the link has changed, so the loop rereads it.
                        if (LockFreeNode.NEXT.compareAndSet(this, next, marker)) {
                            nextNode.correctPrev()
                            return
                        }
                    }
                }
                return
            }
            if (state !== this) return
            if (Job.STATE.compareAndSet(owner, state, CoroutineInternals.EMPTY_ACTIVE)) return
        }
    }

    abstract fun onCancellation(cause: Throwable?)
    abstract val isCancellable: Boolean

    final override fun toString() = "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}[job@${Integer.toHexString(System.identityHashCode(job))}]"
}
