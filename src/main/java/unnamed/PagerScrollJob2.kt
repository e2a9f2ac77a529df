package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * 把 pager 定位到当前页：读 settledPage/targetPage 而不是 currentPage；
 * isScrollInProgress 时取 targetPage（动画的终点），结果限制在 [0, pageCount - 1]。
 */
public class PagerScrollJob2 (
    private val state: PagerState,
    private val pageCount: Int
) {
    public suspend fun run(): Result<Unit> = runCatching {
        // targetPage is used mid-scroll so an animation in progress is not cut back to its
        // starting page.
        val target: Int = if (state.isScrollInProgress) state.targetPage else state.settledPage
        // With pageCount 0 the upper bound is -1.
        state.scrollToPage(MathUtils2.clamp(target, 0, pageCount - 1))
    }
}
