package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A video (one episode) the watch-room creator offers: id, title, cover, episode index and name, length and kind. */
data class HomeVideoDto(
    val id: String,
    val title: String,
    val pic: String,
    val episode: Int,
    val episode_name: String,
    val duration: Int,
    val type: Int,
)

/** Page widths for wide windows: content keeps a readable width and wider side padding. */
object AppWindowLayout {
    fun secondaryContentMaxWidth(isWideScreen: Boolean): Dp = if (isWideScreen) 720.dp else Dp.Unspecified
    fun pageHorizontalPadding(isWideScreen: Boolean): Dp = if (isWideScreen) 24.dp else 12.dp
}

/** A plain top bar: back arrow, title, and the [trailing] actions at the end. */
@Composable
fun CommonTopBar(title: String, onBack: () -> Unit, trailing: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ThemeColors.textMain) }
        Text(title, Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 17.sp, fontWeight = FontWeight.Bold,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
        trailing()
    }
}

/** Text field colours that follow the app theme. */
object ThemedFormUi {
    @Composable
    fun textFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = ThemeColors.textMain, unfocusedTextColor = ThemeColors.textMain,
        focusedBorderColor = ThemeColors.accent, unfocusedBorderColor = ThemeColors.divider,
        cursorColor = ThemeColors.accent,
    )
}
