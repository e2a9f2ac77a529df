/*
 * Places one measured Placeable at the top-left corner of a Compose layout, serving as the block
 * that a layout call runs to position its child. The kind code only chooses between place and
 * placeRelative; kinds 2, 4, 6, 7 and 14 use placeRelative, and every other value, unknown ones
 * included, uses place.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlacementLambda2(
    val kind: Int,
    val placeable: Placeable,
) : Function1<PlacementScope, Unit> {
    override fun invoke(p1: PlacementScope) {
        when (kind) {
            0 -> with(p1) { placeable.place(0, 0) }
            1 -> with(p1) { placeable.place(0, 0) }
            // placeRelative mirrors x in right-to-left layouts, so offset 0 lands at the right
            // edge there, while place keeps it left.
            2 -> with(p1) { placeable.placeRelative(0, 0) }
            3 -> with(p1) { placeable.place(0, 0) }
            4 -> with(p1) { placeable.placeRelative(0, 0) }
            5 -> with(p1) { placeable.place(0, 0) }
            6 -> with(p1) { placeable.placeRelative(0, 0) }
            7 -> with(p1) { placeable.placeRelative(0, 0) }
            8 -> with(p1) { placeable.place(0, 0) }
            9 -> with(p1) { placeable.place(0, 0) }
            10 -> with(p1) { placeable.place(0, 0) }
            11 -> with(p1) { placeable.place(0, 0) }
            12 -> with(p1) { placeable.place(0, 0) }
            13 -> with(p1) { placeable.place(0, 0) }
            14 -> with(p1) { placeable.placeRelative(0, 0) }
            15 -> with(p1) { placeable.place(0, 0) }
            16 -> with(p1) { placeable.place(0, 0) }
            else -> with(p1) { placeable.place(0, 0) }
        }
    }
}
