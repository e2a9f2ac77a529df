package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's top header under the name the compiled callers use (`topFadeHeader(null) { .. }`, the modifier left at
 * its default): [TopFadeHeader] (TopFadeHeaderKt.kt). A null [modifier] means none.
 */
@Composable
fun topFadeHeader(modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
    TopFadeHeader(modifier ?: Modifier, content)
}
