@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode

// Yields the child job of a lone child node, or of every child node in the job's node list.
private suspend fun SequenceScope<Job>.waiterResumer(job: JobSupport) {
    // The job state is either a single ResumeNode or a node list.
    when (val s = job.state) {
        is ChildHandleNode -> yield(s.childJob)
        is Incomplete -> {
            val list = s.list ?: return
            var node = list.next as LockFreeLinkedListNode
            // The list is circular, so the walk ends when it gets back to the head.
            while (node != list) {
                if (node is ChildHandleNode) {
                    yield(node.childJob)
                }
                node = node.nextNode
            }
        }
    }
}
