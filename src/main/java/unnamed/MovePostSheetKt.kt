/*
 * Shows a modal bottom sheet for moving a post to another category. Per-post state for the
 * category list, its loading flag and a moving flag is remembered under postId, so opening the
 * sheet for another post starts fresh. LoadCategoriesEffect runs once per postId with the list and
 * loading states. The sheet lists every category except the post's current one, and
 * MovePostSheetContent receives the moving flag, scope, context and onMoved to carry out the move.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

object MovePostSheetKt {

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun MovePostSheet(
        post: Post,
        categories: List<Category>,
        onMoved: (Category) -> Unit,
        onDismiss: () -> Unit
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The list starts from the categories passed in. Loading starts true only when that list
        // is empty, so an empty input shows loading until the effect fills cats.
        val cats = remember(post.postId) { mutableStateOf<List<Category>>(categories) }
        val catsLoading = remember(post.postId) { mutableStateOf<Boolean>(categories.isEmpty()) }
        val moving = remember(post.postId) { mutableStateOf<Boolean>(false) }
        // cats and catsLoading stay stable for a given postId. In practice the effect is rebuilt
        // only when onDismiss or context changes.
        val loadCategories = remember(onDismiss, cats, catsLoading, context) {
            LoadCategoriesEffect(context, onDismiss, cats, catsLoading, null)
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(post.postId, loadCategories as suspend CoroutineScope.() -> Unit)
        // If categories have ids 1, 2 and 3 and the post sits in 2, the sheet offers 1 and 3. If
        // the post has no category, all three stay.
        val availableCategories = cats.value.filter {
            it.id != post.category?.id
        }
        @Suppress("UNCHECKED_CAST")
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            containerColor = ThemeColors.background,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            dragHandle = MovePostSheetLambdas.dragHandle,
            // The content is a composable lambda already (a ComposableLambdaImpl): wrapping it again in
            // rememberComposableLambda would have the wrapper call it as a plain Function3.
            content = remember(availableCategories, post, onMoved) {
                MovePostSheetContent(availableCategories, moving, scope, post, context, onMoved, catsLoading)
            }
        )
    }
}
