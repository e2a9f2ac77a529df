package unnamed

/** Where the watch-together service is: the room API base of the remote config, without a trailing slash. */
object SessionPaths {
    /** "" when rooms are off or no base is set. */
    @JvmStatic
    fun normalizePath(config: RemoteConfigModel): String =
        if (!config.room.enabled) "" else config.room.apiBaseUrl.trim().trimEnd('/')

    /** The base of the config in force, or null when there is none. */
    @JvmStatic
    fun currentPath(): String? = normalizePath(RemoteConfigManager.config.value).ifBlank { null }
}
