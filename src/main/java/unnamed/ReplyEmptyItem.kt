/*
 * Draws the placeholder shown in a post's reply list when the post has no replies. It shows a
 * headline and a hint, plus a pill button to write the first reply. The button appears only when
 * the post is neither pending review nor locked. postState is read during composition, so a change
 * to the post's status or lock flag recomposes this item and shows or hides the button. The
 * button's click handler is a LoginReplyAction built from the constructor's dependencies and
 * remembered across recompositions.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/** 帖子暂无回复时的占位项，附带发表首条回复的入口。 */
class ReplyEmptyItem(
    val isEnabled: Boolean,
    val context: Context,
    val onReplyClick: () -> Unit,
    val viewModel: CoroutineScope,
    val windowInsets: WindowInsets,
    val density: Density,
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val replyText: MutableState<String>,
    val postState: MutableState<Post?>,
    val focusRequester: FocusRequester
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A full-width box with 36 dp of vertical padding keeps the placeholder centered with
        // space above and below.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 36.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.community_reply_empty),
                    color = ThemeColors.getTextMain(),
                    fontSize = 13.5.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.community_reply_empty_hint),
                    color = ThemeColors.getSub2(),
                    fontSize = 11.5.sp
                )
                // 审核中或已锁定的帖子不显示发首条回复的按钮
                if (postState.value?.status != "pending") {
                    if (postState.value?.locked != true) {
                        Spacer(Modifier.height(12.dp))
                        // The handler is rebuilt only when one of the listed values changes.
                        // focusRequester is passed to the action but is not a key, so a new
                        // requester alone does not cause a rebuild.
                        val onClick = remember(
                            isEnabled,
                            context,
                            onReplyClick,
                            viewModel,
                            windowInsets,
                            density,
                            focusManager,
                            keyboardController,
                            replyText
                        ) {
                            LoginReplyAction(
                                isEnabled,
                                context,
                                onReplyClick,
                                viewModel,
                                windowInsets,
                                density,
                                focusManager,
                                keyboardController,
                                focusRequester,
                                replyText
                            )
                        }
                        // Modifier order shapes the button. Clipping before the background gives
                        // the red fill rounded ends, and clipping before clickable keeps the touch
                        // ripple inside them. Placing clickable before the padding makes the whole
                        // padded pill respond to taps.
                        Text(
                            text = androidx.compose.ui.res.stringResource(R.string.community_reply_first),
                            color = ThemeColors.getOnDark(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .background(ThemeColors.getRed())
                                .clickable { onClick.invoke() }
                                .padding(horizontal = 20.dp, vertical = 7.dp)
                        )
                    }
                }
            }
        }
    }
}
