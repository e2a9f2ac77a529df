/*
 * Builds the danmaku bottom-sheet content for the player in Jetpack Compose: a send sheet, a
 * settings sheet and the small controls they use. BarrageSendSheet holds the draft text, the
 * quick-insert panel flag and the chosen colour in remembered local state. It passes only trimmed,
 * non-empty content and the colour to onSend. DanmakuSettingsSheet holds only the keyword draft
 * itself and reads every other setting from DanmakuPrefsHolder's state flow. Each tap writes back
 * through that holder, so the sheet redraws once the flow emits the new value.
 */
@file:JvmName("PlayerBarrageSheets")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.text.BasicTextField as BasicField
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle as FieldStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppColors.textSecondary as textSecondaryColor
import unnamed.ColorHelper.mutedColor
import unnamed.ColorHelper.readTextColor
import unnamed.GlassColors.readColorInGroup as inputBackgroundColor
import unnamed.GlassColors.readColorInGroup as trackColor
import unnamed.ThemeColors.Companion.labelText as labelColor
import unnamed.palette as BARRAGE_COLORS
import unnamed.IrregularDot as TitleGlow
import unnamed.toOpaqueColor as rgbToColor

/** 弹幕设置的分段选择条（速度 / 字号 / 区域 / 不透明度共用），选中段用主题色高亮。 */
@Composable
fun BarrageSegRow(
    labels: List<String>,
    selected: Int,
    dark: Boolean,
    onSelect: (Int) -> Unit,
) {
    val accent = ColorHelper.accent()
    // In dark mode the track and unselected label use fixed translucent white so they show on a
    // dark backdrop; otherwise the theme helpers supply them.
    val track = if (dark) Color.White.copy(alpha = 0.10f) else trackColor()
    val sub = if (dark) Color.White.copy(alpha = 0.65f) else textSecondaryColor()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(11.dp))
            .background(track)
            .padding(3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        // A label's list index is the value given to onSelect and compared with selected, so the
        // label order must match the caller's level numbering. With four labels and selected = 2,
        // the third segment is highlighted; a selected value outside 0..lastIndex highlights none.
        labels.forEachIndexed { i, label ->
            val isSel = i == selected
            // weight(1f) gives every segment an equal share of the row width, whatever the label
            // length.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isSel) accent.copy(alpha = 0.18f) else Color.Transparent)
                    .clickable { onSelect(i) }
                    .padding(vertical = 9.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    label,
                    fontSize = 13.sp,
                    fontWeight = if (isSel) FontWeight.SemiBold else FontWeight.Medium,
                    color = if (isSel) accent else sub,
                    maxLines = 1,
                )
            }
        }
    }
}

/** 发送弹幕面板：输入框、发送按钮与弹幕颜色选择。 */
@Composable
fun BarrageSendSheet(
    isLoggedIn: Boolean,
    danmakuEnabled: Boolean,
    positionLabel: String,
    onSend: (String, Long) -> Unit,
    onNeedLogin: () -> Unit,
    dark: Boolean = false,
) {
    val primary = ColorHelper.accent()
    val labelColor = if (dark) Color.White else readTextColor()
    val textSub = if (dark) Color.White.copy(alpha = 0.7f) else textSecondaryColor()
    val inputBg = if (dark) Color.White.copy(alpha = 0.12f) else inputBackgroundColor()
    val inputText = if (dark) Color.White else readTextColor()
    val outlineColor = if (dark) Color.White.copy(alpha = 0.5f) else mutedColor().copy(alpha = 0.45f)
    // The draft is a TextFieldValue so the cursor and selection are kept along with the text; it
    // is remembered only while the sheet stays in composition.
    var text by remember { mutableStateOf(TextFieldValue("")) }
    var showPanel by remember { mutableStateOf(false) }
    // 默认弹幕颜色为白色（0xFFFFFF）
    var selectedColor by remember { mutableLongStateOf(0xFFFFFFL) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so this runs once on entry; later changes to isLoggedIn or danmakuEnabled do
    // not request focus again.
    LaunchedEffect(Unit) {
        if (isLoggedIn && danmakuEnabled) focusRequester.requestFocus()
    }
    // Hides the soft keyboard when the sheet leaves composition, so the keyboard opened by the
    // autofocus above is closed with it.
    DisposableEffect(Unit) {
        onDispose { keyboardController?.hide() }
    }

    // Gates the field's enabled state and the panel toggle; the send button checks login on its
    // own.
    val canSend = isLoggedIn && danmakuEnabled

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding(),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 18.dp)
                .padding(top = 2.dp, bottom = 16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(contentAlignment = Alignment.CenterStart) {
                    TitleGlow(width = 20.dp, height = 16.dp, alpha = 0.36f)
                    Text("发送弹幕", color = labelColor, fontSize = 15.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 8.dp))
                }
                Spacer(Modifier.weight(1f))
                Text("将出现在 " + positionLabel, color = textSub, fontSize = 11.sp)
            }

            Spacer(Modifier.height(14.dp))

            // Only drives the send button's colour; the click handler below does not read it.
            val canSubmit = canSend && text.text.isNotBlank()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(50))
                    .background(inputBg)
                    .padding(start = 16.dp, end = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The disabled message wins over the login message. A logged-out user with
                    // sending turned off sees the disabled message.
                    val hint = when {
                        !danmakuEnabled -> "弹幕发送已关闭"
                        !isLoggedIn -> "登录后才能发弹幕"
                        else -> "发个友善的弹幕见证当下…"
                    }
                    // StyledTextField cuts typed input to maxChars (100). Gaining focus closes the
                    // quick-insert panel, so the keyboard and the panel are not both open.
                    StyledTextField(
                        value = text,
                        onValueChange = { text = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        hint = hint,
                        hintFontSize = 14.sp,
                        textColor = if (canSend) inputText else textSub,
                        hintColor = textSub,
                        cursorColor = primary,
                        maxChars = 100,
                        enabled = canSend,
                        singleLine = true,
                        onFocus = { showPanel = false },
                    )
                }
                Spacer(Modifier.width(8.dp))
                // Hides the keyboard before flipping showPanel, so opening the panel swaps it in
                // for the keyboard.
                PanelToggleButton(
                    expanded = showPanel,
                    enabled = canSend,
                    size = 38.dp,
                    dark = dark,
                    onClick = {
                        keyboardController?.hide()
                        showPanel = !showPanel
                    },
                )
                Spacer(Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .height(38.dp)
                        .clip(RoundedCornerShape(50))
                        .background(if (canSubmit) primary else mutedColor().copy(alpha = 0.35f))
                        .clickable {
                            // The button is clickable in every state. A logged-out tap calls
                            // onNeedLogin instead of sending.
                            if (!isLoggedIn) {
                                onNeedLogin()
                            } else {
                                // Trimming means a draft of only spaces sends nothing and stays in
                                // the field.
                                val content = text.text.trim()
                                if (content.isNotEmpty()) {
                                    onSend(content, selectedColor)
                                    // Only the text is cleared after sending; selectedColor is
                                    // kept for the next message.
                                    text = TextFieldValue("")
                                }
                            }
                        }
                        .padding(horizontal = 18.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("发送", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
            }

            AnimatedVisibility(visible = showPanel) {
                // Appends the word to the end of the draft. copy(text = ...) keeps the old
                // selection, so the cursor does not jump past the inserted word.
                QuickInsertPanel(onInsert = { text = text.copy(text = text.text + it) })
            }

            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The swatches match selectedColor by comparing raw RGB Long values, so equal
                // numbers mean the same choice.
                BARRAGE_COLORS.forEach { rgb ->
                    val color = rgbToColor(rgb)
                    val isSel = rgb == selectedColor
                    Box(
                        modifier = Modifier
                            .size(26.dp)
                            .clip(CircleShape)
                            .background(color)
                            .border(if (isSel) 2.dp else 1.dp, if (isSel) primary else outlineColor, CircleShape)
                            .clickable { selectedColor = rgb },
                        contentAlignment = Alignment.Center,
                    ) {
                        if (isSel) {
                            // 白色与浅黄底色上用黑色对勾
                            Icon(
                                Icons.Filled.Check,
                                contentDescription = null,
                                modifier = Modifier.size(15.dp),
                                tint = if (rgb != 0xFFFFFFL && rgb != 0xFFEB3BL) Color.White else Color.Black,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** 弹幕设置面板：颜色、滚动速度、字号、显示区域、不透明度，以及屏蔽关键词的输入与列表。 */
@Composable
fun DanmakuSettingsSheet(dark: Boolean) {
    val context = LocalContext.current
    // The sheet reads from this collected state and has no copy of its own. Each control's change
    // goes through DanmakuPrefsHolder and shows up here once the flow emits, lifecycle-aware.
    val s by (DanmakuPrefsHolder.stateFlow as StateFlow<BarrageStyle>).collectAsStateWithLifecycle()
    val accent = ColorHelper.accent()
    val label = if (dark) Color.White else readTextColor()
    val sub = if (dark) Color.White.copy(alpha = 0.7f) else labelColor()
    val outline = if (dark) Color.White.copy(alpha = 0.5f) else mutedColor().copy(alpha = 0.45f)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(horizontal = 18.dp)
            .padding(top = 2.dp, bottom = 22.dp),
    ) {
        Box(contentAlignment = Alignment.CenterStart) {
            TitleGlow(width = 22.dp, height = 18.dp, alpha = 0.36f)
            Text("弹幕设置", color = label, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 8.dp))
        }

        Spacer(Modifier.height(18.dp))

        // 弹幕颜色（-1 = 保留每条弹幕原色）
        Text("弹幕颜色", color = sub, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(4.dp))
        // -1 is the sentinel for keeping each danmaku's own colour; any other value means one
        // colour is applied to all.
        Text(
            text = if (s.defaultColor == -1L) "彩色：保留每条弹幕的原始颜色" else "已统一所有弹幕颜色",
            color = sub.copy(alpha = 0.7f),
            fontSize = 10.5.sp,
        )
        Spacer(Modifier.height(10.dp))
        // FlowRow wraps the chips onto more lines when the palette is wider than the sheet.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // 彩色（色号 -1）：保留每条弹幕自带颜色
            DanmakuColorChip(
                color = -1L,
                selected = s.defaultColor == -1L,
                accent = accent,
                outline = outline,
                rainbow = true,
                onClick = { DanmakuPrefsHolder.INSTANCE.setDefaultColor(context, -1L) },
            )
            // These are the same palette colours the send sheet offers. A chip is selected when
            // its value equals s.defaultColor.
            BARRAGE_COLORS.forEach { c ->
                DanmakuColorChip(
                    color = c,
                    selected = s.defaultColor == c,
                    accent = accent,
                    outline = outline,
                    rainbow = false,
                    onClick = { DanmakuPrefsHolder.INSTANCE.setDefaultColor(context, c) },
                )
            }
        }

        Spacer(Modifier.height(20.dp))
        Text("滚动速度", color = sub, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(10.dp))
        // speedLevel is used directly as the segment index, and the tapped index (0 to 3) is what
        // the holder receives. The three rows below follow the same pattern for size, area and
        // opacity.
        BarrageSegRow(
            labels = listOf("慢", "适中", "快", "极快"),
            selected = s.speedLevel,
            dark = dark,
            onSelect = { DanmakuPrefsHolder.setSpeed(context, it) },
        )

        Spacer(Modifier.height(20.dp))
        Text("字号", color = sub, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(10.dp))
        // sizeLevel maps index 0 to the smallest label and 3 to the largest, in list order.
        BarrageSegRow(
            labels = listOf("小", "标准", "大", "超大"),
            selected = s.sizeLevel,
            dark = dark,
            onSelect = { DanmakuPrefsHolder.setSize(context, it) },
        )

        Spacer(Modifier.height(20.dp))
        Text("显示区域", color = sub, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(10.dp))
        // areaLevel indexes the four display-area choices in the order listed.
        BarrageSegRow(
            labels = listOf("2行", "1/4屏", "半屏", "满屏"),
            selected = s.areaLevel,
            dark = dark,
            onSelect = { DanmakuPrefsHolder.setArea(context, it) },
        )

        Spacer(Modifier.height(20.dp))
        Text("不透明度", color = sub, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(10.dp))
        // opacityLevel indexes from the most faded choice (0) to the clearest (3).
        BarrageSegRow(
            labels = listOf("朦胧", "半透", "较清晰", "清晰"),
            selected = s.opacityLevel,
            dark = dark,
            onSelect = { DanmakuPrefsHolder.setOpacity(context, it) },
        )

        Spacer(Modifier.height(20.dp))
        Text("屏蔽关键词", color = sub, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(4.dp))
        Text("含这些词的弹幕将不再显示（仅本机，不分享）", color = sub.copy(alpha = 0.7f), fontSize = 10.5.sp)
        Spacer(Modifier.height(10.dp))

        // The keyword draft is local to this composition; the saved list lives only in the
        // holder's state.
        var keyword by remember { mutableStateOf("") }
        val fieldBg = if (dark) Color.White.copy(alpha = 0.12f) else inputBackgroundColor()
        val fieldText = if (dark) Color.White else readTextColor()
        // Used by both the keyboard Done action and the add button. It hands the draft to the
        // holder as typed, then clears the field.
        val addKeyword: () -> Unit = {
            DanmakuPrefsHolder.INSTANCE.addBlockWord(context, keyword)
            keyword = ""
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(50))
                .background(fieldBg)
                .padding(start = 16.dp, end = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // The hint is drawn under the transparent BasicTextField and only while the draft
                // is empty, so typing hides it.
                if (keyword.isEmpty()) {
                    Text("输入要屏蔽的关键词", color = sub.copy(alpha = 0.7f), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                BasicTextField(
                    value = keyword,
                    onValueChange = { keyword = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    textStyle = TextStyle(color = fieldText, fontSize = 13.sp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { addKeyword() }),
                    cursorBrush = SolidColor(accent),
                )
            }
            Spacer(Modifier.width(8.dp))
            // A blank or whitespace-only draft greys out the add button and turns off its click.
            val canAdd = keyword.isNotBlank()
            Box(
                modifier = Modifier
                    .height(34.dp)
                    .clip(RoundedCornerShape(50))
                    .background(if (canAdd) accent else mutedColor().copy(alpha = 0.35f))
                    .clickable(enabled = canAdd) { addKeyword() }
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text("添加", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        // An empty block list shows a short note in place of the chip row.
        if (s.blockWords.isEmpty()) {
            Spacer(Modifier.height(10.dp))
            Text("还没有屏蔽词", color = sub.copy(alpha = 0.6f), fontSize = 11.sp)
        } else {
            Spacer(Modifier.height(12.dp))
            val chipBg = if (dark) Color.White.copy(alpha = 0.1f) else trackColor()
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Only String entries of blockWords are shown. Tapping a chip removes that exact
                // word through the holder, and the row redraws from the next emitted state.
                s.blockWords.filterIsInstance<String>().forEach { item ->
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(chipBg)
                            .clickable { DanmakuPrefsHolder.removeBlockedKeyword(context, item) }
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(item, color = if (dark) Color.White else readTextColor(), fontSize = 12.sp, maxLines = 1)
                        Spacer(Modifier.width(6.dp))
                        Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(12.dp), tint = sub)
                    }
                }
            }
        }
    }
}

/** The round button beside the danmaku input that opens or closes the quick-insert panel. */
@Composable
fun PanelToggleButton(expanded: Boolean, enabled: Boolean, size: Dp, dark: Boolean, onClick: () -> Unit) {
    val tint = if (dark) Color.White else readTextColor()
    Box(
        modifier = Modifier.size(size).clip(CircleShape).background(if (dark) Color.White.copy(alpha = 0.12f) else inputBackgroundColor())
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Shows a keyboard icon while the panel is open (tap to go back to typing) and an emoji
        // icon while it is closed. The icon is half the button size, for example 38.dp gives
        // 19.dp, and it is dimmed to 40% alpha when disabled.
        Icon(if (expanded) Icons.Filled.Keyboard else Icons.Filled.EmojiEmotions, contentDescription = null, tint = tint.copy(alpha = if (enabled) 1f else 0.4f), modifier = Modifier.size(size / 2))
    }
}

/** Common danmaku words; a tap hands one to [onInsert]. */
@Composable
fun QuickInsertPanel(onInsert: (String) -> Unit) {
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A fixed list of eight words in display order. A tap passes the word unchanged to
        // onInsert.
        for (word in listOf("\u54c8\u54c8\u54c8", "\u524d\u65b9\u9ad8\u80fd", "\u6cea\u76ee", "awsl", "2333", "\uff1f\uff1f\uff1f", "\u597d\u8036", "\u6253\u5361")) {
            Text(
                word, fontSize = 13.sp, color = readTextColor(),
                modifier = Modifier.clip(RoundedCornerShape(50)).background(trackColor()).clickable { onInsert(word) }.padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}

/** One colour of the danmaku settings; [rainbow] is the keep-each-colour choice. */
@Composable
fun DanmakuColorChip(color: Long, selected: Boolean, accent: Color, outline: Color, rainbow: Boolean, onClick: () -> Unit) {
    // The rainbow chip sweeps through every palette colour and adds the first one again at the
    // end, so the sweep closes without a seam. A solid chip uses a two-stop gradient of one
    // colour, so both cases produce a Brush for background().
    val fill = if (rainbow) Brush.sweepGradient(BARRAGE_COLORS.map { rgbToColor(it) } + rgbToColor(BARRAGE_COLORS.first())) else Brush.linearGradient(listOf(rgbToColor(color), rgbToColor(color)))
    Box(
        modifier = Modifier.size(28.dp).clip(CircleShape).background(fill)
            .border(if (selected) 2.dp else 1.dp, if (selected) accent else outline, CircleShape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The check is black on white, light yellow and the rainbow chip, and white on every other
        // colour.
        if (selected) Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(15.dp), tint = if (color == 0xFFFFFFL || color == 0xFFEB3BL || rainbow) Color.Black else Color.White)
    }
}

/** The danmaku input: a one-line field with its hint while empty, at most [maxChars] characters. */
@Composable
private fun StyledTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    hint: String,
    hintFontSize: TextUnit,
    textColor: Color,
    hintColor: Color,
    cursorColor: Color,
    maxChars: Int,
    enabled: Boolean,
    singleLine: Boolean,
    onFocus: () -> Unit,
) {
    Box(contentAlignment = Alignment.CenterStart) {
        // The hint sits behind the field and shows only while the value is empty.
        if (value.text.isEmpty()) Text(hint, color = hintColor, fontSize = hintFontSize, maxLines = 1)
        // Input longer than maxChars is cut to its first maxChars characters. For example, pasting
        // 120 characters with maxChars = 100 keeps the first 100, and the new value's selection is
        // carried over.
        BasicField(
            value = value,
            onValueChange = { onValueChange(if (it.text.length > maxChars) it.copy(text = it.text.take(maxChars)) else it) },
            modifier = modifier.onFocusChanged { if (it.isFocused) onFocus() },
            enabled = enabled,
            singleLine = singleLine,
            textStyle = FieldStyle(color = textColor, fontSize = hintFontSize),
            cursorBrush = SolidColor(cursorColor),
        )
    }
}

/** The sheets' loading row (RecomposeLambda kind 0 restarts it): a small spinner while loading. */
@Composable
fun LoadingIndicator(loading: Boolean) {
    // Returns before emitting anything when not loading, so no space is kept for the spinner.
    if (!loading) return
    Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(20.dp), color = ColorHelper.accent(), strokeWidth = 2.dp)
    }
}
