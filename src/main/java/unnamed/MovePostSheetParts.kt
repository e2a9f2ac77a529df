package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The parts MovePostSheetKt.MovePostSheet is built from: the category load it runs once per post,
 * its drag handle and the sheet's content.
 */

/**
 * Loads the categories when the sheet opened without any ([catsLoading] is then true); a failed
 * load shows the server's message and closes the sheet, as there is nothing to move the post to.
 */
fun LoadCategoriesEffect(
    context: Context,
    onDismiss: () -> Unit,
    cats: MutableState<List<Category>>,
    catsLoading: MutableState<Boolean>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (catsLoading.value) {
        val r = CommunityApi.fetchCategories()
        if (r is ApiSuccess<*>) {
            cats.value = (r.data as List<*>).filterIsInstance<Category>()
        } else if (r is ApiError) {
            ToastUtils.showToast(context, r.message, false)
            onDismiss()
        }
        catsLoading.value = false
    }
}

object MovePostSheetLambdas {
    /** The sheet's handle: ComposableLambdaHolder singleton (ComposeLambdaSwitch case 22). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val dragHandle: @Composable () -> Unit = ComposableLambdaHolder.defaultLambda as @Composable () -> Unit
}

/**
 * The move sheet's content: a title, then the categories the post can go to. A tap moves the post
 * there (one move at a time, [moving]); on success [onMoved] gets the new category.
 */
fun MovePostSheetContent(
    availableCategories: List<Category>,
    moving: MutableState<Boolean>,
    scope: CoroutineScope,
    post: Post,
    context: Context,
    onMoved: (Category) -> Unit,
    catsLoading: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Text(stringResource(R.string.community_move_pick), Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        color = ThemeColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    when {
        catsLoading.value -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { brandedSpinner(size = 22.dp) }
        availableCategories.isEmpty() ->
            Text(stringResource(R.string.community_move_none), Modifier.padding(20.dp), color = ThemeColors.subText, fontSize = 13.sp)
        else -> for (c in availableCategories) {
            Text(c.name, Modifier.fillMaxWidth().clickable(enabled = !moving.value) {
                moving.value = true
                scope.launch { CommunityJoinTask(post, c, context, onMoved, moving).invoke(this) }
            }.padding(horizontal = 20.dp, vertical = 14.dp), color = ThemeColors.textMain, fontSize = 15.sp)
        }
    }
    Box(Modifier.navigationBarsPadding().padding(bottom = 8.dp))
}
