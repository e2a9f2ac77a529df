package unnamed

/** Where loading the current source's content stands, as the home screen shows it. */
enum class LoadStatus {
    NONE,
    CONNECTING,
    PROBING,
    OK,
    FAILED,
}
