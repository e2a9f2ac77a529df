package unnamed

/** Today's check-in state of the signed-in user, kept after a check-in so the welfare page shows it at once. */
object WelfareCache {
    @JvmField @Volatile var syncedUserId: String = ""
    @JvmField @Volatile var syncedDay: String = ""
    @JvmField @Volatile var syncedInfo: Any? = null
}
