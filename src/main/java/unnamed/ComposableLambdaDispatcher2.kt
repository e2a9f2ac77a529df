package unnamed

import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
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
import androidx.compose.foundation.text.`ComposableSingletons$BasicTextFieldKt`
import androidx.compose.foundation.text.`ComposableSingletons$CoreTextFieldKt`
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.Text
import androidx.compose.material3.internal.AccessibilityUtilKt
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
 * One Function3 that routes by lambdaIndex to a fixed set of composable or measure lambdas, so
 * many call sites can share this class and differ only in the index they pass.
 */
class ComposableLambdaDispatcher2(
    val lambdaIndex: Int,
) : kotlin.jvm.functions.Function3<Any, Any, Any, Any> {
    /**
     * The meaning of p1, p2 and p3 depends on the index. For measure lambdas they are scope,
     * measurable and constraints. For composable lambdas p1 is the receiver or argument, p2 the
     * Composer and p3 the change flags. A wrong type for the index fails with a
     * ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (lambdaIndex) {
            0 -> {
                // Indices 0 to 2 return a measure result. Returning straight from here skips the
                // Unit at the end.
                return AccessibilityUtilKt.f(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            }
            1 -> {
                return AccessibilityUtilKt.d(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            }
            2 -> {
                return BadgeKt.c(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            }
            3 -> {
                runComposable<String>(p1, p2, p3) {
                    Box(modifier = Modifier.fillMaxSize())
                }
            }
            4 -> {
                // These singletons take the Composer and flags first and the inner content last,
                // so p1 is moved to the end of the call.
                return `ComposableSingletons$BasicTextFieldKt`.c(p2 as Composer, p3 as Int, p1 as Function2<Composer, Int, Unit>)
            }
            5 -> {
                return `ComposableSingletons$BasicTextFieldKt`.d(p2 as Composer, p3 as Int, p1 as Function2<Composer, Int, Unit>)
            }
            6 -> {
                return `ComposableSingletons$BasicTextFieldKt`.a(p2 as Composer, p3 as Int, p1 as Function2<Composer, Int, Unit>)
            }
            7 -> {
                return `ComposableSingletons$BasicTextFieldKt`.b(p2 as Composer, p3 as Int, p1 as Function2<Composer, Int, Unit>)
            }
            8 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    ListFooter(state = ResourceHolder.listFooterState)
                }
            }
            9 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // The bottom gap follows the navigation bar inset when FlowUtils allows it,
                    // and a fixed 80.dp otherwise.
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
                    val shimmer = rememberShimmerProgress()
                    val colors = shimmerColors()
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Three skeleton cards stand in for the list while it loads, spaced like
                        // the real items.
                        repeat(3) {
                            roomCardSkeleton(shimmer, colors)
                        }
                    }
                }
            }
            11 -> {
                // Here p1 is the menu colours, not content, while the argument order still puts
                // the Composer second.
                return `ComposableSingletons$ContextMenuUiKt`.a(p1 as ContextMenuColors, p2 as Composer, p3 as Int)
            }
            12 -> {
                return `ComposableSingletons$CoreTextFieldKt`.a(p2 as Composer, p3 as Int, p1 as Function2<Composer, Int, Unit>)
            }
            13 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
            14 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            15 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    sectionTitle(title = stringResource(R.string.home_section_library))
                }
            }
            16 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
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
                        Text(
                            text = stringResource(R.string.empty_default),
                            color = ThemeColors2.subText, fontSize = 13.sp
                        )
                    }
                }
            }
            18 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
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
                        Text(
                            text = stringResource(R.string.category_no_more),
                            color = ThemeColors2.subText, fontSize = 11.sp
                        )
                    }
                }
            }
            20 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // This has the same layout as index 18, and index 21 mirrors 19. The pairs
                    // serve separate lists and should change together.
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
                        Text(
                            text = stringResource(R.string.category_no_more),
                            color = ThemeColors2.subText, fontSize = 11.sp
                        )
                    }
                }
            }
            22 -> {
                // This is the same bottom gap as index 9, so it must be kept in step with that
                // branch.
                runComposable<LazyItemScope>(p1, p2, p3) {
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
                    TabStateBox(MyPostsTabStates.firstTabState)
                }
            }
            24 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    TabStateBox(MyPostsTabStates.secondTabState)
                }
            }
            25 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    // Unlike 9 and 22, this gap always adds 24.dp on top of the inset. For
                    // example, a 48.dp bar gives a 72.dp spacer.
                    Spacer(
                        modifier = Modifier.height(
                            24.dp + WindowInsets.navigationBars.asPaddingValues()
                                .calculateBottomPadding()
                        )
                    )
                }
            }
            26 -> {
                // Empty trailing slot of the page header
                runComposable<RowScope>(p1, p2, p3) {
                }
            }
            // Any index not listed here falls through to else, so a new slot must get its own
            // branch. Otherwise it would be handed a PlayerState3 cast.
            27 -> {
                runComposable<BoxScope>(p1, p2, p3) {
                    // The outer box scrolls so the compact sheet stays reachable when it is taller
                    // than the space it gets.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 14.dp), contentAlignment = Alignment.TopStart
                        ) {
                            danmakuSettingsSheet(compact = true)
                        }
                    }
                }
            }
            28 -> {
                runComposable<LazyItemScope>(p1, p2, p3) {
                    Text(
                        text = "还没有人说话，来打个招呼吧～",
                        color = ThemeColors2.sub2,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
            else -> {
                // The else branch catches every index from 29 upward as well as any negative
                // value, and it treats p1 as a PlayerState3.
                runComposable<PlayerState3>(p1, p2, p3) {
                    videoSurface(p = it)
                }
            }
        }
        // All composable branches return Unit here. Only the measure and singleton branches return
        // their own value.
        return Unit
    }

    // Runs a composable body with the composer and change flags handed in by the caller.
    @Suppress("UNCHECKED_CAST")
    private fun <T> runComposable(arg: Any, composer: Any, changed: Any, content: @Composable (T) -> Unit) {
        (content as Function3<T, Composer, Int, Unit>).invoke(arg as T, composer as Composer, changed as Int)
    }
}
