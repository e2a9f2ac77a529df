@file:JvmName("Material3Lambdas")

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.max
import kotlin.math.roundToInt

/*
 * Material3 lambdas that the app's Java dispatchers ran through the library's private members,
 * written with public API (Java cannot name value-class members).
 */

/**
 * What ExposedDropdownMenuBox's menuAnchor lambda does: stores the anchor type named [type] in
 * [state]; an unknown name stores nothing.
 */
fun setAnchorType(state: MutableState<ExposedDropdownMenuAnchorType>, type: String) {
    val types = listOf(
        ExposedDropdownMenuAnchorType.PrimaryNotEditable,
        ExposedDropdownMenuAnchorType.PrimaryEditable,
        ExposedDropdownMenuAnchorType.SecondaryEditable,
    )
    types.firstOrNull { it.toString() == type }?.let { state.value = it }
}

/**
 * The date picker's switch between calendar and text input: the input slides up from below and
 * fades in while the calendar fades out and lifts by [parallaxTarget]; back to the calendar runs
 * the other way; the size animates with [sizeSpec].
 */
fun dateEntryTransform(
    slideSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>,
    fadeInSpec: FiniteAnimationSpec<Float>,
    fadeOutSpec: FiniteAnimationSpec<Float>,
    parallaxTarget: Int,
    sizeSpec: FiniteAnimationSpec<IntSize>,
    scope: AnimatedContentTransitionScope<DisplayMode>,
): ContentTransform = with(scope) {
    if (targetState == DisplayMode.Input) {
        (slideInVertically(slideSpec) { height -> height } + fadeIn(fadeInSpec)) togetherWith
            (fadeOut(fadeOutSpec) + slideOutVertically(slideSpec) { parallaxTarget })
    } else {
        (slideInVertically(slideSpec) { parallaxTarget } + fadeIn(fadeInSpec)) togetherWith
            (slideOutVertically(slideSpec) { height -> height } + fadeOut(fadeOutSpec))
    }.using(SizeTransform(true) { _, _ -> sizeSpec })
}

/**
 * ExposedDropdownMenuBox's onGloballyPositioned: keeps the anchor's coordinates and width, and the
 * menu's max height — the larger room above or below the anchor inside [windowBounds] less
 * [verticalMargin] (all of it when the anchor is off the window).
 */
fun onDropdownAnchorPositioned(
    windowBounds: IntRect,
    verticalMargin: Int,
    coordinatesState: MutableState<LayoutCoordinates?>,
    anchorWidth: MutableIntState,
    menuMaxHeight: MutableIntState,
    coordinates: LayoutCoordinates,
) {
    coordinatesState.value = coordinates
    anchorWidth.intValue = coordinates.size.width
    val anchor = coordinatesState.value?.takeIf { it.isAttached }
        ?.let { Rect(it.positionInWindow(), it.size.toSize()) } ?: Rect.Zero
    val top = windowBounds.top + verticalMargin
    val bottom = windowBounds.bottom - verticalMargin
    val available = if (anchor.top > windowBounds.bottom || anchor.bottom < windowBounds.top) {
        (bottom - top).toFloat()
    } else {
        max(anchor.top - top, bottom - anchor.bottom)
    }
    menuMaxHeight.intValue = max(available.roundToInt(), 0)
}
