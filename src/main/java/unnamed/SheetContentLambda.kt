/*
 * Provides picker content as a function object that takes a scope, a Composer and a changed mask.
 * Kind 0 draws the community sort list inside a ColumnScope, and any other kind draws a single
 * "none" cell for the mascot pack inside a LazyItemScope. Both report a pick through onSelect and
 * mark the current choice by comparing it with selectedKey.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

//排序选择面板 / 吉祥物包"无"选项
class SheetContentLambda(
    @JvmField val kind: Int, //0: 社区排序选择; 其他: 主题中心吉祥物包
    @JvmField val selectedKey: String?,
    @JvmField val onSelect: (String) -> Unit,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Each branch casts the scope argument to the receiver it needs. A caller with kind 0 must
        // pass a ColumnScope, and any other kind must pass a LazyItemScope, or the cast throws
        // ClassCastException.
        val content: @Composable (Any?) -> Unit = when (this.kind) {
            0 -> { receiver -> (receiver as ColumnScope).CollectionItem() }
            else -> { receiver -> (receiver as LazyItemScope).sourceItem() }
        }
        // 编译后的 @Composable 函数类型额外带有 Composer 和 changed 参数
        @Suppress("UNCHECKED_CAST")
        val invoker = content as ComposableLambda
        // The caller's composer and changed mask are passed on unchanged, so the inner content
        // composes within the caller's composition.
        invoker(scope, composer, changed)
    }

    @Composable
    private fun ColumnScope.CollectionItem() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 6.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // 标题靠左，前面叠一个装饰点
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.CenterStart
            ) {
                // The dot is declared before the title, so the Text is drawn over it; both sit at
                // CenterStart.
                IrregularDot(
                    width = 22.dp,
                    height = 18.dp,
                    alpha = 0.36f,
                )
                // The 8 dp start padding moves the title only part of the way past the 22 dp dot,
                // so the two overlap as a decoration.
                Text(
                    text = stringResource(id = R.string.community_sort_title),
                    fontSize = 16.sp,
                    color = ThemeColors.textMain,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(start = 8.dp)
                )
            }

            // Each entry pairs a selection key (first) with a string resource id (second); rows
            // appear in list order.
            for (item in sortOptions) {
                val key = item.first
                val label = item.second
                // A row counts as selected only when selectedKey equals its key exactly.
                val selected = selectedKey == key
                // Modifier order matters here. clickable comes before padding, so taps on the 14
                // dp padding also select the row, and the background follows clipRoundedModifier,
                // so it is drawn inside whatever shape that modifier applies.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clipRoundedModifier(10)
                        .background(ThemeColors.backgroundPage)
                        .clickable { onSelect(key) }
                        .padding(14.dp, 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {

                    // weight(1f) lets the label take the remaining width, which pushes the check
                    // icon to the row's end. A selected row uses SemiBold red text, and the others
                    // use Medium text2.
                    Text(
                        text = stringResource(label),
                        fontSize = 15.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                        color = if (selected) ThemeColors.red else ThemeColors.text2,
                        modifier = Modifier.weight(1f),
                    )
                    // Only the selected row gets the check icon, and it has no content
                    // description.
                    if (selected) {
                        Icon(
                            Icons.Rounded.Check,
                            null,
                            modifier = Modifier.size(18.dp),
                            tint = ThemeColors.red
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun LazyItemScope.sourceItem() {
        val noneName = stringResource(R.string.theme_center_mascot_pack_none)
        // The check is against null, but a tap reports "". The cell shows as selected only if the
        // caller turns that empty key back into null.
        val selected = selectedKey == null
        // No long-press action is set, and the trailing content block is empty.
        ThemeCenterComposables.pickCell(
            label = noneName,
            selected = selected,
            onClick = { onSelect("") },
            onLongClick = null,
        ) {}
    }
}
