package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ItemSlot(

    private val kind: Int,

    private val content: (Composer, Int) -> Unit

) : Function3<Any?, Any?, Any?, Any?> {

    // The composable body of each kind; invoke hands the caller's scope, composer and flags to it.
    private val body = when (kind) {

        // CommunityScreen.kt:2276
        0 -> composableLambdaInstance(-2005344132, true, @Composable { item: LazyItemScope ->
            // centered box filling the lazy list viewport
            // The box fills the parent viewport, so the content is centred in the visible
            // area of the list rather than in its own measured size.
            Box(with(item) { Modifier.fillParentMaxSize() }, contentAlignment = Alignment.Center) {
                // Draws content inside the box and closes it.
                content(currentComposer, 0)
            }
        })

        // No box is added here: the content is emitted straight into the lazy item.
        // CommunityScreen.kt:1622
        1 -> composableLambdaInstance(-943082788, true, @Composable { _: LazyItemScope ->
            content(currentComposer, 0)
        })

        // LanercPullRefresh.kt:104
        else -> composableLambdaInstance(-1207672433, true, @Composable { _: BoxScope ->
            // Content is stacked from the top start of a box that wraps it, inside the
            // pull-to-refresh container.
            Box(Modifier, contentAlignment = Alignment.TopStart) {
                content(currentComposer, 0)
            }
        })
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        body.invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }
}
