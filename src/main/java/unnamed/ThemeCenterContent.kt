/*
 * Lays out the whole theme center screen as one composable: a header that stays above a vertically
 * scrolling, width-capped column of sections for skins, user skins, colors, dark mode,
 * backgrounds, card style, card texture, card opacity, icons, mascots, dimming and a reset button.
 * All data comes from the caller as State or MutableState holders. Their values are read during
 * composition, so a change to any value read here recomposes the parts that use it. Besides the
 * scroll position, the function only remembers handler objects, each built once and handed to a
 * picker, slider or button.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RestartAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * 主题中心页的整段内容：顶栏 → 皮肤（+我的皮肤）→ 颜色 → 深浅模式 → 背景 → 卡片
 * → 卡片纹理 → 卡片不透明度 → icon → 吉祥物 → 暗度 → 重置。
 */
@Composable
fun ThemeCenterContent(
        navController: NavHostController,
        context: Context,
        skins: State<*>,
        selectedSkin: State<String?>,
        title: State<String>,
        skinsExtra: State<BackgroundSpec>,
        skinsLabels: State<Int?>,
        mySkins: State<List<*>>,
        selectedSkinName: State<String?>,
        viewModel: CoroutineScope,
        icons: State<*>,
        selectedIcon: MutableState<String?>,
        themeColors: ThemeColors,
        imagePicker: ManagedActivityResultLauncher<Intent, ActivityResult>,
        pendingReset: MutableState<Boolean>,
        dialogState: MutableState<GoalPickerState?>,
        darkMode: State<ThemeMode>,
        backgrounds: State<List<CloudBg>>,
        cardBackground: MutableState<BackgroundSpec>,
        cardTexture: MutableState<Boolean>,
        selectedTexture: MutableState<Boolean>,
        cardAlpha: State<Float>,
        mascotId: State<String>,
        mascots: State<List<ThemeMascot>>,
        dimEnabled: State<Boolean>,
        unlockedMascots: State<Set<String>>,
        selectedMascot: MutableState<String?>,
        dimAlpha: State<Float>,
) {
    // The header is composed first and the scrolling box below it, so the header does not scroll
    // with the sections.
    Column(Modifier.fillMaxSize()) {
        topFadeHeader(null) {
            // Invokes the top bar content with the current composer and a zero change mask, which
            // places it inside the header slot; the content object is constructed again on each
            // recomposition.
            TopBarLambda(25, navController, context).invoke(currentComposer, 0)
        }
        // fillMaxSize gives the box the height left under the header, and verticalScroll lets the
        // inner column grow past it; rememberScrollState keeps the scroll position across
        // recompositions.
        Box(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            // 内容收窄到最大 700dp 并居中；宽屏时左右留白更大。
            val horizontalPadding = if (isWideScreen()) 24.dp else 16.dp
            // Modifiers apply in order, so the horizontal padding is taken from inside the width
            // limit rather than added outside it; if the limit yields 700 dp, a wide screen leaves
            // 700 - 2 × 24 = 652 dp for content.
            Column(
                Modifier
                    .limitContentWidth(700.dp)
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .padding(bottom = 32.dp)
            ) {
                ThemeHeader(title.value)
                Spacer(Modifier.height(10.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Only the skin pack button gets weight, so Row measures the import button at
                    // its own width first and gives the pack button all the width that remains.
                    val pickerMod = Modifier.weight(1f)
                    // Remembered without keys, so the handler is built once and keeps the
                    // pendingReset holder from the first composition.
                    val onSaveClick = remember { SheetStateSetter(pendingReset, 27) }
                    SkinPackButton(pickerMod, onSaveClick)

                    // Keyed on imagePicker, so a new launcher from the caller produces a fresh
                    // handler instead of one bound to the old launcher.
                    val onImportClick = remember(imagePicker) { ImagePickLauncher(imagePicker, 3) }
                    ImportSkinButton(onImportClick)
                }
                Spacer(Modifier.height(22.dp))
                SectionTitle(stringResource(R.string.theme_center_section_skins))
                Spacer(Modifier.height(10.dp))
                // The row content is remembered with the State holders themselves as keys, not
                // their values, so a value change does not rebuild the lambda; it is rebuilt only
                // when a holder or context is replaced.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    content = remember(skins, selectedSkin, title, skinsExtra, skinsLabels, context) {
                        skinsEntry(context, skins, selectedSkin, title, skinsExtra, skinsLabels, 9)
                    }
                )
                // The user skins title and row appear only when mySkins has at least one entry;
                // because the spacers are inside the branch too, an empty list leaves no gap.
                if (!mySkins.value.isEmpty()) {
                    Spacer(Modifier.height(14.dp))
                    SectionTitle(stringResource(R.string.theme_center_my_skins))
                    Spacer(Modifier.height(10.dp))
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        content = remember(
                            mySkins,
                            skins,
                            title,
                            skinsLabels,
                            selectedSkin,
                            selectedSkinName,
                            skinsExtra,
                            viewModel,
                            context
                        ) {
                            ReviewListLambda(
                                mySkins,
                                viewModel,
                                context,
                                skins,
                                title,
                                skinsLabels,
                                selectedSkin,
                                selectedSkinName,
                                skinsExtra,
                                dialogState
                            )
                        }
                    )
                }

                Spacer(Modifier.height(22.dp))
                SectionTitle(stringResource(R.string.profile_theme_section_color))
                Spacer(Modifier.height(8.dp))
                // BoxWithConstraints measures the full row width, and the color content is invoked
                // with this scope as its receiver so it can read those constraints.
                BoxWithConstraints(Modifier.fillMaxWidth()) {
                    ComposeLambdaContent(context, skins, 2).invoke(this, currentComposer, 0)
                }

                // 深浅模式：一排等宽选项（跟随系统/浅色/深色）。
                Spacer(Modifier.height(2.dp))
                SectionTitle(stringResource(R.string.profile_theme_section_dark))
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The order of this list sets the left-to-right order of the options: system,
                    // light, dark.
                    val opts = listOf(
                        ThemeMode.SYSTEM to R.string.dark_mode_system,
                        ThemeMode.LIGHT to R.string.dark_mode_light,
                        ThemeMode.DARK to R.string.dark_mode_dark
                    )
                    for (entry in opts) {
                        val mode = entry.first
                        val modeLabel = stringResource(entry.second)
                        // darkMode holds a single value, so at most one option is marked on; for
                        // example DARK highlights only the third.
                        val on = darkMode.value == mode
                        // remember inside the loop is matched by position; the list is fixed, so
                        // each position keeps the handler for the same mode, and the mode key
                        // rebuilds it if that ever differs.
                        val onModeClick = remember(context, mode) { ContextArgAction(19, context, mode) }
                        // Equal weights split the width left after the two 8 dp gaps into three
                        // equal parts.
                        ModeOption(Modifier.weight(1f), modeLabel, onModeClick, on)
                    }
                }

                Spacer(Modifier.height(22.dp))
                SectionTitle(stringResource(R.string.theme_center_section_bg))
                Spacer(Modifier.height(10.dp))
                // The handlers built from context are keyed on it; the ones built from a
                // MutableState have no key and keep the holder from the first composition.
                val onAction18 = remember(context) { ActionInvoker2(context, 20) }
                val tap19Fixed = remember(context) { ActionListener(context, 25) }
                val tap20Fixed = remember(context) { ActionListener(context, 26) }
                val tap21Fixed = remember { StateValueSetter(cardBackground, 22) }
                val tap22 = remember { SheetStateSetter(cardTexture, 25) }
                // The picker receives plain values read here, so this composable recomposes when
                // selectedSkin, backgrounds or selectedSkinName changes; taps go back through the
                // five handlers.
                BackgroundPicker(
                    selectedSkin.value,
                    backgrounds.value,
                    selectedSkinName.value,
                    onAction18,
                    tap19Fixed,
                    tap20Fixed,
                    tap21Fixed,
                    tap22
                )

                Spacer(Modifier.height(10.dp))
                SectionTitle(stringResource(R.string.theme_center_section_card))
                Spacer(Modifier.height(8.dp))
                val tap23Fixed = remember(context) { ActionListener(context, 28) }
                val tap24 = remember { SheetStateSetter(selectedTexture, 26) }
                // Card style reads the card background value and the same background list as the
                // picker above.
                CardStylePicker(skinsExtra.value, backgrounds.value, tap23Fixed, tap24)

                Spacer(Modifier.height(14.dp))
                SectionTitle(stringResource(R.string.theme_center_section_card_texture))
                Spacer(Modifier.height(8.dp))
                val tap25Fixed = remember(context) { ActionListener(context, 29) }
                // skinsLabels may be null, and the value is passed through unchanged for the
                // picker to handle.
                CardTexturePicker(skinsLabels.value, tap25Fixed)

                // 仅在已选背景或卡片为图片背景时显示卡片不透明度。
                if (selectedSkin.value != null || skinsExtra.value is ImageBackground) {
                    // 卡片 alpha 映射到 0..1 的滑块位置。
                    val currentT = ((1f - cardAlpha.value) / 0.7f).coerceIn(0f, 1f)
                    Spacer(Modifier.height(14.dp))
                    SectionTitle(stringResource(R.string.theme_center_card_alpha))
                    Spacer(Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The slider is controlled: its position is currentT, derived from
                        // cardAlpha, so it moves only when a change handler ends up updating
                        // cardAlpha. The mapping sends alpha 1.0 to 0 and 0.65 to (1 - 0.65) / 0.7
                        // = 0.5. Alpha 0.3 maps to 1.0, and any lower alpha is clamped to 1. The
                        // slider therefore covers alphas from 1.0 down to 0.3.
                        Slider(
                            value = currentT,
                            onValueChange = remember { PropertyExtractor(14) },
                            modifier = Modifier.weight(1f),
                            valueRange = 0f..1f,
                            onValueChangeFinished = remember(context) { ActionInvoker2(context, 23) },
                            colors = SliderDefaults.colors(
                                thumbColor = themeColors.accent,
                                activeTrackColor = themeColors.accent,
                                inactiveTrackColor = themeSurfaceColor()
                            )
                        )
                        // The label truncates with toInt, so currentT 0.857 shows 85%. It shows
                        // the slider position, not cardAlpha itself, so 0% means alpha 1.0.
                        Text(
                            text = "${(currentT * 100).toInt()}%",
                            modifier = Modifier.width(40.dp),
                            color = secondaryTextColor(),
                            fontSize = 12.sp,
                            textAlign = TextAlign.End
                        )
                    }
                }

                Spacer(Modifier.height(22.dp))
                SectionTitle(stringResource(R.string.theme_center_section_icons))
                Spacer(Modifier.height(8.dp))
                // The icon row uses 8 dp gaps, tighter than the 10 dp skin rows. It is rebuilt
                // when icons, title, context or the selectedIcon holder is replaced.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(icons, title, context, selectedIcon) {
                        SwitchLambda3(context, selectedIcon, icons, title, 19)
                    }
                )

                Spacer(Modifier.height(22.dp))
                SectionTitle(stringResource(R.string.theme_center_section_mascot))
                Spacer(Modifier.height(4.dp))
                // Reading these four values here, rather than inside the picker, ties
                // recomposition of this content to changes in the mascot id, the list, the dim
                // flag and the unlocked set.
                val mascot = mascotId.value
                val mascots6 = mascots.value
                val dimOn = dimEnabled.value
                val unlocked12 = unlockedMascots.value
                // The two preference handlers differ only in their second argument, 0 or 1;
                // tap29Fixed is a plain Pair of context and 1, remembered per context.
                val tap27Fixed = remember(context) { PreferenceSetter(context, 0) }
                val tap28Fixed = remember(context) { PreferenceSetter(context, 1) }
                val tap29Fixed = remember(context) { Pair(context, 1) }
                val tap30 = remember { StateValueSetter(selectedMascot, 20) }
                // Arguments are positional and must match MascotPicker's parameter order: current
                // id, list, dim flag, unlocked ids, then the four handlers.
                MascotPicker(
                    mascot,
                    mascots6,
                    dimOn,
                    unlocked12,
                    tap27Fixed,
                    tap28Fixed,
                    tap29Fixed,
                    tap30
                )

                // 暗度与卡片不透明度的显示条件相同。
                if (selectedSkin.value != null || skinsExtra.value is ImageBackground) {
                    // The condition matches the card opacity block and is evaluated again here, so
                    // both sliders appear or disappear together.
                    Spacer(Modifier.height(18.dp))
                    SectionTitle(stringResource(R.string.theme_center_dim))
                    Spacer(Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unlike the card slider, this one uses dimAlpha directly as its position
                        // over 0 to 0.6, so no mapping is needed; 0.6 is the largest dim value
                        // offered.
                        Slider(
                            value = dimAlpha.value,
                            onValueChange = remember { PropertyExtractor(6) },
                            modifier = Modifier.weight(1f),
                            valueRange = 0f..0.6f,
                            onValueChangeFinished = remember(context) { ActionInvoker2(context, 18) },
                            colors = SliderDefaults.colors(
                                thumbColor = themeColors.accent,
                                activeTrackColor = themeColors.accent,
                                inactiveTrackColor = themeSurfaceColor()
                            )
                        )
                        // The label is dimAlpha × 100 truncated, so the range reads 0% to 60%, and
                        // 0.359 shows 35%.
                        Text(
                            text = "${(dimAlpha.value * 100).toInt()}%",
                            modifier = Modifier.width(40.dp),
                            color = secondaryTextColor(),
                            fontSize = 12.sp,
                            textAlign = TextAlign.End
                        )
                    }
                }

                // 底部「恢复默认」按钮。
                Spacer(Modifier.height(26.dp))
                // The border uses the accent at 55% alpha, lighter than the icon and text, which
                // use the full accent.
                val resetBorderColor = themeColors.accent.copy(alpha = 0.55f)
                // clip comes first, so the surface fill and the click ripple stay within the 12 dp
                // corners. clickable sits before the vertical padding, so the 13 dp above and
                // below the label is part of the touch target.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(themeSurfaceColor())
                        .border(1.5.dp, resetBorderColor, RoundedCornerShape(12.dp))
                        .clickable(onClick = remember(context) { ActionInvoker2(context, 19) })
                        .padding(vertical = 13.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // contentDescription is null because the Text beside the icon already names
                    // the action for accessibility.
                    Icon(
                        imageVector = Icons.Rounded.RestartAlt,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = themeColors.accent
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.theme_center_reset),
                        color = themeColors.accent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
