package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument specs of the nav graph's routes (NavValueLambda kind 5), one per [kind]: the type and
 * the default that a missing query argument takes. Path arguments (postId, userId) have none.
 */
class RouteArgumentSpec(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            // login?verifyEmail: read as a Boolean, false when absent.
            7 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
            // post/{postId}, favlist_viewer/{postId}, user/{userId}
            10, 14, 15 -> builder.type = NavType.StringType
            // focusReply is sent as "1" or "0" (AppHelper.buildPostUrl).
            13 -> {
                builder.type = NavType.StringType
                builder.defaultValue = "0"
            }
            // post_compose's ep
            23 -> {
                builder.type = NavType.IntType
                builder.defaultValue = 0
            }
            // q, src, anchorReplyId, anchorParentId, the post_compose strings and the player's id
            else -> {
                builder.type = NavType.StringType
                builder.defaultValue = ""
            }
        }
    }
}
