/*
 * A single Function2 dispatches on kind to several unrelated lambda bodies that share one
 * MutableState. Kinds 0 and 3 are composable bodies that take a Composer and changed bits. Kinds 1
 * and 2 forward two IntRects to an e function and return its result, and every other kind stores a
 * reply and position pair. Arguments are cast for each kind, so a caller must pass the matching
 * types.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import com.shell.guard.R

class MultiLambdaContent(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    // One class serves several small lambdas; kind selects which body runs.

    override fun invoke(a0: Any?, a1: Any?): Any? {
        when (kind) {
            // Draws two settings rows split by an indented divider; a click on either row puts
            // into the state a Pair2 holding a Comment2, made of the full document text and its
            // short label, with position 0.
            0 -> {
                val composer = a0 as Composer; val `$changed` = a1 as Int
                // Composes unless the low two bits of changed equal 2, the case where the composer
                // may skip.
                if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) traceEventStart(-2037848706, `$changed`, -1, "com.rentalio.anime.ui.about.AboutScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AboutScreen.kt:128)")
                    SettingsRow(icon = Icons.Outlined.Description, iconColor = Color(4283076607), iconBg = Color(4292668415), title = stringResource(R.string.about_row_user_agreement, composer, 6), value = null, onClick = {
                        state.value = Pair2(
                            Comment2(
                                id = "《用户协议》\n\n欢迎使用本应用，以下简称「本软件」。\n\n一、服务内容\n本软件为番剧收藏与追番提示客户端，仅用于用户个人学习、研究与欣赏，不提供任何视频存储、上传或分发服务。\n\n二、用户须知\n1. 您应对使用本软件的行为及所获信息的真实性、合法性自行负责。\n2. 禁止利用本软件从事任何违法、违规或侵害他人合法权益的行为。\n3. 未经权利人授权，请勿将本软件内容用于商业用途。\n\n三、免责声明\n本软件仅作为信息聚合与提示工具，所有资源与链接均来自用户自行配置的第三方数据源与互联网公开内容，不对上述内容的准确性、完整性、及时性作任何承诺；因使用本软件产生的任何直接或间接损失，开发者不承担责任。\n\n四、协议更新\n我们可能适时修订本协议，更新后的条款将在新版本发布后生效，建议您定期查阅。\n\n继续使用本软件，即表示您已阅读并同意上述内容。",
                                timestamp = "协议",
                            ),
                            0,
                        )
                    }, composer = composer, `$changed` = 1573296, `$dirty` = 48)
                    HDivider(modifier = null, indentStart = 56.dp, indentEnd = 16.dp, composer = composer, `$changed` = 432, `$dirty` = 1)
                    SettingsRow(icon = Icons.Outlined.Shield, iconColor = Color(4279286145), iconBg = Color(4291951333), title = stringResource(R.string.about_row_privacy, composer, 6), value = null, onClick = {
                        state.value = Pair2(
                            Comment2(
                                id = "《隐私政策》\n\n我们非常重视您的隐私，本政策说明本软件如何收集、使用与保护信息。\n\n一、信息的收集与使用\n本软件不会主动收集、上传您的个人身份信息。仅在您主动操作时，会在本地设备上保存您的偏好设置（主题、笔记、追番列表等），这些数据仅保存于您的设备，不会被上传至我们的服务器。\n\n二、网络请求\n为获取番剧信息，本软件会向您配置的第三方数据源服务器发起网络请求。该服务器的隐私政策由其提供方所有，我们建议您自行了解。\n\n三、权限说明\n本软件仅申请正常完成功能所必需的权限（如网络访问、应用安装等），您可在系统设置中查看并管理。\n\n四、数据安全\n您的追番数据、设置等均存储在本地设备，我们不收集、不共享您的个人信息。如您卸载应用，本地数据将一并被清除。\n\n五、联系我们\n如您对本隐私政策有任何疑问，可通过应用内的联系方式与我们联系。",
                                timestamp = "隐私",
                            ),
                            0,
                        )
                    }, composer = composer, `$changed` = 1573296, `$dirty` = 48)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                // Returns early here, while kind 3 and the default branch fall through to the
                // shared Unit return below.
                return Unit
            }
            // Kinds 1 and 2 differ only in which scope's e receives the state and the two
            // rectangles.
            1 -> { val intRect = a0 as IntRect; val anchorBounds = a1 as IntRect; return AndroidMenu_androidKt.e(state, intRect, anchorBounds) }
            2 -> { val intRect = a0 as IntRect; val anchorBounds = a1 as IntRect; return ExposedDropdownMenuBoxScope.e(state, intRect, anchorBounds) }
            // Shows an eye icon whose open or closed form mirrors the Boolean held in the state.
            3 -> {
                val composer = a0 as Composer; val `$changed` = a1 as Int
                if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) traceEventStart(-291710180, `$changed`, -1, "com.rentalio.anime.ui.login.AuthField.<anonymous> (LoginScreen.kt:1466)")
                    // The state must hold a Boolean here; null or any other type fails the cast.
                    val visIcon = if (state.value as Boolean) Icons.Rounded.Visibility else Icons.Rounded.VisibilityOff
                    // The click inverts the stored Boolean, and both the icon and its description
                    // follow it, so each tap swaps between the two forms.
                    Icon(imageVector = visIcon, contentDescription = if (state.value as Boolean) "隐藏密码" else "显示密码", tint = ThemeColors2.getSub2(composer), modifier = Modifier.size(38.dp).clip(CircleShape).clickable { state.value = !(state.value as Boolean) }.padding(all = 8.dp), composer = composer, `$changed` = 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> { val reply = a0 as Comment2; val position = a1 as Int; state.value = Pair2(reply, position) }
        }
        // The default branch lands here after storing Pair2(reply, position); for example, a reply
        // at index 4 yields Pair2(reply, 4).
        return Unit
    }
}
