package unnamed

import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * Input row for replying to a post. Logged out, the field becomes a tappable prompt that calls
 * onFieldClick and nothing can be sent. Logged in, it shows a text field, an optional expand
 * button and a send button that is enabled only when there is something to send.
 */
@Composable
fun ReplyInputBar(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    replyToName: String,
    onCancelReply: (() -> Unit)?,
    isSubmitting: Boolean,
    loggedIn: Boolean,
    avatarUrl: String,
    avatarFallback: String,
    focusRequester: FocusRequester,
    onFieldClick: () -> Unit,
    onSend: () -> Unit,
    expanded: Boolean = false,
    onExpandClick: (() -> Unit)? = null,
    onFocusChanged: (() -> Unit)? = null,
    imageUris: List<Uri> = emptyList(),
    onImageClick: (Uri) -> Unit = {},
    onBottomInset: (@Composable () -> Unit)? = null
) {
    // The avatar takes the place of the expand button when there is none
    val showAvatarBesideField = loggedIn && onExpandClick == null

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .themedCardBackground(RectangleShape)
            // Without bottom content the bar keeps clear of the keyboard and navigation bar itself
            .then(if (onBottomInset == null) Modifier.imePadding().navigationBarsPadding() else Modifier)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // The reply banner only shows for a non-blank name, so an empty or whitespace-only
            // name means a reply to the post itself.
            if (replyToName.isNotBlank()) {
                val localActiveInsetColor = ThemeColors2.LOCAL_PALETTE.current.accent
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 6.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(localActiveInsetColor.copy(alpha = 0.10f))
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .width(3.dp)
                            .height(14.dp)
                            .clip(RoundedCornerShape(1.5.dp))
                            .background(localActiveInsetColor)
                    )
                    Spacer(Modifier.width(8.dp))
                    // The name is passed into a format string and trimmed to one line. weight(1f)
                    // gives the cancel button its own space so a long name cannot push it off the
                    // row.
                    Text(
                        text = stringResource(R.string.community_reply_to_hint, replyToName),
                        color = localActiveInsetColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // With no cancel handler the banner stays visible but cannot be dismissed.
                    if (onCancelReply != null) {
                        Spacer(Modifier.width(6.dp))
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(localActiveInsetColor.copy(alpha = 0.15f))
                                .clickable(onClick = onCancelReply)
                                .size(18.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            EchoIcon(
                                icon = AppIcon.CLOSE,
                                fallback = Icons.Outlined.Close,
                                contentDescription = stringResource(R.string.action_cancel),
                                modifier = Modifier.size(10.dp),
                                tint = localActiveInsetColor
                            )
                        }
                    }
                }
            }
            // Each picked image gets a 56 dp thumbnail with a remove badge. The row does not
            // scroll, so every URI in the list is laid out side by side.
            if (imageUris.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    imageUris.forEach { uri ->
                        Box(
                            modifier = Modifier.size(56.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Local URIs go through the same loader as remote covers by turning
                            // them into strings. An empty coverPosition is passed because the
                            // thumbnails do not use it.
                            AsyncCover(
                                imageUrl = uri.toString(),
                                coverPosition = "",
                                modifier = Modifier.fillMaxSize(),
                                cornerIn = 8.dp
                            )
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(2.dp)
                                    .size(18.dp)
                                    .clip(CircleShape)
                                    .background(ThemeColors2.getBackground().copy(alpha = 0.75f))
                                    .clickable { onImageClick(uri) },
                                contentAlignment = Alignment.Center
                            ) {
                                EchoIcon(
                                    icon = AppIcon.CLOSE,
                                    fallback = Icons.Outlined.Close,
                                    contentDescription = stringResource(
                                        R.string.community_compose_image_remove
                                    ),
                                    modifier = Modifier.size(11.dp),
                                    tint = ThemeColors2.getPageBackgroundTint()
                                )
                            }
                        }
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showAvatarBesideField) {
                    AvatarFallback(
                        model = avatarUrl,
                        fallback = avatarFallback,
                        size = 32.dp,
                        fontSize = 13.sp
                    )
                    Spacer(Modifier.width(10.dp))
                }
                // weight(1f) lets the field take whatever width is left after the avatar, expand
                // button and send button. The 42 dp minimum with a 21 dp corner radius gives a
                // full pill shape at one line.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 42.dp)
                        .clip(RoundedCornerShape(21.dp))
                        .background(getCardBackgroundAlt())
                        .border(
                            0.5.dp,
                            ThemeColors2.getSub2().copy(alpha = 0.45f),
                            RoundedCornerShape(21.dp)
                        )
                        .then(if (loggedIn) Modifier else Modifier.clickable { onFieldClick() })
                        .padding(horizontal = 16.dp, vertical = 11.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    if (loggedIn) {
                        // Input is capped at 500 characters and grows to at most 4 lines before it
                        // scrolls. Focus changes go to onFocusChanged, which may be null.
                        StyledTextField(
                            value = value,
                            onValueChange = onValueChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            placeholder = stringResource(R.string.community_reply_hint),
                            maxLength = 500,
                            maxLines = 4,
                            onFocusChanged = onFocusChanged
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.community_reply_login),
                            color = ThemeColors2.getSubText(),
                            fontSize = 14.sp
                        )
                    }
                }
                // The expand button only appears with a login and a handler. It is the same
                // condition that hides the avatar, so exactly one of the two sits in that slot for
                // a logged-in user.
                if (loggedIn && onExpandClick != null) {
                    Spacer(Modifier.width(10.dp))
                    // The plus turns 45 degrees to look like a cross while expanded and animates
                    // back over 220 ms when closed.
                    val rotation by animateFloatAsState(
                        targetValue = if (expanded) 45f else 0f,
                        animationSpec = tween(durationMillis = 220),
                        label = "plusRotation"
                    )
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(getCardBackgroundAlt())
                            .border(
                                0.5.dp,
                                ThemeColors2.getSub2().copy(alpha = 0.45f),
                                CircleShape
                            )
                            .clickable(onClick = onExpandClick),
                        contentAlignment = Alignment.Center
                    ) {
                        EchoIcon(
                            icon = AppIcon.ADD,
                            fallback = Icons.Outlined.Add,
                            contentDescription = stringResource(R.string.player_comment_insert_open),
                            modifier = Modifier
                                .size(18.dp)
                                .rotate(rotation),
                            tint = ThemeColors2.getSubText()
                        )
                    }
                }
                Spacer(Modifier.width(10.dp))
                // Sending needs a login, some non-blank text or at least one image, and no submit
                // already in progress. An image-only reply is allowed, and a second tap while
                // isSubmitting is true is ignored.
                val canSend = loggedIn && (value.text.isNotBlank() || imageUris.isNotEmpty()) && !isSubmitting
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(21.dp))
                        .background(if (canSend) sendActiveBackground() else getCardBackgroundAlt())
                        .then(
                            if (canSend) {
                                Modifier
                            } else {
                                Modifier.border(
                                    0.5.dp,
                                    ThemeColors2.getSub2().copy(alpha = 0.45f),
                                    RoundedCornerShape(21.dp)
                                )
                            }
                        )
                        .clickable(enabled = canSend, onClick = onSend)
                        .padding(horizontal = 20.dp, vertical = 11.dp)
                ) {
                    Text(
                        text = stringResource(R.string.community_reply_send),
                        color = if (canSend) sendActiveText() else sendInactiveText(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
        // The navigation bar height comes first and the bottom content is drawn after it in the
        // same Box, so both start at the top edge and overlap rather than stack. Either way the
        // system inset is only added here when bottom content exists, matching the outer Column,
        // which skips its own ime and navigation padding in that case.
        if (onBottomInset != null) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                onBottomInset()
            }
        }
    }
}
