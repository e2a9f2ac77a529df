/*
 * Holds a kind, a Boolean and up to five captured values, and runs one of three no-argument
 * callbacks when invoked. Each secondary constructor fixes the kind and places its parameters in
 * arg1 to arg5, and invoke casts them back from the same slots. Kind 0 gates a post report behind
 * the Boolean, kind 1 passes a comment to selectReplyTarget, and any other kind delegates to a
 * style helper, handing the Boolean through.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.style.ResolvedStyle
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import com.shell.guard.R

// Zero-argument actions; kind selects which one runs
class DeferredAction private constructor(
    val kind: Int,
    val flag: Boolean,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?
) : Function0<Any?> {
    /**
     * Kind 2; the flag is passed unchanged as the last argument of StyleOuterNode.d.
     */
    constructor(
        style: ResolvedStyle,
        outerNode: StyleOuterNode,
        density: Density,
        style2: ResolvedStyle,
        progress: ProgressTracker,
        flag: Boolean
    ) : this(2, flag, style, outerNode, density, style2, progress)

    /**
     * Kind 1; the flag goes to selectReplyTarget together with the keyboard controller and focus
     * requester.
     */
    constructor(
        comment: Comment,
        onSelect: Function1<Any?, Any>,
        flag: Boolean,
        scope: ColumnScope,
        keyboard: SoftwareKeyboardController,
        focus: FocusRequester
    ) : this(1, flag, comment, onSelect, scope, keyboard, focus)

    /**
     * Kind 0; the flag decides whether the report goes ahead or the user is sent to login.
     */
    constructor(
        flag: Boolean,
        context: Context,
        navController: NavHostController,
        post: Post,
        replyState: MutableState<*>,
        targetState: MutableState<*>
    ) : this(0, flag, context, navController, post, replyState, targetState)

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val context = this.arg1 as Context
                val navController = this.arg2 as NavHostController
                val post = this.arg3 as Post
                val replyState = this.arg4 as MutableState<Any?>
                val targetState = this.arg5 as MutableState<Any?>
                // The reply state is cleared on both paths, before the flag is checked.
                replyState.value = null
                // When the flag is false, a toast is shown and navigation goes to the "login"
                // route, leaving targetState unchanged.
                if (!this.flag) {
                    AppHelper.showToast(
                        context,
                        context.getString(R.string.community_report_login),
                        false
                    )
                    navController.navigate("login")
                } else {
                    // When the flag is true, the post becomes the report target.
                    targetState.value = post
                }
                return Unit
            }
            1 -> {
                val comment = this.arg1 as Comment
                val onSelect = this.arg2 as Function1<Any?, Any>
                val keyboard = this.arg4 as SoftwareKeyboardController
                val focus = this.arg5 as FocusRequester
                // The comment is passed last, after the callback, flag, keyboard controller and
                // focus requester.
                selectReplyTarget(onSelect, this.flag, keyboard, focus, comment)
                Unit
            }
            else -> StyleOuterNode.d(
                this.arg1 as ResolvedStyle,
                this.arg2 as StyleOuterNode,
                this.arg3 as Density,
                this.arg4 as ResolvedStyle,
                this.arg5 as ProgressTracker,
                this.flag
            )
        }
    }
}
