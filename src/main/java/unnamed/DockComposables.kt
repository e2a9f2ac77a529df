/*
 * Hosts a comment input dock that slides in below the text field and shows a menu, an emoji page
 * or a mention page, chosen by the caller's target. The dock takes the tallest keyboard height
 * seen so far as its own height, so it can stand in for the keyboard. The caller owns the page
 * state: tiles and back buttons only report the wanted page through onPageChange, and the dock
 * redraws when a new target comes back. A suspend helper lets a caller wait, for at most 600 ms,
 * until the keyboard inset drops back to near zero.
 */
@file:JvmName("DockComposables")

package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AlternateEmail
import androidx.compose.material.icons.outlined.EmojiEmotions
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Shows the panel for target and hides it when target is null, sliding its reserved height between
 * zero and the panel height; a null target also lets the panel animate out while still drawing the
 * last page it showed.
 */
@Composable
@JvmName("CommentFeatureDock")
fun CommentFeatureDock(
    target: CommentTarget?,
    onPageChange: (CommentTarget) -> Unit,
    onPickEmoji: (String) -> Unit,
    onPickImage: () -> Unit,
    onPickMention: (String) -> Unit,
    modifier: Modifier = Modifier,
    fallbackHeight: Dp = 300.dp,
    showImage: Boolean = true,
) {
    val density = LocalDensity.current
    val insets = WindowInsets.ime
    // Tallest keyboard bottom inset in pixels seen while this stays composed; it only grows, so a
    // keyboard that is closing does not shrink the panel.
    val imeBottom = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    // True while the keyboard inset is above zero; it switches the offset animation between
    // snapping and tweening.
    val imeSettled = remember { mutableStateOf(false) }

    // Restarts collection if the insets object or the density changes; snapshotFlow emits again
    // each time the inset value read inside it changes.
    LaunchedEffect(insets, density) {
        snapshotFlow { insets.getBottom(density) }
            .collect { bottom ->
                // Remember the keyboard height so the panel can take its place
                if (bottom > imeBottom.intValue) {
                    imeBottom.intValue = bottom
                }
                imeSettled.value = bottom > 0
            }
    }

    // A keyboard lower than 200dp is not used as the panel height
    var panelHeight = density.run { imeBottom.intValue.toDp() }
    // Before any keyboard is seen imeBottom is 0 and the fallback is used; at density 3 a 450 px
    // keyboard gives 150dp, which also falls back to the 300dp default.
    if (panelHeight < 200.dp) {
        panelHeight = fallbackHeight
    }

    // Snaps while the keyboard is on screen so the panel height changes with it in one frame, and
    // otherwise tweens over 220 ms.
    val animatedOffset by animateDpAsState(
        targetValue = if (target != null) panelHeight else 0.dp,
        animationSpec = if (imeSettled.value) snap() else tween(220),
        label = "commentDock"
    )

    // Starts on the menu so a dock that animates out before any target was set still has a page to
    // draw.
    val internalPage = remember { mutableStateOf(CommentTarget.Menu) }

    SideEffect {

        // Runs after every successful composition, so the last non-null target is kept while
        // later compositions have a null target.
        if (target != null) internalPage.value = target
    }

    // The custom layout reports a height smaller than the child, and clipToBounds hides the rest,
    // so only the top part of the panel shows while it slides.
    Box(
        modifier = modifier.fillMaxWidth()
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The keyboard already takes its own height, only the rest of the panel is reserved here
                val height = (animatedOffset.roundToPx() - insets.getBottom(this)).coerceAtLeast(0)
                // For example, panel 300dp at density 3 is 900 px; with the keyboard still at 600
                // px the box is 300 px tall, and it reaches 900 px once the inset is 0. A negative
                // result is clamped to 0.
                layout(placeable.width, height) {
                    placeable.place(0, 0)
                }
            }
            .clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {

        // Keep the panel composed while it animates out
        if (target != null || animatedOffset > 0.dp) {
            // Unbounded wrapContentHeight lets the column keep its full panelHeight even when the
            // outer box is shorter, so the content does not squash during the animation.
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(
                    align = Alignment.Top,
                    unbounded = true
                ).height(panelHeight),
            ) {
                HDivider()

                // Weight gives the page all height left under the divider.
                Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) {
                    // A null target only reaches this point during the exit animation, where the
                    // last page kept in internalPage is drawn.
                    when (target ?: internalPage.value) {
                        CommentTarget.Menu -> {
                            // The emoji and mention tiles ask the caller for a page change instead
                            // of switching here, while the image tile passes straight to
                            // onPickImage.
                            PanelMenuPage(
                                onEmoji = { onPageChange(CommentTarget.Emoji) },
                                onImage = onPickImage,
                                onMention = { onPageChange(CommentTarget.Mention) },
                                showImage = showImage,
                            )
                        }

                        CommentTarget.Emoji -> {
                            // Back asks the caller to return to the menu page.
                            PanelEmojiPage(
                                onBack = { onPageChange(CommentTarget.Menu) },
                                onPickEmoji = onPickEmoji,
                            )
                        }

                        CommentTarget.Mention -> {
                            // Back asks the caller to return to the menu page.
                            PanelMentionPage(
                                onBack = { onPageChange(CommentTarget.Menu) },
                                onPickMention = onPickMention,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun EmoteGrid(
    modifier: Modifier,
    onPickEmoji: (String) -> Unit
) {
    // Fixed six columns with 10dp padding on the sides and bottom but none on top, since the
    // header row above already has its own spacing.
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 10.dp,
            top = 0.dp,
            end = 10.dp,
            bottom = 10.dp,
        ),
    ) {
    }
}

@Composable
fun PanelEmojiPage(onBack: () -> Unit, onPickEmoji: (String) -> Unit) {
    // A header row with a back button and title sits on top, and the grid fills the rest of the
    // height through weight.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circle clip comes before clickable so the press ripple is round; the 26dp touch
            // area wraps a 16dp icon.
            Box(
                modifier = Modifier.clip(CircleShape)
                    .clickable(onClick = onBack)
                    .size(26.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left),
                    contentDescription = stringResource(R.string.player_comment_emoji_back),
                    tint = ThemeColors.textMain(),
                    modifier = Modifier.size(16.dp),
                )
            }
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                stringResource(R.string.player_comment_emoji_title),
                color = ThemeColors.subText(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        EmoteGrid(
            modifier = Modifier.fillMaxWidth().weight(1f),
            onPickEmoji = onPickEmoji,
        )
    }
}

@Composable
fun PanelMentionPage(onBack: () -> Unit, onPickMention: (String) -> Unit) {
    // Same header layout as the emoji page, with the mention picker filling the rest of the
    // height.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.clip(CircleShape)
                    .clickable(onClick = onBack)
                    .size(26.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left),
                    contentDescription = stringResource(R.string.player_comment_emoji_back),
                    tint = ThemeColors.textMain(),
                    modifier = Modifier.size(16.dp),
                )
            }
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                stringResource(R.string.player_comment_mention_title),
                color = ThemeColors.subText(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // Forwards only the nickname of the picked entry to the caller.
        MentionPickerContent(
            modifier = Modifier.fillMaxWidth().weight(1f),
            onPick = { onPickMention(it.nickname) },
        )
    }
}

@Composable
fun PanelMenuPage(
    onEmoji: () -> Unit,
    onImage: () -> Unit,
    onMention: () -> Unit,
    showImage: Boolean,
) {
    // Tiles are spaced 22dp apart, and the image tile is left out when showImage is false, leaving
    // two tiles.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(22.dp),
        verticalAlignment = Alignment.Top,
    ) {
        PanelTile(
            Icons.Outlined.EmojiEmotions,
            stringResource(R.string.player_comment_insert_emoji),
            onEmoji,
        )
        if (showImage) {
            PanelTile(
                Icons.Outlined.Image,
                stringResource(R.string.player_comment_insert_image),
                onImage,
            )
        }
        PanelTile(
            Icons.Outlined.AlternateEmail,
            stringResource(R.string.player_comment_insert_mention),
            onMention,
        )
    }
}

@Composable
fun PanelTile(
    vector: ImageVector,
    label: String,
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the press ripple inside the 12dp rounded corners around both
    // the icon and the label.
    Column(
        modifier = Modifier.clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 54dp rounded square with a faint border drawn at 35% alpha of the theme colour.
        Box(
            modifier = Modifier.size(54.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.cardBackground())
                .border(0.5.dp, ThemeColors.sub2().copy(alpha = 0.35f), RoundedCornerShape(14.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = vector,
                contentDescription = null,
                tint = ThemeColors.textMain(),
                modifier = Modifier.size(24.dp),
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(label, color = ThemeColors.subText(), fontSize = 12.sp)
    }
}

// Waits for the IME bottom inset to drop back to (about) zero, giving up after 600 ms.
internal suspend fun awaitImeSettled(
    insets: WindowInsets,
    density: Density
) {
    // On timeout this returns null and the caller simply carries on, so the wait never lasts
    // longer than 600 ms.
    withTimeoutOrNull(600) {

        // drop(1) skips the value snapshotFlow emits at once, so a change is needed first; the
        // limit 4dp is truncated to whole pixels, for example 11 px at density 2.75.
        snapshotFlow { density.run { insets.getBottom(density) } }
            .drop(1)
            .first { kotlin.math.abs(it) <= density.run { 4.dp.toPx().toInt() } }
    }
}
