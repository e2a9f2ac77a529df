/*
 * Packs several unrelated Compose and view callbacks into one function object. kind selects the
 * handler in invoke, and each secondary constructor stores its arguments into the four untyped
 * slots and flag in its own order, which the matching handler casts back. The slot order in a
 * constructor and in its handler must stay in step, or the casts fail at call time. Kind 0 has no
 * secondary constructor here, and any kind other than 0 to 7 falls through to the offset handler.
 * Every handler returns Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.MenuKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument callback whose behaviour is chosen by [kind]; each kind captures
 * up to four values and one boolean flag.
 */
@Suppress("UNCHECKED_CAST")
class UiActionLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val flag: Boolean) : (Any?) -> Any? {
    /**
     * Kind 7 stores the scope in first, the context in second, the login callback in third, the
     * comment state in fourth and loggedIn in flag; runCommentAction reads them back.
     */
    constructor(scope: CoroutineScope, context: Context, commentState: MutableState<Comment?>, onShowLoginDialog: Function0<Unit>, loggedIn: Boolean) : this(7, scope, context, onShowLoginDialog, commentState, loggedIn)
    /**
     * Kind 4 keeps the arguments in their given order, with the B4 value in fourth; popEntry reads
     * them back.
     */
    constructor(firstRef: n00, secondRef: n00, navController: NavControllerImpl, flag: Boolean, captured: B4) : this(4, firstRef, secondRef, navController, captured, flag)
    /**
     * Kind 2 stores cacheUiState in first, navController in second, the context in third and
     * itemActions in fourth. searchByName becomes flag, which picks openItem's fallback when no
     * action matches.
     */
    constructor(navController: NavHostController, context: Context, searchByName: Boolean, itemActions: Map<String, ItemAction>, cacheUiState: State<CacheUiState>) : this(2, cacheUiState, navController, context, itemActions, searchByName)
    /**
     * Kind 1 stores onSubmit in first, the hint in second, the value in third and onValueChange in
     * fourth; enabled becomes flag.
     */
    constructor(onValueChange: Function1<String, Unit>, onSubmit: Function0<Unit>, value: TextFieldValue, enabled: Boolean, hint: String) : this(1, onSubmit, hint, value, onValueChange, enabled)
    /**
     * Kind 5 stores the column scope in first, the keyboard controller in second, the focus
     * requester in third and onReply in fourth.
     */
    constructor(onReply: Function1<String, Unit>, flag: Boolean, columnScope: ColumnScope, keyboardController: SoftwareKeyboardController, focusRequester: FocusRequester) : this(5, columnScope, keyboardController, focusRequester, onReply, flag)
    /**
     * Kind 6 stores the context in first, replyId in second, the login callback in third and
     * replyingTo in fourth; loggedIn becomes flag.
     */
    constructor(loggedIn: Boolean, context: Context, onShowLoginDialog: Function0<Unit>, replyId: String, replyingTo: MutableState<Comment?>) : this(6, context, replyId, onShowLoginDialog, replyingTo, loggedIn)
    /**
     * Kind 3 stores firstState in first, the transition state in second, mutableState in third and
     * secondState in fourth.
     */
    constructor(flag: Boolean, transitionState: MutableTransitionState<Boolean>, mutableState: MutableState<*>, firstState: State<*>, secondState: State<*>) : this(3, firstState, transitionState, mutableState, secondState, flag)

    /**
     * The argument is cast to the type its kind expects; an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> showOptions(arg as LazyListScope)
        1 -> updateEditText(arg as CustomEditText)
        2 -> openItem(arg as VideoItem)
        3 -> applyMenuLayer(arg as GraphicsLayerScope)
        4 -> popEntry(arg as NavBackStackEntry)
        5 -> replyTo(arg as Comment)
        6 -> selectReplyTarget(arg as Comment)
        7 -> runCommentAction(arg as Comment)
        else -> trackHandle(arg as Offset)
    }

    private fun showOptions(scope: LazyListScope): Unit {
        val optionsState = first as State<List<Any?>>
        val currentValue = second as String
        val extraText = third as String
        val onSelect = fourth as Function1<String, Unit>
        // The options list is read from the State when the lambda runs, so each call registers the
        // list that is current at that moment. The key, content-type and row lambdas all receive
        // that same snapshot.
        run {
            val options = optionsState.value
            val keySelector = ItemKeyLambda(3)
            scope.items(options.size, IndexedKeyLambda(1, keySelector, options), IndexedContentTypeLambda(options, 1),
                composableLambdaInstance(802480018, true, OptionRowContent(options, currentValue, flag, extraText, onSelect)) as @Composable LazyItemScope.(Int) -> Unit)
        }
        return Unit
    }

    /**
     * Copies the Compose-side value into the view, touching each property only when it differs, so
     * an unchanged value causes no view updates.
     */
    private fun updateEditText(view: CustomEditText): Unit {
        val onSubmit = first as Function0<Unit>
        val value = third as TextFieldValue
        val hint = second as String
        val onValueChange = fourth as Function1<String, Unit>
        view.onValueChange = onValueChange
        view.onSubmit = onSubmit
        view.currentValue = value

        // Focusability follows the enabled flag, so a disabled field cannot take focus, including
        // touch focus.
        if (view.isEnabled != flag) { view.setEnabled(flag); view.setFocusable(flag); view.setFocusableInTouchMode(flag) }
        // setText would also reset the selection, so the text is replaced only on a real
        // difference. suppressCallbacks is raised just for the duration of the change.
        if (view.getText()?.toString() != value.text) {
            view.suppressCallbacks = true; view.setText(value.text); view.suppressCallbacks = false
        }
        val textLength = view.getText()?.length ?: 0
        // The selection is clamped to the current text length. For example, text of length 3 with
        // selection 5..7 becomes 3..3.
        val cursorStart = value.selection.start.coerceIn(0, textLength)
        val cursorEnd = value.selection.end.coerceIn(0, textLength)
        if (view.getSelectionStart() != cursorStart || view.getSelectionEnd() != cursorEnd) {
            view.suppressCallbacks = true
            // Any exception from setSelection is dropped, and suppressCallbacks is still reset
            // afterwards.
            runCatching { view.setSelection(cursorStart, cursorEnd) }
            view.suppressCallbacks = false
        }
        if (view.getHint()?.toString() != hint) view.setHint(hint)
        return Unit
    }

    private fun openItem(item: VideoItem): Unit {
        val context = third as Context
        val navController = second as NavHostController
        val cacheUiState = first as State<CacheUiState>
        val itemActions = fourth as Map<String, ItemAction>
        // A matching action picks the target by its type. An action type other than the four
        // handled here, or a blank field for the chosen type, does nothing.
        run {
            val videoId = item.id
            // A null id never matches, so it goes straight to one of the fallback branches.
            val found = if (videoId != null) itemActions[videoId] else null
            if (found != null) { val action = found
                val pic = action.pic
                val name = action.name
                val source = action.videoId
                when (action.type) {
                    "video" -> if (!source.isBlank()) {
                        navController.navigate(AppHelper.buildPlayerUrl(24, source, name, pic, null)) }
                    "link" -> if (!action.direct.isBlank()) {
                        val directEncoded = Uri.encode(action.direct)
                        // Only name, pic and the direct link are filled in and URL-encoded; id,
                        // local and src stay empty, and ep is 0.
                        navController.navigate("player?id=&name=${Uri.encode(name)}&pic=${Uri.encode(pic)}&ep=0&local=&direct=$directEncoded&src=") }
                    "search" -> if (!action.keyword.isBlank()) {
                    val keyword = action.keyword
                    navController.navigate("search?q=${Uri.encode(keyword)}&src=${Uri.encode("")}") }
                    "web" -> if (!action.url.isBlank()) {
                        // runCatching drops any failure from startActivity, such as no app
                        // handling the URL.
                        runCatching {
                            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
                            // NEW_TASK is needed because this context is not guaranteed to be an
                            // Activity.
                            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(webIntent)
                        }
                    }
                }
            } else if (flag) {
                // 无对应条目时按名称搜索
                val keyword = item.name?.trim() ?: ""
                // A null or whitespace-only name gives an empty keyword, and then no navigation
                // happens.
                if (keyword.isNotEmpty()) {
                    navController.navigate("search?q=${Uri.encode(keyword)}&src=${Uri.encode("")}")
                }
            } else {
                // 无对应条目时直接打开播放页
                val id = item.id ?: ""
                val name = item.name ?: ""
                val pic = item.pic ?: ""
                val douban = (cacheUiState.value as CacheUiState).douban
                navController.navigate(AppHelper.buildPlayerUrl(8, id, name, pic, douban))
            }
        }
        return Unit
    }

    private fun applyMenuLayer(scope: GraphicsLayerScope): Unit {
        val transitionState = second as MutableTransitionState<Boolean>
        val mutableState = third as MutableState<*>
        val firstState = first as State<*>
        val secondState = fourth as State<*>
        // Forwards flag, the four captured values and the layer scope unchanged.
        return MenuKt.c(flag, transitionState, mutableState, firstState, secondState, scope)
    }

    private fun popEntry(entry: NavBackStackEntry): Unit {
        val firstRef = first as n00
        val secondRef = second as n00
        val navController = third as NavControllerImpl
        val captured = fourth as B4
        // Forwards the four captured values, flag and the popped entry unchanged.
        return NavControllerImpl.o(firstRef, secondRef, navController, flag, captured, entry)
    }

    private fun replyTo(comment: Comment): Unit {
        val onReply = fourth as Function1<String, Unit>
        val keyboardController = second as SoftwareKeyboardController
        val focusRequester = third as FocusRequester
        // Passes onReply, flag, the keyboard controller, the focus requester and the tapped
        // comment to startReply.
        PostDetailScreenKt.startReply(onReply, flag, keyboardController, focusRequester, comment)
        return Unit
    }

    private fun selectReplyTarget(comment: Comment): Unit {
        // 再次点选当前回复目标时清空回复目标（取消回复）
        val context = first as Context
        val onShowLoginDialog = third as Function0<Unit>
        val replyId = second as String
        val replyingTo = fourth as MutableState<Comment?>
        // Nothing changes unless checkLogin returns true for flag and the context.
        if (PostDetailScreenKt.checkLogin(flag, context, onShowLoginDialog, R.string.community_reply_login)) {
            // The comparison uses the replyId fixed at construction, not replyingTo's current
            // value. With replyId "c1", tapping c1 clears the target, and tapping c2 sets c2.
            replyingTo.value = if (comment.id == replyId) null else comment
        }
        return Unit
    }

    private fun runCommentAction(comment: Comment): Unit {
        val scope = first as CoroutineScope
        val onShowLoginDialog = third as Function0<Unit>
        val context = second as Context
        val commentState = fourth as MutableState<Comment?>
        // Passes the scope, flag, context, login callback, comment state and tapped comment to
        // toggleLike.
        PostDetailScreenKt.toggleLike(scope, flag, context, onShowLoginDialog, commentState, comment)
        return Unit
    }

    private fun trackHandle(offset: Offset): Unit {
        val firstRef = first as q00
        val handle = third as Handle
        val state = second as TextFieldSelectionState
        val secondRef = fourth as q00
        // Forwards the captured values, flag and the offset unchanged.
        return TextFieldSelectionState.i(firstRef, state, flag, handle, secondRef, offset)
    }
}
