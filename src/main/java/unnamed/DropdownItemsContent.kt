/*
 * Draws the dropdown of email suggestions: a shadowed, rounded, scrollable column whose width
 * matches the pixel size held in itemSize and whose height is capped at maxHeight. Each entry is
 * split at its '@', so the local part uses the primary text color while the '@' and domain use
 * textColor in medium weight. Clicking an entry passes the full string to onItemClick. A
 * ScrollIndicatorDrawer shares scrollState with verticalScroll, so the indicator tracks the real
 * scroll offset.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color

/**
 * 下拉菜单项内容
 */
class DropdownItemsContent(
    val density: Density,
    val maxHeight: Float,
    val scrollState: ScrollState,
    val textColor: Long,
    val itemSize: MutableState<IntSize>,
    val items: List<String>,
    val onItemClick: (String) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composerX: Composer, changed: Int) {
        // When (changed and 3) == 2 the inputs are reported unchanged, and the body is skipped
        // with skipToGroupEnd so the slot table stays aligned.
        if (!composerX.shouldExecute((changed and 3) != 2, changed and 1)) {
            composerX.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1301843199,
                    changed,
                    -1,
                    "com.rentalio.anime.ui.login.EmailFieldWithDropdown.<anonymous>.<anonymous> (LoginScreen.kt:1212)"
                )
            }

            // The stored width is in pixels and is converted to dp with the current density, so
            // 720 px at density 2.0 gives 360 dp. maxHeight is used directly as dp. Reading
            // itemSize.value here makes a change in the measured size recompose the list.
            val itemWidthModifier = Modifier
                .width(with(density) { itemSize.value.width.toDp() })
                .heightIn(max = maxHeight.dp)


            // Modifier order matters: the shadow is drawn unclipped around the rounded shape, then
            // clip and background fill it; drawWithContent follows verticalScroll so the indicator
            // sees the same scroll state; padding inside the scroll adds 6 dp above the first item
            // and below the last, and that padding scrolls with the content.
            val column: @androidx.compose.runtime.Composable () -> Unit = {
            Column(
                modifier = itemWidthModifier
                    .shadow(10.dp, RoundedCornerShape(14.dp), clip = false)
                    .clip(RoundedCornerShape(14.dp))
                    .background(AppColors.dropdownBackground(composerX))
                    .verticalScroll(scrollState)
                    .drawWithContent(ScrollIndicatorDrawer(scrollState, textColor, 1))
                    .padding(vertical = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Items are composed in list order without keys, so each Text is matched by
                // position on recomposition.
                items.forEach { emailSuffix ->
                    val start = emailSuffix.indexOf('@')
                    val annotatedString = buildAnnotatedString {
                        // 输入部分使用默认颜色
                        append(emailSuffix.substring(0, start))

                        // @及后缀部分使用 textColor 并加粗
                        withStyle(
                            style = SpanStyle(
                                color = Color(textColor.toULong()),
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            // substring(start) keeps the '@' itself inside the styled span.
                            append(emailSuffix.substring(start))
                        }
                    }

                    // fillMaxWidth before clickable makes the whole row width clickable, and
                    // padding after clickable keeps the padded area inside the click target; long
                    // entries are cut to one line with an ellipsis.
                    Text(
                        text = annotatedString,
                        fontSize = 15.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(emailSuffix) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = AppColors.primaryText(composerX)
                    )
                }
            }
            }
            (column as androidx.compose.runtime.internal.ComposableLambda).invoke(composerX, 1)


            // Closes the trace section opened above, only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
