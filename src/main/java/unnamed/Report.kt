package unnamed

/** One open report in the moderators' queue (FunctionBox case 1): what was reported, why and by whom. */
data class Report(
    @JvmField val id: String,
    @JvmField val targetType: String,
    @JvmField val targetId: String,
    @JvmField val targetText: String,
    @JvmField val reason: String,
    @JvmField val reporterId: String,
    @JvmField val reporterName: String,
    @JvmField val createdAt: Long,
    /** How many reports the target has; an entry counts as at least one. */
    @JvmField val reportCount: Int,
)
