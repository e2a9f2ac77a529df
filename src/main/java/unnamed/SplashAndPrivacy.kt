/*
 * Shows a privacy-policy dialog that back press and outside taps cannot close, made of text and
 * two PrivacyButtons. Button colors come from GlassColors, or from ColorHelper highlight colors
 * when highlighted. Agree and disagree only invoke the given callbacks, so the caller must stop
 * showing the dialog itself.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun PrivacyButton(
    text: String,
    onClick: () -> Unit,
    highlighted: Boolean,
    modifier: Modifier
) {
    // In dark theme the base color comes from readColorInGroup, otherwise from the page
    // background; highlighting overrides both the background and the text color.
    val background = if (GlassColors.current.isDark) GlassColors.readColorInGroup() else GlassColors.getBackgroundPage()
    val highlightedBg = if (highlighted) ColorHelper.highlightBackground() else background
    val textColor = if (highlighted) ColorHelper.highlightText() else GlassColors.readTextColor()
    // clip comes before background and clickable so the fill and the press ripple both stay inside
    // the 12 dp rounded corners.
    Box(
        modifier = modifier.height(44.dp).clip(RoundedCornerShape(12.dp)).background(highlightedBg).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun PrivacyDialog(onAgree: () -> Unit, onDisagree: () -> Unit) {
    // onDismissRequest does nothing and both dismiss flags are off, so the dialog stays until the
    // caller removes it. usePlatformDefaultWidth = false lets the surface take 88% of the window
    // width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Surface(modifier = Modifier.fillMaxWidth(0.88f).wrapContentHeight(), shape = RoundedCornerShape(16.dp), color = GlassColors.getBackgroundPrimary(), tonalElevation = 0.dp) {
            Column(modifier = Modifier.padding(40.dp)) {
                Text(text = "隐私政策", color = GlassColors.readTextColor(), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(20.dp))
                // The body says personal data is not shared or over-collected and the project
                // keeps no backend of its own. The next paragraph says declining disables
                // features, but a proxy can be set in network settings.
                Text(text = "为了更好的使用aaaa，请先阅读并同意我们的隐私政策。我们将按照国家法律法规保护你的观看隐私，未经允许不会与任何第三方共享或者过度收集你的个人信息, 不会分享任何弹幕/评论到服务器。aaa项目为开源项目，无作者本人维护的后台或私有数据库，你在程序内留在本地数据库的请自行保管。", color = GlassColors.readTextColor(), fontSize = 15.sp, lineHeight = 26.sp)
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = "我不同意后，你将不能使用本应用的相关功能以及服务，但你可以在网络设置中更改代理地址，经你选择的服务器处理后可以使用。代理服务器不会保存您的任何隐私信息。代理由用户修改和选择。代理使用错误相关代码一概概不与aaa项目负责。", color = GlassColors.readTextColor(), fontSize = 14.sp, lineHeight = 20.sp)
                Spacer(modifier = Modifier.height(24.dp))
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth()) {
                    // Equal weights split the row evenly after the 12 dp gap, with the decline
                    // button first and unhighlighted and the agree button highlighted.
                    PrivacyButton(
                        modifier = Modifier.weight(1f),
                        text = "不同意，退出",
                        onClick = onDisagree,
                        highlighted = false
                    )
                    PrivacyButton(
                        modifier = Modifier.weight(1f),
                        text = "同意并使用",
                        onClick = onAgree,
                        highlighted = true
                    )
                }
            }
        }
    }
}
