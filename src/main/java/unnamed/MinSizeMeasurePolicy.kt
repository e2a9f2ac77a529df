/*
 * Sizes a layout to exactly its minimum constraints. The children are neither measured nor placed.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// always takes the minimum size allowed by the constraints
object MinSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // For example, constraints with minWidth 0 and minHeight 0 give a zero-size layout.
        return layout(constraints.minWidth, constraints.minHeight) {}
    }
}
