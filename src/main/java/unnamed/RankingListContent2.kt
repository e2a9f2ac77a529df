package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class RankingListContent2(
    val listState: LazyListState,
    val hasMore: Boolean,
    val items: List<*>,
    val onItemClick: (animeId: String?) -> Unit,
    val rankItems: List<*>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val onRetry: () -> Unit
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    /**
     * Bits 1-2 of changed record whether the scope changed; when the caller left them unknown,
     * they are computed here.
     */
    override fun invoke(boxConstraintsDp: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var changed2 = changed
        if ((changed2 and 6) == 0) {
            changed2 = changed2 or (if (composer.changed(boxConstraintsDp)) 4 else 2)
        }
        // A mask of 19 covers the force bit and the scope bits; 18 means unchanged, so the body
        // may be skipped.
        if (composer.shouldExecute((changed2 and 19) != 18, changed2 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1818388513, changed2, -1, "com.rentalio.anime.ui.ranking.RankingList.<anonymous>.<anonymous> (RankingScreen.kt:285)")
            }
            // Centers the list in a 700dp column on wide screens.
            val tabletMargin = Dp.box_impl(
                Dp.constructor_impl(Dp.constructor_impl(boxConstraintsDp.getMaxWidth_D9Ej5fM() - Dp.constructor_impl(700f)) / 2)
            )
            val zero = 0f
            // On screens narrower than 700dp the margin goes negative and is clamped to 0. For
            // example, a 1000dp width gives (1000 - 700) / 2 = 150dp on each side, and a 400dp
            // width gives 0.
            val horizontalPadding = tabletMargin.coerceAtLeast(Dp.box_impl(Dp.constructor_impl(zero))).unbox_impl()
            val itemPadding = Dp.constructor_impl(if (isTablet(composer)) 24f else 12f)
            val contentPadding = PaddingKt.PaddingValues_a9UjIt4(
                horizontalPadding, Dp.constructor_impl(6f), horizontalPadding, Dp.constructor_impl(12f)
            )
            val verticalArrangement = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(zero))
            val modifier = SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)
            val hasMore = this.hasMore
            val changedHasMore = composer.changed(hasMore)
            val items = this.items
            val changedItems = changedHasMore or composer.changed(items)
            val onItemClick = this.onItemClick
            val changedClick = changedItems or composer.changed(onItemClick)
            val rankItems = this.rankItems
            // itemPadding is a key too, because the tablet setting can change between
            // compositions.
            val changedRank = changedClick or composer.changed(rankItems) or composer.changed(itemPadding)
            val isLoading = this.isLoading
            val changedLoading = changedRank or composer.changed(isLoading)
            val isRefreshing = this.isRefreshing
            val changedRefreshing = changedLoading or composer.changed(isRefreshing)
            val onRetry = this.onRetry
            val changedAny = changedRefreshing or composer.changed(onRetry)
            var rememberedValue = composer.rememberedValue()
            // The item builder is rebuilt only when an input changes, so LazyColumn does not get a
            // new content lambda on every recomposition.
            if (changedAny || rememberedValue === Composer.Companion.getEmpty()) {
                val content = RankingListItems(hasMore, rankItems, items, onItemClick, itemPadding, isLoading, isRefreshing, onRetry)
                composer.updateRememberedValue(content)
                rememberedValue = content
            }
            val listContent = rememberedValue as Function1<*, *>
            LazyDslKt.LazyColumn(
                modifier, this.listState, contentPadding, false, verticalArrangement, null, null, false, null,
                listContent, composer, 24582, 488
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
