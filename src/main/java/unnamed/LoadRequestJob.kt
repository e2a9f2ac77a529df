package unnamed

class LoadRequestJob(
    private val holder: CommunityActions,
    private val key: String
) {
    suspend fun run(): Any? {
        // Suspends until the holder's state satisfies the check for this key, and returns whatever
        // the await yields.
        return FlowUtils.awaitFlow(holder.state, FlagCheckCoroutine(key, null))
    }
}
