package unnamed

// Where RemoteConfigManager fetches the remote config from. Read on every use, so a test can point
// the app at its in-process server (stubs/server, ApiServer.start(0)) by setting the system property
// lanerc.config.url (and lanerc.config.backup.url) before the fetch.

val DEFAULT_CONFIG_URL: String
    get() = System.getProperty("lanerc.config.url")?.takeIf { it.isNotBlank() }
        ?: BuildConfig.CONFIG_URL_DEFAULT

// Without its own setting the backup follows the primary one, so one property moves both.
val DEFAULT_CONFIG_BACKUP_URL: String
    get() = System.getProperty("lanerc.config.backup.url")?.takeIf { it.isNotBlank() }
        ?: System.getProperty("lanerc.config.url")?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/backup" }
        ?: BuildConfig.CONFIG_BACKUP_URL_DEFAULT
