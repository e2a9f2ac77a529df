package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The post pieces of ComposeLambda5 kinds 4 and 6, which no line builds: kind 4 is the move sheet's
// category list (MovePostSheetContent's captures, in its order), kind 6 a moderator's delete with a
// reason (the post page's reason sheet: the sheet closes, then the delete runs once).

/** A category row of the move sheet (kind 4), as MovePostSheetContent draws it: a tap moves the post there. */
class ArrayItemContent(
    val items: ArrayList<*>,
    val moving: MutableState<*>,
    val scope: CoroutineScope,
    val post: Post,
    val context: Context,
    val onMoved: Function1<*, *>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val category = items[index] as Category
        val movingState = moving as MutableState<Boolean>
        Text(category.name, Modifier.fillMaxWidth().clickable(enabled = !movingState.value) {
            movingState.value = true
            scope.launch { CommunityJoinTask(post, category, context, onMoved as (Category) -> Unit, movingState).invoke(this) }
        }.padding(horizontal = 20.dp, vertical = 14.dp), color = ThemeColors.textMain, fontSize = 15.sp)
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }
}

/**
 * Deletes [post] with the moderator's [reason] (kind 6), as the post page's delete does: a
 * success runs [onDone]; the busy flag goes off in every case. [continuation] is the coroutine
 * frame of the call; unused.
 */
class ReasonSubmitJob(
    val post: Post,
    val reason: String,
    val context: Context,
    val onDone: Function0<*>,
    val busyState: MutableState<Boolean>,
    val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { context.deletePost(post.postId, reason) }.onSuccess { onDone.invoke() }
        busyState.value = false
    }
}
