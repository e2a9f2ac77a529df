/*
 * Routes one shared three-argument function type to many small layout and UI bodies, picked by the
 * index given at construction. Indices 0 to 2 act as measure blocks: they take a MeasureScope, a
 * Measurable and Constraints, and return the measure result. Every other index hands its three
 * arguments to runComposable, which calls a composable body with an argument, the Composer and the
 * change flags, then returns Unit. Any index outside 0 to 28, negative ones included, falls to the
 * video surface branch. Instances hold no state besides the index, so one instance can be invoked
 * any number of times.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BadgeEndRuler
import androidx.compose.material3.BadgeTopRuler
import androidx.compose.material3.Text
import androidx.compose.material3.internal.HorizontalSemanticsBoundsPadding
import androidx.compose.material3.internal.VerticalSemanticsBoundsPadding
import androidx.compose.ui.unit.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * The index is fixed for the life of the instance, and only it chooses which branch invoke runs.
 */
class ComposableLambdaDispatcher2(
    val lambdaIndex: Int,
) : kotlin.jvm.functions.Function3<Any, Any, Any, Any> {
    /**
     * The meaning of p1, p2 and p3 depends on the branch; a wrong type in any of them fails with a
     * ClassCastException at its cast, not with a fallback.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (lambdaIndex) {
            0 -> {
                // Indices 0 to 2 return a measure result. Returning straight from here skips the
                // Unit at the end.
                // Material's IncreaseHorizontalSemanticsBounds measure: wider by the padding on each side, laid out at the original width.
                val scope = p1 as MeasureScope
                // roundToPx needs the density that only the MeasureScope carries, which is why the
                // conversion runs inside with(scope).
                val paddingPx = with(scope) { HorizontalSemanticsBoundsPadding.roundToPx() }
                // Constraints.offset adds the doubled padding to both the minimum and maximum
                // width. With paddingPx = 10 and a maximum width of 100, the child may measure up
                // to 120 wide.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).offset(paddingPx * 2, 0))
                // The reported width drops the extra again, so a child measured at 120 reports
                // 100. Placing it at x = -10 lets it overhang 10 px on each side, from -10 to 110.
                return scope.layout(placeable.width - paddingPx * 2, placeable.height) { placeable.place(-paddingPx, 0) }
            }
            1 -> {
                // Material's IncreaseVerticalSemanticsBounds measure: taller by the padding above and below, laid out at the original height.
                val scope = p1 as MeasureScope
                val paddingPx = with(scope) { VerticalSemanticsBoundsPadding.roundToPx() }
                // Same scheme on the vertical axis. With paddingPx = 8, a maximum height of 48
                // becomes 64 for the child.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).offset(0, paddingPx * 2))
                // A child measured at 64 reports 48 and is placed at y = -8, spilling 8 px above
                // and below.
                return scope.layout(placeable.width, placeable.height - paddingPx * 2) { placeable.place(0, -paddingPx) }
            }
            2 -> {
                // Material's badge bounds: the content as measured, providing the badge rulers at its end and top.
                val placeable = (p2 as Measurable).measure((p3 as Constraints))
                // Inside the rulers block, coordinates are this layout's own, so the end ruler
                // sits at the measured width. For a 40 px wide child it sits at 40, and the top
                // ruler at 0.
                return (p1 as MeasureScope).layout(
                    placeable.width, placeable.height,
                    rulers = { BadgeEndRuler provides coordinates.size.width.toFloat(); BadgeTopRuler provides 0f },
                ) { placeable.place(0, 0) }
            }
            3 -> {
                // The String argument is cast but not read. The body only emits an empty box that
                // fills the available space.
                runComposable<String>(p1, p2, p3) {
                    Box(modifier = Modifier.fillMaxSize())
                }
            }
            4 -> {
                // These singletons take the Composer and flags first and the inner content last,
                // so p1 is moved to the end of the call.
                // The text fields' default decoration box: the inner text field alone.
                runComposable<@Composable () -> Unit>(p1, p2, p3) { innerTextField -> innerTextField() }
            }
            // Same body as index 4.
            5 -> {
                // The text fields' default decoration box: the inner text field alone.
                runComposable<@Composable () -> Unit>(p1, p2, p3) { innerTextField -> innerTextField() }
            }
            // Same body as index 4.
            6 -> {
                // The text fields' default decoration box: the inner text field alone.
                runComposable<@Composable () -> Unit>(p1, p2, p3) { innerTextField -> innerTextField() }
            }
            // Same body as index 4.
            7 -> {
                // The text fields' default decoration box: the inner text field alone.
                runComposable<@Composable () -> Unit>(p1, p2, p3) { innerTextField -> innerTextField() }
            }
            8 -> {
                // The item scope is not used. The footer reads its state from ResourceHolder, so
                // every list that uses this index shows the same footer state.
                runComposable<LazyItemScope>(p1, p2, p3) {
                    ListFooter(state = ResourceHolder.listFooterState)
                }
            }
            9 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // When FlowUtils.useNavigationBarInset() is true, the spacer is as tall as the
                    // bottom navigation-bar inset, for example 24dp if the bar is 24dp. Otherwise
                    // it is a fixed 80dp.
                    Spacer(
                        modifier = Modifier.height(
                            if (FlowUtils.useNavigationBarInset()) WindowInsets.navigationBars.asPaddingValues()
                                .calculateBottomPadding() else 80.dp
                        )
                    )
                }
            }
            10 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // One shimmer progress is remembered here and passed to every skeleton card,
                    // so all cards animate from the same value.
                    val shimmer = rememberShimmerProgress()
                    val colors = shimmerColors()
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Three placeholder cards are stacked, separated by Dimens.listSpacing.
                        repeat(3) {
                            RoomCardSkeleton(shimmer, colors)
                        }
                    }
                }
            }
            // The padding sits outside the height, so the divider takes DividerHeight plus twice
            // DividerVerticalPadding in total, with only the inner part painted.
            11 -> {
                // Here p1 is the menu colours, not content, while the argument order still puts
                // the Composer second.
                // The context menu's divider line in the menu's icon colour.
                runComposable<ContextMenuColors>(p1, p2, p3) { colors ->
                    Box(
                        Modifier.padding(vertical = ContextMenuSpec.DividerVerticalPadding).fillMaxWidth()
                            .height(ContextMenuSpec.DividerHeight).background(colors.iconColor)
                    )
                }
            }
            12 -> {
                // The text fields' default decoration box: the inner text field alone.
                runComposable<@Composable () -> Unit>(p1, p2, p3) { innerTextField -> innerTextField() }
            }
            13 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // A fixed 4dp gap between list items.
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
            14 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // A fixed 16dp gap between list items.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            15 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // The title is resolved from resources during composition, so it follows the
                    // current configuration.
                    sectionTitle(title = stringResource(R.string.home_section_library))
                }
            }
            16 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // A 30dp loading spinner, centred horizontally 60dp below the top of the item.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 60.dp), contentAlignment = Alignment.Center
                    ) { brandedSpinner(size = 30.dp) }
                }
            }
            17 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp), contentAlignment = Alignment.Center
                    ) {
                        // The empty-state text uses the theme's secondary text colour at 13sp,
                        // 40dp below the item's top.
                        Text(
                            text = stringResource(R.string.empty_default),
                            color = ThemeColors.subText, fontSize = 13.sp
                        )
                    }
                }
            }
            18 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // A loading row at the end of a list: a 26dp spinner with 14dp above and
                    // below. Index 20 draws the same row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 14.dp), contentAlignment = Alignment.Center
                    ) { brandedSpinner(size = 26.dp) }
                }
            }
            19 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 14.dp), contentAlignment = Alignment.Center
                    ) {
                        // End-of-list text in 11sp with the same 14dp vertical padding, so it
                        // takes about the same room as the loading row it follows. Index 21 is
                        // identical.
                        Text(
                            text = stringResource(R.string.category_no_more),
                            color = ThemeColors.subText, fontSize = 11.sp
                        )
                    }
                }
            }
            20 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // Identical to index 18.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 14.dp), contentAlignment = Alignment.Center
                    ) { brandedSpinner(size = 26.dp) }
                }
            }
            21 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 14.dp), contentAlignment = Alignment.Center
                    ) {
                        // Identical to index 19.
                        Text(
                            text = stringResource(R.string.category_no_more),
                            color = ThemeColors.subText, fontSize = 11.sp
                        )
                    }
                }
            }
            22 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // Same rule as index 9: the navigation-bar inset when the flag is set, else
                    // 80dp.
                    Spacer(
                        modifier = Modifier.height(
                            if (FlowUtils.useNavigationBarInset()) WindowInsets.navigationBars.asPaddingValues()
                                .calculateBottomPadding() else 80.dp
                        )
                    )
                }
            }
            23 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // The first tab's state box, with its state read from the shared
                    // MyPostsTabStates holder.
                    TabStateBox(MyPostsTabStates.firstTabState)
                }
            }
            24 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // The second tab's state box, from the same holder.
                    TabStateBox(MyPostsTabStates.secondTabState)
                }
            }
            25 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // Unlike indices 9 and 22, the inset here is always added on top of a fixed
                    // 24dp, so a 48dp inset gives a 72dp spacer.
                    Spacer(
                        modifier = Modifier.height(
                            24.dp + WindowInsets.navigationBars.asPaddingValues()
                                .calculateBottomPadding()
                        )
                    )
                }
            }
            // The RowScope receiver is unused and the body emits nothing, so this slot adds no
            // layout nodes.
            26 -> {
                // Empty trailing slot of the page header
                runComposable<RowScope>(p1, p2, p3) {
                }
            }
            27 -> {
                runComposable<BoxScope>(p1, p2, p3) {
                    // The scroll state is remembered, so the scroll position survives
                    // recomposition. The outer box fills the sheet and scrolls its content
                    // vertically.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // An inner full-width box pushes the settings 14dp below the top of the
                        // scrolled area.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 14.dp), contentAlignment = Alignment.TopStart
                        ) {
                            // The settings sheet is always drawn in its dark form here.
                            DanmakuSettingsSheet(dark = true)
                        }
                    }
                }
            }
            28 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // The message is a literal, not a string resource, so it does not change with
                    // the locale.
                    Text(
                        text = "还没有人说话，来打个招呼吧～",
                        color = ThemeColors.sub2,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
            else -> {
                // Every index not matched above lands here, not only one expected value.
                runComposable<PlayerState3>(p1, p2, p3) {
                    // it is the PlayerState3 passed in p1 and cast by runComposable.
                    videoSurface(s = it)
                }
            }
        }
        // Only the composable branches reach this line, and they always produce Unit.
        return Unit
    }

    // Runs a composable body with the composer and change flags handed in by the caller.
    @Suppress("UNCHECKED_CAST")
    private fun <T> runComposable(arg: Any, composer: Any, changed: Any, content: @Composable (T) -> Unit) {
        (content as Function3<T, Composer, Int, Unit>).invoke(arg as T, composer as Composer, changed as Int)
    }
}
