/*
 * Shows a fast-forward badge while a long press is active. LongPressIndicator wraps everything in
 * AnimatedVisibility, so the badge fades in when isLongPress becomes true and fades out when it
 * turns false. The caller passes every size as a plain Float, which is turned into dp here, along
 * with the text's size and weight. The speed label is not passed in. It is read from
 * AppSettings.settingsFlow, so it follows the current long-press speed setting.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Each Float parameter is a count of dp, while fontSize is already a TextUnit and is passed
 * through unchanged.
 */
@Composable
private fun LongPressIndicator(
            isLongPress: Boolean,
            topPadding: Float,
            cornerRadius: Float,
            horizontalPadding: Float,
            verticalPadding: Float,
            itemSpacing: Float,
            iconSize: Float,
            fontSize: TextUnit,
            fontWeight: FontWeight
        ) = AnimatedVisibility(
        visible = isLongPress,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
                            // Fills the available area and pins the badge to the top center,
                            // pushed down by topPadding.
                            Box(
            modifier = Modifier.fillMaxSize().padding(top = topPadding.dp),
            contentAlignment = Alignment.TopCenter
        ) {
                            // Clipping comes before the background, so the 65% opaque black fill
                            // takes the rounded corners; the padding comes last, so it sits inside
                            // the filled shape.
                            Box(
            modifier = Modifier.clip(RoundedCornerShape(cornerRadius.dp))
                .background(Color.Black.copy(alpha = 0.65f)).padding(
                    horizontal = horizontalPadding.dp, vertical = verticalPadding.dp
                )
        ) {
                                // itemSpacing sets the gap between the icon and the label.
                                Row(
                modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement =
                    Arrangement.spacedBy(itemSpacing.dp)
            ) {
                                // A null contentDescription marks the icon as decorative for
                                // accessibility services, leaving the label to carry the meaning.
                                Icon(
                    imageVector = Icons.Default.FastForward,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(iconSize.dp)
                )
                                // The settings are collected inside the visible content, so a
                                // settings change recomposes the label while the badge is shown.
                                val currentSettings = AppSettings.settingsFlow.collectAsStateWithLifecycle().value
                                // For example, 2.0 becomes 2 as a Long and back to 2.0, so the
                                // label shows "2×"; 1.5 becomes 1, and 1.0 is not 1.5, so the
                                // label keeps "1.5×".
                                val speedValue = currentSettings.longPressSpeed
                                // Whole speeds are shown without a fractional part
                                val displayText = if (speedValue == speedValue.toLong()
                        .toFloat()) "${speedValue.toLong()}× 倍速" else "${speedValue}× 倍速"

                                // The text is white like the icon tint, so both stand out against
                                // the dark badge.
                                Text(
                    text = displayText,
                    color = Color.White,
                    fontSize = fontSize,
                    fontWeight = fontWeight
                )
            }
        }
        }
    } // AnimatedVisibility long-press badge (visible when isLongPress==true)
