package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage


/**
 * The profile tab of the main shell: the account (or the way to log in) and the entries to the
 * user's pages, each opening its route through [NavigationAction] / [NavActionRunner].
 */
@Composable
fun profileScreen(navController: NavHostController) {
    val auth by AuthStore.stateFlow.collectAsStateWithLifecycle()
    val loggedIn = auth.hasToken() && !auth.isGuest
    val communityOn by ConfigHelper.state.collectAsStateWithLifecycle(ConfigHelper.isEnabled())
    val entries: List<Pair<String, () -> Unit>> = remember(navController) {
        listOf(
            "观看历史" to NavigationAction(navController, 14),
            "我的收藏" to NavigationAction(navController, 24),
            "离线下载" to NavigationAction(navController, 15),
            "我的消息" to NavigationAction(navController, 16),
            "我的帖子" to NavigationAction(navController, 18),
            "勋章称号" to NavActionRunner(navController, 1),
            "邀请好友" to NavigationAction(navController, 29),
            "转正答题" to NavigationAction(navController, 19),
            "主题中心" to NavigationAction(navController, 20),
            "视频源" to NavigationAction(navController, 21),
            "设置" to NavigationAction(navController, 22),
            "关于" to NavigationAction(navController, 23),
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(ThemeColors.getBackground()).statusBarsPadding(),
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        item(key = "__account__") {
            val onAccount = remember(navController) { NavigationAction(navController, 5) }
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(16.dp))
                    .background(ThemeColors.getSurface()).clickable(onClick = onAccount).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(56.dp).clip(CircleShape).background(ThemeColors.getBackground())) {
                    if (loggedIn && !auth.avatarUrl.isNullOrBlank()) {
                        AsyncImage(model = auth.avatarUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                    }
                }
                Spacer(Modifier.width(14.dp))
                Column(Modifier.weight(1f)) {
                    Text(
                        text = if (loggedIn) auth.getDisplayName() else "登录 / 注册",
                        color = ThemeColors.getTextMain(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = if (loggedIn) "ID ${auth.getUserId()}" else "登录后同步收藏、参与社区",
                        color = ThemeColors.getSubText(),
                        fontSize = 13.sp,
                    )
                }
            }
        }
        // As the list rows (ScreenLambda kind 3): 我的帖子 while the community is on, 勋章称号 and 转正答题 signed in only.
        items(entries.filter { (label, _) -> (label != "我的帖子" || communityOn) && (loggedIn || (label != "勋章称号" && label != "转正答题")) }, key = { it.first }) { (label, onClick) ->
            Text(
                text = label,
                color = ThemeColors.getTextMain(),
                fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 14.dp),
            )
        }
    }
}
