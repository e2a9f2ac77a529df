package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlacementLambda2(
    val kind: Int,
    val placeable: Placeable,
) : Function1<PlacementScope, Unit> {
    /**
     * Each kind routes to one placement routine; kinds 4 and 6 place relative to layout direction,
     * mirroring in right-to-left layouts, while 5 places at the absolute origin.
     */
    override fun invoke(p1: PlacementScope) {
        when (kind) {
            0 -> AppBarKt.y(placeable, p1)
            1 -> BadgeKt.d(placeable, p1)
            2 -> BasicTextFieldKt.v(placeable, p1)
            3 -> ClockFaceSizeModifier.a(placeable, p1)
            4 -> with(p1) { placeable.placeRelative(0, 0) }
            5 -> with(p1) { placeable.place(0, 0) }
            6 -> with(p1) { placeable.placeRelative(0, 0) }
            7 -> DragHandleKt.c(placeable, p1)
            8 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(placeable, p1)
            9 -> LazyLayoutBeyondBoundsProviderModifierNode.a(placeable, p1)
            10 -> SliderDefaults.o(placeable, p1)
            11 -> SliderDefaults.p(placeable, p1)
            12 -> TextAnnotatedStringNode.b(placeable, p1)
            13 -> TextFieldImplKt.b(placeable, p1)
            14 -> TextFieldSizeKt.c(placeable, p1)
            15 -> TextFieldTextLayoutModifierNode.a(placeable, p1)
            16 -> TextStringSimpleNode.c(placeable, p1)
            else -> TooltipKt.d(placeable, p1)
        }
    }
}
