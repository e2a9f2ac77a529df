/*
 * Draws a page title bar below the status bar: a circular clickable back arrow, a spacer, the
 * title filling the remaining width, and then the caller's actions in the same row.
 * SimplePageHeader turns an optional trailing slot into Header's actions slot. The top-level
 * SimplePageHeader forwards to the object's version, so callers can use it without the object
 * name.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The page title bar: a back arrow, the title and the page's own actions at the end. */
object PageHeader {
    @JvmStatic
    @Composable
    fun Header(
        title: String,
        onBack: () -> Unit,
        modifier: Modifier = Modifier,
        actions: @Composable RowScope.() -> Unit = {},
    ) {
        // statusBarsPadding comes before height, so the inset is added above and the 52 dp is left
        // for the content. The 8 dp horizontal padding then applies inside that height.
        Row(
            modifier = modifier.fillMaxWidth().statusBarsPadding().height(52.dp).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip comes before clickable, so the ripple stays inside the circle. Padding comes
            // after clickable, so the whole 36 dp is the touch target while the arrow draws in the
            // inner 24 dp (36 minus 2 × 6).
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = null,
                tint = ThemeColors.getTextMain(),
                modifier = Modifier.size(36.dp).clip(CircleShape).clickable(onClick = onBack).padding(6.dp),
            )
            Spacer(Modifier.width(6.dp))
            // weight(1f) gives the title only the width the arrow, spacer and actions leave, so a
            // long title ends in an ellipsis on one line instead of pushing the actions out of the
            // row.
            Text(
                text = title,
                color = ThemeColors.getTextMain(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            // The actions run in RowScope, so they can use weight or alignment of their own.
            actions()
        }
    }

    @JvmStatic
    @Composable
    fun SimplePageHeader(
        title: String,
        onBack: () -> Unit,
        modifier: Modifier = Modifier,
        trailing: (@Composable RowScope.() -> Unit)? = null,
    ) {
        // When trailing is null, the actions slot stays empty.
        Header(title, onBack, modifier) { trailing?.invoke(this) }
    }
}

@Composable
fun SimplePageHeader(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) = PageHeader.SimplePageHeader(title, onBack, modifier, trailing)
