package unnamed

// Yields the child job of a lone child node, or of every child node in the job's node list.
private suspend fun waiterResumer(scope: YieldScope, job: JobCore) {
    // The job state is either a single ResumeNode or a node list.
    when (val s = JobCore.stateUpdater.get(job)) {
        is ResumeNode -> scope.yield(s.job)
        is NodeState -> {
            val list = s.nodeList() ?: return
            var node = LinkedNode.nextUpdater.get(list) as LinkedNode
            // The list is circular, so the walk ends when it gets back to the head.
            while (node != list) {
                if (node is ResumeNode) {
                    scope.yield(node.job)
                }
                node = node.nextNode()
            }
        }
    }
}
