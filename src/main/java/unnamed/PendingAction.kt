package unnamed

/** An action held back until its moment comes (a message's deferred step, an ad's watchdog once the ad shows), run by [schedule]. */
fun interface PendingAction {
    fun schedule()
}
