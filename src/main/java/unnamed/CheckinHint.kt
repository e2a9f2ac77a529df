@file:JvmName("CheckinHintKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The check-in card of a signed-out user (ComposableWrapper3 variant 0): the welfare page's login hint and its
 * login button, which runs [onClick].
 */
@Composable
fun CheckinLoginHintCard(modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeBackgrounds.themedSurface()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text("登录后签到、攒金币、兑换免广告时长", color = ThemeColors.getSubText(), fontSize = 14.sp)
        Button(onClick = onClick) { Text("去登录") }
    }
}
