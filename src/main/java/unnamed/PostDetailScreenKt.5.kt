/*
 * Helpers for a post detail screen: one turns "@name" runs in text into clickable link spans on an
 * AnnotatedString builder, two pick an avatar URL from CommunityApi by status and ownership, and
 * two composables show a centered message or a permission-load retry row. They share no state and
 * can be called in any order.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

// 把文本中的 "@名字" 转成可点击的提及链接，点击时回调该名字对应的值；
// 名字按长度从长到短匹配。
fun linkifyMentions(
    builder: AnnotatedString.Builder,
    text: String,
    mentionMap: Map<String, String>,
    mentionStyle: SpanStyle,
    onMentionClick: ((String) -> Unit)?,
) {
    // With nothing to link, the text is appended as is and no link spans are pushed.
    if (mentionMap.isEmpty() || onMentionClick == null || !text.contains('@')) { builder.append(text); return }
    // Longest-first order makes "@annabel" link the key "annabel" rather than its prefix "anna"
    // when both are keys.
    val sortedNames = mentionMap.keys.sortedByDescending { it.length }
    var i = 0; var plainStart = 0
    while (i < text.length) {
        if (text[i] == '@') {
            // Only a prefix is checked, with no word boundary, so "@annax" still links "anna" and
            // leaves "x" as plain text.
            val match = sortedNames.firstOrNull { name -> text.startsWith(name, i + 1) }
            if (match != null) {
                // Plain text gathered since the last mention is flushed before the link opens.
                if (plainStart < i) builder.append(text.substring(plainStart, i))
                val uid = mentionMap.getValue(match)
                val tag = builder.pushLink(LinkAnnotation.Clickable(
                    tag = "mention:$uid",
                    styles = TextLinkStyles(style = mentionStyle),
                    linkInteractionListener = { onMentionClick.invoke(uid) },
                ))
                // Popping in finally keeps the builder's link stack balanced even if the append
                // throws.
                try { builder.append(text.substring(i, i + 1 + match.length)) } finally { builder.pop(tag) }
                // Jumps past '@' plus the name, e.g. i=3 with "anna" moves to 8, so the linked run
                // is not scanned again.
                i += 1 + match.length; plainStart = i; continue
            }
        }
        i++
    }
    // An '@' with no matching name stays inside this trailing plain text.
    if (plainStart < text.length) builder.append(text.substring(plainStart))
}

// 帖子作者头像：按审核状态和查看者身份选端点。
//   - 无帖子或 status == "ok"        → 公开端点
//   - 待审且是自己的帖子             → "我的"端点
//   - 待审、他人帖子且可查看待审内容 → 审核端点
//   - 其余                           → 公开端点
fun avatarUrl(p: Post?, canSeeReview: Boolean, authorId: String): String {
    if (p != null && p.status != "ok") {
        if (p.mine) return CommunityApi.getMyImageUrl(authorId)
        if (canSeeReview) return CommunityApi.getReviewImageUrl(authorId)
    }
    return CommunityApi.getImageUrl(authorId)
}

// 评论作者头像：只区分公开端点和"我的"端点。
fun commentAvatarUrl(c: Comment, authorId: String): String {
    // status == "ok" 走公开端点；自己的待审评论走"我的"端点；其它一律公开端点
    if (c.status == "ok") return CommunityApi.getImageUrl(authorId)
    return if (c.mine) CommunityApi.getMyImageUrl(authorId) else CommunityApi.getImageUrl(authorId)
}

@Composable
fun CenterText(msg: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(msg, color = ThemeColors.subText, fontSize = 13.sp)
    }
}

@Composable
fun PermsLoadError(loading: Boolean, onRetry: () -> Unit) {
    // Shows a small spinner while loading, otherwise a tappable failure message that calls
    // onRetry.
    Box(Modifier.fillMaxWidth().padding(vertical = 6.dp), contentAlignment = Alignment.Center) {
        if (loading) {
            BrandedLoading(size = 16.dp)
        } else {
            // clip comes before clickable, so the touch ripple follows the rounded corners.
            Text(
                text = stringResource(R.string.community_perms_load_failed),
                color = ThemeColors.sub2,
                fontSize = 12.sp,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
            )
        }
    }
}
