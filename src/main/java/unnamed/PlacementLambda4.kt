package unnamed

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
        0 -> with(scope) { placeable.place(-offset, 0) }
        1 -> with(scope) { placeable.place(0, -offset) }
        else -> with(scope) { placeable.place(offset, 0) }
    }
}
