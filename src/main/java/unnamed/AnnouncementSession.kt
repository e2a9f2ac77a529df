package unnamed

/** The announcement already shown in this process (by its fingerprint), if any. */
object AnnouncementSession {
    @JvmField var lastFingerprint: String? = null
}
