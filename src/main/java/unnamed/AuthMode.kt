package unnamed

/** Which form the login screen shows: sign-in, or the forgotten-password (email code reset) form. */
enum class AuthMode {
    LOGIN,
    FORGOT,
}
