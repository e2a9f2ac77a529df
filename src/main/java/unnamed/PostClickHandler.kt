/*
 * Handles a post click. A logged-out user gets a login-required toast and is sent to the login
 * route. A logged-in user starts viewModel.editItem for the post with a SettingsActionHandler
 * chosen by kind.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlin.jvm.functions.Function1

class PostClickHandler(val loggedIn: Boolean, val context: Context, val navController: NavHostController, val viewModel: CommentViewModel, val kind: Int) : Function1<Post, Unit> {
    override fun invoke(post: Post) {
        // The branches differ only in the handler argument: kind 0 passes 0 and any other kind
        // passes 1, so kind 5 behaves like kind 1.
        when (kind) {
            0 -> {
                if (!loggedIn) {
                    ToastUtils.showToast(context, context.getString(R.string.community_login_required), false)
                    navController.navigate("login")
                } else {
                    viewModel.editItem(post.postId, SettingsActionHandler(context, 0))
                }
            }
            else -> {
                if (!loggedIn) {
                    ToastUtils.showToast(context, context.getString(R.string.community_login_required), false)
                    navController.navigate("login")
                } else {
                    viewModel.editItem(post.postId, SettingsActionHandler(context, 1))
                }
            }
        }
    }
}
