package unnamed

/** An action held back until its moment comes (a message's deferred step), run by [schedule]. */
fun interface PendingAction {
    fun schedule()
}
