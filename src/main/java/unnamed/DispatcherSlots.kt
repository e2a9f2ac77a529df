package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/** Fixed resources of the list slots ComposableLambdaDispatcher2 draws: the list footer's end line. */
object ResourceHolder {
    val listFooterState: Int = R.string.category_no_more
}

/** A list's end line: the text [state] names, small and centred. */
@Composable
fun ListFooter(state: Int) {
    Box(Modifier.fillMaxWidth().padding(vertical = 14.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(state), color = ThemeColors.subText, fontSize = 11.sp)
    }
}

/** A tab's whole-list state (empty, failed, ...) as one list item: [content] centred below the tabs. */
@Composable
fun TabStateBox(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(top = 60.dp), contentAlignment = Alignment.Center) { content() }
}

/** The empty states of the my-posts tabs: no posts yet, no replies yet. */
object MyPostsTabStates {
    val firstTabState: @Composable () -> Unit = {
        Text(stringResource(R.string.community_my_posts_empty_posts), color = ThemeColors.subText, fontSize = 13.sp)
    }
    val secondTabState: @Composable () -> Unit = {
        Text(stringResource(R.string.community_my_posts_empty_replies), color = ThemeColors.subText, fontSize = 13.sp)
    }
}
