package unnamed

/** The mute the server applied: until when (epoch ms) and whether it never ends. */
data class MuteInfo(val until: Long, val forever: Boolean)
