package unnamed

/**
 * The named-argument copy Kotlin callers use on the Java [UserBrief] (a row of a follow list, as
 * `user.copy(following = ...)`): the follow state, every other field kept from this user.
 */
fun UserBrief.copy(following: Boolean = this.following, followsMe: Boolean = this.followsMe): UserBrief =
    UserBrief(userId, nickname, avatarUrl, title, vip, badge, following, followsMe)
