/*
 * Footer row of a paged list. After a failure it shows a tappable retry text. Otherwise it calls
 * onRetry through LaunchedEffect, so the next load starts when the footer is composed, and it can
 * show a small spinner.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

@Composable
fun LazyItemScope.PagingFooterItem(failed: Boolean, onRetry: () -> Unit, key: Int, showProgress: Boolean) {
    Box(Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
        if (failed) {
            Text(
                text = stringResource(R.string.community_profile_more_failed),
                modifier = LayoutHelpers.roundedClip(Modifier, 8f).clickable(onClick = onRetry).padding(horizontal = 12.dp, vertical = 4.dp),
                color = AppColors.mutedText(),
                fontSize = 12.sp,
            )
        } else {
            // The effect is keyed on key, so onRetry runs again only when key changes or the
            // footer re-enters composition. Recomposing with the same key does not call it.
            LaunchedEffect(key) { onRetry() }
            if (showProgress) {
                BrandedLoading(size = 20.dp)
            }
        }
    }
}
