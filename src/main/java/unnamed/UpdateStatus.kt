package unnamed

/** Where the manual update check on the profile page stands. */
enum class UpdateStatus {
    Idle,
    Checking,
    Latest,
    Failed,
    HasNew,
}
