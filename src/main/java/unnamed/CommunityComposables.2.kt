/*
 * Shows the community category tab row only when there are at least two categories, expanding and
 * fading it in over 200 ms and out over 120 ms. Each category is paired with its badge count into
 * a tab spec, and drawing and tap handling are left to CommunityTabs.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

// Part of the community composables: the helpers that show forbidden errors,
// mute a user, and the category pager, tabs and error state screens.

@Composable
fun CategoryTabs(
    categories: List<PageTitle>,
    selectedId: String,
    onSelect: (String) -> Unit,
    tabSpacing: Dp,
    tabBadges: Map<String, Int>
) {
    // 进入 / 退出：纵向展开 + 淡入淡出。
    AnimatedVisibility(
        visible = categories.size > 1,
        enter = fadeIn(tween(200)) + expandVertically(tween(200)),
        exit = fadeOut(tween(120)) + shrinkVertically(tween(120))
    ) {
        // Keyed on both inputs, so the spec list is rebuilt only when the category list or the
        // badge map changes. Recompositions caused by a new selectedId or tabSpacing reuse the
        // cached list.
        val tabSpecs = remember(categories, tabBadges) {
            // Tabs keep the order of categories. A category with no entry in tabBadges gets badge
            // 0, so badges {"a" to 3} with categories a and b give 3 and 0. Badge entries whose
            // ids match no category are ignored.
            categories.map { cat ->
                CommunityTabSpec(id = cat.id, label = cat.label, badge = tabBadges[cat.id] ?: 0)
            }
        }
        // This function holds no selection state of its own. It forwards selectedId, tabSpacing
        // and onSelect unchanged to CommunityTabs.
        CommunityTabs(
            tabs = tabSpecs,
            selectedId = selectedId,
            tabSpacing = tabSpacing,
            onSelect = onSelect
        )
    }
}
