/*
 * Two composables for the community screen: a 36dp full-width header that shows either a bold
 * title or the search bar, and a decoration for a reason text field that puts a placeholder behind
 * the field while its text is empty.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

// 社区顶栏：显示标题或搜索栏
@Composable
fun CommunityHeaderContent(showTitle: Boolean, query: String, searchState: MutableState<Boolean>) {
    Box(
        modifier = Modifier.fillMaxWidth().height(36.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        if (showTitle) {
            Text(
                stringResource(R.string.community_title),
                color = ThemeColors.TextMain,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
        } else {
            // With no keys, remember builds this callback from searchState and 19 once and reuses
            // it on every recomposition, even if a different searchState is passed in later.
            val onSearchAction = remember { StateResetLambda(searchState, 19) }
            CommunitySearchBar(query, onSearchAction)
        }
    }
}

// 理由输入框：内容为空时显示占位提示
@Composable
fun ReasonFieldDecoration(
    innerTextField: @Composable () -> Unit,
    placeholder: String,
    reason: MutableState<String>,
) {
    // The placeholder is drawn before innerTextField so the field sits on top of it; any
    // character, even a single space, makes the text non-empty and hides the hint.
    if (reason.value.isEmpty()) {
        Text(placeholder, color = ThemeColors.Sub2(), fontSize = 13.5.sp)
    }
    innerTextField()
}
