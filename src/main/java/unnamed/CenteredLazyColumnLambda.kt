/*
 * One three-argument function object whose behaviour is picked by variant: variants 0 and 1 hand
 * offset, padding, content and the three call arguments to lambdas in Material3's
 * HorizontalCenterOpticallyKt through callLibraryLambda, and any other variant runs a composable
 * body that lays out a centred LazyColumn. The same fields mean different things per branch: in
 * the composable body, offset and padding are dp amounts and content is the list builder, while
 * variants 0 and 1 pass them on unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

class CenteredLazyColumnLambda(
    @JvmField val offset: Float,
    @JvmField val padding: Float,
    @JvmField val variant: Int,
    @JvmField val content: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Built once per instance; invoke's else branch calls it with p1 as the
     * BoxWithConstraintsScope and p2 as the Composer, so that branch only works when invoked from
     * composition.
     */
    @Suppress("UNCHECKED_CAST")
    private val body = composableLambdaInstance(-1976111315, true, @Composable { scope: BoxWithConstraintsScope ->
        // 内容最宽 700dp，多出的宽度平分到两侧
        val leadingHorizontalPadding = ((scope.maxWidth - 700.dp) / 2).coerceAtLeast(0.dp) + Dp(offset)
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(leadingHorizontalPadding, 10.dp, leadingHorizontalPadding, Dp(padding)),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content as LazyListScope.() -> Unit,
        )
    })

    /**
     * Returns the library lambda's result for variants 0 and 1 and Unit otherwise; an argument of
     * the wrong type fails its cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> return callLibraryLambda("androidx.compose.material3.HorizontalCenterOpticallyKt", "horizontalCenterOptically_4j6BHR0\$lambda\$1", offset, padding, content as CornerBasedShape, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // the shape is Material's internal ShapeWithHorizontalCenterOptically
            1 -> return callLibraryLambda("androidx.compose.material3.HorizontalCenterOpticallyKt", "horizontalCenterOptically_4j6BHR0\$lambda\$3", offset, padding, content, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            else -> body.invoke(p1, p2 as Composer, p3 as Int)
        }
        return Unit
    }
}
