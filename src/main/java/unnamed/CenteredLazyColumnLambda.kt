package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.HorizontalCenterOpticallyKt
import androidx.compose.material3.ShapeWithHorizontalCenterOptically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * variant 0 and 1 delegate measuring; any other value renders a centred LazyColumn inside
 * BoxWithConstraints.
 */
class CenteredLazyColumnLambda(
    @JvmField val offset: Float,
    @JvmField val padding: Float,
    @JvmField val variant: Int,
    @JvmField val content: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> return HorizontalCenterOpticallyKt.b(offset, padding, content as CornerBasedShape, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            1 -> return HorizontalCenterOpticallyKt.a(offset, padding, content as ShapeWithHorizontalCenterOptically, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            else -> {
                val itemContent = content as Function1<LazyListScope, Unit>
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Compose change bits: if the low bits are unset, record whether scope changed (4)
                // or not (2).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Skips recomposition when nothing changed and skipping is allowed; otherwise
                // skipToGroupEnd keeps the group structure intact.
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1976111315, changed, -1, "com.rentalio.anime.ui.search.SearchResultColumn.<anonymous> (SearchScreen.kt:1290)")
                    }
                    // 内容最宽 700dp，多出的宽度平分到两侧
                    val leadingHorizontalPadding = Dp(((scope.maxWidth - 700.dp) / 2).coerceAtLeast(0.dp).value + offset)
                    LazyColumn(
                        Modifier.fillMaxSize(),
                        null,
                        PaddingValues(leadingHorizontalPadding, 10.dp, leadingHorizontalPadding, Dp(padding)),
                        false,
                        Arrangement.spacedBy(10.dp),
                        null,
                        null,
                        false,
                        null,
                        itemContent,
                        composer,
                        24582,
                        490,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
