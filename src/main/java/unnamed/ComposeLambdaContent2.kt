/*
 * Builds one of two Compose UIs, a two-button confirm dialog or a modal for choosing an Anime4K
 * mode and quality, behind a single Function2<Composer, Int, Unit> object. Each secondary
 * constructor packs its arguments into the same untyped slots and sets `variant`. `invoke` picks
 * the matching composable lambda from `variant` and calls it with the caller's Composer and flags.
 * Each content function then casts the slots back to the types its constructor stored, so a slot's
 * meaning always depends on `variant`.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * The primary constructor is private, so `variant` is only ever 0 or 1. For example, `firstArg` is
 * the cancel label string when `variant` is 0 and a Context when it is 1.
 */
class ComposeLambdaContent2 private constructor(
    val variant: Int,
    val emphasized: Boolean,
    val text: String,
    val secondaryText: String,
    val firstArg: Any,
    val secondArg: Any,
    val thirdArg: Any,
    val fourthArg: Any,
) : Function2<Composer, Int, Unit> {

    /**
     * The slot order does not follow the parameter order: the confirm label goes to `secondArg`,
     * the cancel action to `thirdArg` and the confirm action to `fourthArg`.
     * `ConfirmDialogContent` reads them back in that same mapping.
     */
    constructor(
        title: String,
        message: String,
        cancelLabel: String,
        confirmLabel: String,
        cancelAction: () -> Unit,
        confirmAction: () -> Unit,
        emphasized: Boolean,
    ) : this(
        variant = 0,
        emphasized = emphasized,
        text = title,
        secondaryText = message,
        firstArg = cancelLabel,
        secondArg = confirmLabel,
        thirdArg = cancelAction,
        fourthArg = confirmAction,
    )

    /**
     * `text` carries the current shader tag and `secondaryText` the current quality. `emphasized`
     * decides whether OFF or one of the lettered modes shows as selected.
     */
    constructor(
        emphasized: Boolean,
        currentShaderTag: String,
        context: Context,
        player: VideoPlayer,
        cursor: MutableIntState,
        currentQuality: String,
        show: MutableState<Boolean>,
    ) : this(
        variant = 1,
        emphasized = emphasized,
        text = currentShaderTag,
        secondaryText = currentQuality,
        firstArg = context,
        secondArg = player,
        thirdArg = cursor,
        fourthArg = show,
    )

    private val confirmDialogContent: @Composable () -> Unit = { ConfirmDialogContent() }

    private val anime4kChooserContent: @Composable () -> Unit = { Anime4kChooserContent() }

    /**
     * `p1` is the Composer and `p2` the changed-flags Int from the caller. Both are passed on
     * unchanged to the chosen content.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Any value other than 0 falls to the chooser. With the private primary constructor that
        // can only be 1.
        val content = when (variant) {
            0 -> confirmDialogContent
            else -> anime4kChooserContent
        }
        // composable lambdas are compiled to (Composer, Int) -> Unit
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }

    /**
     * The casts succeed only because this function runs for variant 0, whose constructor stored
     * Strings and () -> Unit values in these slots.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ConfirmDialogContent() {
        val title = text
        val message = secondaryText
        val cancelLabel = firstArg as String
        val cancelAction = thirdArg as () -> Unit
        val confirmLabel = secondArg as String
        val confirmAction = fourthArg as () -> Unit
        // The clip comes before the background, so the fill gets rounded corners. The padding
        // comes after the background, so the 20/18dp inset stays inside the coloured area.
        Box(
            modifier = VectorPathHelpers.clipRounded(16f, Modifier)
                .background(ThemeColors2.background)
                .padding(horizontal = 20.dp, vertical = 18.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title colour switches on `emphasized`, using a different helper for each
                // branch.
                val titleColor = if (emphasized) {
                    ColorHelper.readColor(2044472535)
                } else {
                    ComposeShapeHelpers.readTextColor(2044472828)
                }
                // The title spans the full width, so TextAlign.Center still centres it even though
                // the column aligns its children to Start.
                Text(
                    text = title,
                    color = titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )

                val warnColor = ColorHelper.colorFor(12, 6, Modifier)
                // `maxLines` caps the message at 4 lines, so a long message cannot grow the dialog
                // without limit.
                Text(
                    text = message,
                    color = warnColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 4,
                    modifier = Modifier.fillMaxWidth(),
                )

                VectorPathHelpers.addSpacer(18f, Modifier)

                // 按钮
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons have weight 1 and a 10dp gap between them. In a 200dp row each
                    // button would get 95dp.
                    ConfirmDialogButton(
                        modifier = Modifier.weight(1f),
                        label = cancelLabel,
                        onClick = cancelAction,
                        primary = false,
                        selected = false,
                    )
                    // Only the confirm button is primary. Its selected look follows `emphasized`.
                    ConfirmDialogButton(
                        modifier = Modifier.weight(1f),
                        label = confirmLabel,
                        onClick = confirmAction,
                        primary = true,
                        selected = emphasized,
                    )
                }
            }
        }
    }

    /**
     * The casts here rely on the variant 1 constructor, which stored a Context, a VideoPlayer, a
     * MutableIntState and a MutableState<Boolean> in these slots.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Anime4kChooserContent() {
        val currentShaderTag = text
        val context = firstArg as Context
        val player = secondArg as VideoPlayer
        val cursor = thirdArg as MutableIntState
        val currentQuality = secondaryText
        val show = fourthArg as MutableState<Boolean>
        // === Modal 样式 ===
        val modalBg = Color(4280032290L)
        // These sizes are Floats because the helper takes them that way. Where a Dp is needed they
        // are converted with `.dp`.
        val modalCorner = 16f
        val sectionSpacing = 20f
        val optionGap = 8f

        // The modal is a fixed 300dp wide with 20dp padding on every side, leaving 260dp for
        // content.
        Column(
            modifier = VectorPathHelpers.clipRoundedModifier(
                Modifier.width(300.dp),
                radius = modalCorner,
            )
                .background(modalBg)
                .padding(sectionSpacing.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // ── 标题 ──
            Text(
                text = stringResource(R.string.player_anime4k_chooser_title),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            VectorPathHelpers.addSpacer(4f, Modifier)
            Text(
                text = stringResource(R.string.player_anime4k_chooser_hint),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )

            VectorPathHelpers.addSpacer(16f, Modifier)

            // ── 模式选择 (OFF / A / B / C) ──
            Text(
                text = stringResource(R.string.player_anime4k_mode_label),
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(optionGap.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(optionGap.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The first element of each pair is the key matched against the shader tag. The
                // second is the localized label shown to the user.
                val modeOptions = listOf(
                    "OFF" to stringResource(R.string.player_anime4k_mode_off),
                    "A" to stringResource(R.string.player_anime4k_mode_a),
                    "B" to stringResource(R.string.player_anime4k_mode_b),
                    "C" to stringResource(R.string.player_anime4k_mode_c),
                )
                // OFF is selected exactly when `emphasized` is false. A letter is selected only
                // when `emphasized` is true and the tag starts with that letter, ignoring case.
                // For example, tag "b2" with `emphasized` true selects only B. With an empty tag
                // no option is selected at all.
                modeOptions.forEach { (modeKey, modeLabel) ->
                    val isModeSelected = when (modeKey) {
                        "OFF" -> !emphasized
                        else -> emphasized && currentShaderTag.startsWith(modeKey, ignoreCase = true)
                    }
                    // The click handler is rebuilt only when one of these keys changes. Otherwise
                    // the same instance is reused across recompositions.
                    val onModeClick = remember(modeKey, context, player, emphasized) {
                        ActionRunnable(modeKey, context, player, emphasized, cursor)
                    }
                    // Four weighted options share the 260dp width minus three 8dp gaps, giving
                    // 59dp each. `clickable` sits before `padding`, so the whole padded cell
                    // reacts to taps.
                    Box(
                        modifier = VectorPathHelpers.clipRoundedModifier(Modifier.weight(1f), radius = optionGap)
                            .background(
                                if (isModeSelected)
                                    ThemeColors2.red.copy(alpha = 0.18f)
                                else
                                    Color.White.copy(alpha = 0.1f),
                            )
                            .clickable(onClick = onModeClick)
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A single line keeps every cell the same height whatever the label
                        // length.
                        Text(
                            text = modeLabel,
                            color = if (isModeSelected) ColorHelper.readColor(308992723)
                            else Color.White,
                            fontSize = 13.sp,
                            fontWeight = if (isModeSelected) FontWeight.SemiBold
                            else FontWeight.Normal,
                            maxLines = 1,
                        )
                    }
                }
            }

            VectorPathHelpers.addSpacer(16f, Modifier)

            // ── 质量选择 (S / M / L) ──
            Text(
                text = stringResource(R.string.player_anime4k_quality_label),
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 13.sp,
            )
            // This gap matches the 8dp Spacer above the mode row.
            VectorPathHelpers.addSpacer(optionGap, Modifier)

            Row(
                horizontalArrangement = Arrangement.spacedBy(optionGap.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val qualityOptions = listOf(
                    "S" to stringResource(R.string.player_anime4k_quality_s),
                    "M" to stringResource(R.string.player_anime4k_quality_m),
                    "L" to stringResource(R.string.player_anime4k_quality_l),
                )
                // The keys S, M and L are distinct single letters, so at most one option matches.
                // For example, quality "Medium" selects only M, and an empty quality selects none.
                qualityOptions.forEach { (qualityKey, qualityLabel) ->
                    val isQualitySelected = currentQuality.startsWith(qualityKey, ignoreCase = true)
                    // This handler is keyed on context, quality key and player, so it is rebuilt
                    // only when one of these changes.
                    val onQualityClick = remember(context, qualityKey, player) {
                        UiActionLambda2(28, context, qualityKey, player)
                    }
                    // Three weighted options share the 260dp width minus two 8dp gaps, giving
                    // about 81.3dp each. The highlight is dimmer (0.1 instead of 0.18) when
                    // `emphasized` is false.
                    Box(
                        modifier = VectorPathHelpers.clipRoundedModifier(Modifier.weight(1f), radius = optionGap)
                            .background(
                                if (isQualitySelected)
                                    ThemeColors2.red.copy(alpha = if (emphasized) 0.18f else 0.1f)
                                else
                                    Color.White.copy(alpha = 0.1f),
                            )
                            .clickable(onClick = onQualityClick)
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The selected label is drawn at full red when `emphasized` is true and at
                        // half alpha when it is false. Unselected labels stay white.
                        Text(
                            text = qualityLabel,
                            color = if (isQualitySelected)
                                ThemeColors2.red.copy(alpha = if (emphasized) 1.0f else 0.5f)
                            else
                                Color.White,
                            fontSize = 12.sp,
                            fontWeight = if (isQualitySelected) FontWeight.SemiBold
                            else FontWeight.Normal,
                            maxLines = 1,
                        )
                    }
                }
            }

            VectorPathHelpers.addSpacer(20f, Modifier)

            // ── 关闭按钮 ──
            val onDoneClick = remember { StateResetLambda(show, 13) }
            // The done button spans the full 260dp content width with a 10dp corner radius.
            Box(
                modifier = VectorPathHelpers.clipRoundedModifier(Modifier.fillMaxWidth(), radius = 10f)
                    .background(Color.White.copy(alpha = 0.12f))
                    .clickable(onClick = onDoneClick)
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.player_anime4k_chooser_done),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
