package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.shell.guard.R

/**
 * Helpers used from the community screen; the launch functions share loading, paging and error
 * state through MutableState holders.
 */
object CommunityComposables {
    @JvmStatic
    fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    // Does nothing while a load is already running.
    @JvmStatic
    fun launchLoadOnce(
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>,
        postsState: MutableState<List<PostSummary>>,
        hasMoreState: MutableState<Boolean>,
        nextPageUrlState: MutableState<String?>,
        errorState: MutableState<String?>,
        context: Context,
        onDone: () -> Unit,
        pageIndex: Int
    ) {
        // The flag is checked and set before the coroutine starts, so a second call made before
        // the first finishes returns at once instead of loading the same page twice.
        if (loadingState.value) return
        loadingState.value = true
        scope.launch {
            try {
                val page = CommunityRepository.getAllPosts(context, pageIndex)
                if (!page.items.isNullOrEmpty()) {
                    // Load appends the new page to the current list; nothing here removes
                    // duplicates, so loading the same pageIndex twice repeats those posts.
                    postsState.value = postsState.value + page.items
                }
                hasMoreState.value = page.hasMore
                nextPageUrlState.value = page.nextPageUrl
                // A successful page clears any earlier error message.
                errorState.value = null
            } catch (e: Exception) {
                errorState.value = e.message
                // A failed load stops further paging, so a scroll-triggered load will not retry in
                // a loop; a refresh can turn paging back on.
                hasMoreState.value = false
            } finally {
                // Runs on success and failure alike, so the flag never stays stuck at true and
                // onDone always fires once per launched load.
                loadingState.value = false
                onDone()
            }
        }
    }

    // Does nothing while a load is already running.
    @JvmStatic
    fun launchRefreshOnce(
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>,
        postsState: MutableState<List<PostSummary>>,
        hasMoreState: MutableState<Boolean>,
        nextPageUrlState: MutableState<String?>,
        errorState: MutableState<String?>,
        context: Context,
        onDone: () -> Unit,
        pageIndex: Int
    ) {
        if (loadingState.value) return
        loadingState.value = true
        scope.launch {
            try {
                val page = CommunityRepository.getAllPosts(context, pageIndex)
                // Refresh replaces the list outright, so a null item list clears the posts rather
                // than keeping stale ones.
                postsState.value = page.items.orEmpty()
                hasMoreState.value = page.hasMore
                nextPageUrlState.value = page.nextPageUrl
                errorState.value = null
            } catch (e: Exception) {
                // A refresh failure containing "401" anywhere in its message is treated as an
                // expired session: it raises the unauthorized event instead of showing an error,
                // and keeps the existing list and hasMore untouched.
                if ((e.message ?: "").contains("401")) {
                    AuthEvents.emitUnauthorized()
                } else {
                    errorState.value = e.message
                }
            } finally {
                loadingState.value = false
                onDone()
            }
        }
    }

    @JvmStatic
    @Composable
    fun ReviewReplyCard(
        summary: PostSummary,
        onOpenReviewReply: (PostSummary) -> Unit
    ) {
        val anonymousName = stringResource(R.string.community_anonymous)
        // A blank author name falls back to the anonymous label; the avatar still receives the raw
        // name as its fallback text.
        val replyAuthor = if (summary.authorName.isBlank()) anonymousName else summary.authorName
        // stringResource is called inside ifBlank's lambda, which runs inline here, so it is still
        // read during composition.
        val originalPostTitle = summary.postTitle.ifBlank { stringResource(R.string.community_review_view_post) }

        Column(modifier = Modifier.fillMaxWidth().padding(Dimens.cardPadding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PostAvatar(
                    avatarUrl = summary.avatarUrl,
                    fallbackText = summary.authorName,
                    size = Dimens.avatarSize,
                    fontSize = 13.sp
                )
                Spacer(modifier = Modifier.width(Dimens.avatarSpacing))
                Text(
                    text = replyAuthor,
                    modifier = Modifier.weight(1f),
                    fontSize = Dimens.authorFontSize,
                    fontWeight = FontWeight.SemiBold,
                    color = LocalThemeColors.current.onBackground,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = CommunityDateFormat.formatTime(summary.createdAt),
                    color = LocalThemeColors.current.timestamp,
                    fontSize = Dimens.timeFontSize
                )
            }

            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Text(
                text = summary.content,
                color = LocalThemeColors.current.onBackground,
                fontSize = Dimens.bodyFontSize,
                lineHeight = Dimens.bodyLineHeight
            )

            // The quote block is shown only when parentContent is neither null nor blank.
            summary.parentContent.takeIf { !it.isNullOrBlank() }?.let { parentBody ->
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                val floorLabel =
                    summary.parentAuthorName.ifBlank { anonymousName }
                // When there is no separate floor author, the quoted author is used, and the short
                // "reply to" form is chosen below. Example: parentAuthorName "A", floorAuthorName
                // "" gives the prefix form; floorAuthorName "B" gives the form naming both B and
                // A.
                val targetName = summary.floorAuthorName.ifBlank { floorLabel }
                val quoteText = if (targetName == floorLabel) {
                    stringResource(R.string.community_reply_prefix, floorLabel) + parentBody
                } else {
                    stringResource(R.string.community_review_reply_floor_context, targetName, floorLabel, parentBody)
                }
                Text(
                    text = quoteText,
                    color = LocalThemeColors.current.secondary,
                    fontSize = Dimens.captionFontSize,
                    lineHeight = 16.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(LocalThemeBackgrounds.current.reviewQuoteBg)
                        .padding(horizontal = 10.dp, vertical = 9.dp)
                )
            }

            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Dimens.cornerRadius))
                    .background(LocalThemeBackgrounds.current.reviewQuoteBg)
                    .clickable(enabled = summary.postId.isNotBlank()) {
                        onOpenReviewReply(summary)
                    }
                    .padding(horizontal = 10.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.community_review_from_post, originalPostTitle),
                    modifier = Modifier.weight(1f),
                    color = LocalThemeColors.current.secondary,
                    fontSize = Dimens.captionFontSize,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(6.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = LocalThemeColors.current.timestamp,
                    modifier = Modifier.size(12.dp)
                )
            }
        }
    }

}
