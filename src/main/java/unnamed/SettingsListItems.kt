@file:JvmName("SettingsListItemsKt")

package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A settings group card: a full-width column on the themed card background with 16dp corners. */
@Composable
fun SettingsCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().themedCardBackground(RoundedCornerShape(16.dp)),
        content = content,
    )
}

/** The thin divider between the rows of a card, inset 16dp on both sides. */
@Composable
fun HomeSectionDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = ThemeColors.divider,
    )
}

/** A row of the [scope] card labelled [label] that opens the crash log screen. */
@Composable
fun LightningRootScaffold(label: String, context: Context, scope: ColumnScope) {
    with(scope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { context.startActivity(Intent().setClassName(context, "com.rentalio.anime.ui.crash.CrashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, color = ThemeColors.textMain, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
    }
}
