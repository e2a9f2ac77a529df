package unnamed

/** Which of a user's follow lists is shown: the users they follow, or their followers. */
enum class FollowKind {
    FOLLOWING,
    FOLLOWERS,
}
