package unnamed

/**
 * A source the user added: its key (`user_...`), name and script URL, as stored in the
 * `user_sources` preference list (see [UserSourceStore]); Java callers read the key as `id`.
 */
data class UserSource(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val codeUrl: String,
) {
    val id: String get() = key
}
