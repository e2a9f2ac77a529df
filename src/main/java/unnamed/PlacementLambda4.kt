package unnamed

import androidx.compose.material3.internal.b
import androidx.compose.material3.internal.e
import androidx.compose.ui.layout.Placeable

/** Places [placeable] at horizontal [offset]; [kind] selects the placement routine. */
class PlacementLambda4(
    val offset: Int,
    val kind: Int,
    val placeable: Placeable,
) : Function1<Placeable.PlacementScope, Any?> {
    /**
     * Any kind other than 0 or 1 places the child at the offset with zero vertical position.
     */
    override fun invoke(scope: Placeable.PlacementScope): Any? = when (kind) {
        0 -> e(placeable, offset, scope)
        1 -> b(placeable, offset, scope)
        else -> with(scope) { placeable.place(offset, 0) }
    }
}
