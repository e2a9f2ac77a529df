package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

internal class ItemSlot(

    private val kind: Int,

    private val content: (Composer, Int) -> Unit

) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        when (kind) {

            0 -> {

                val `$this$item` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                var `$dirty` = p3 as Int

                // Bits 6 are zero when the caller has not yet checked the scope. In that case it
                // is compared here, setting 4 if it changed and 2 if it is unchanged.
                if ((`$dirty` and 6) == 0) {
                    `$dirty` = `$dirty` or (if (`$composer`.changed(`$this$item`)) 4 else 2)
                }

                // Here the mask is 0x13 rather than 0x11 because bit 2 now also records the
                // scope's state from the check above.
                if (`$composer`.shouldExecute(
                        (`$dirty` and 0x13) != 18,
                        `$dirty` and 1
                    )
                ) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -2005344132, `$dirty`, -1,
                            """com.example.app.ui.community.PullableState.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:2276)"""
                        )
                    }

                    // centered box filling the lazy list viewport
                    val modifier = LazyItemScope.`fillParentMaxSize$default`(
                        `$this$item`, Modifier.Companion_2, 0.0f, 1, null
                    )
                    // The box fills the parent viewport, so the content is centred in the visible
                    // area of the list rather than in its own measured size.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.center, false)
                    val hashCode = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0)
                    )
                    val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(`$composer`, modifier)
                    val companion = ComposeUiNode.Companion_2
                    val constructor = companion.constructor
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    `$composer`.startReusableNode()
                    // First composition creates the box node; recomposition reuses it and only
                    // refreshes its policy, locals and modifier.
                    if (`$composer`.inserting) {
                        `$composer`.createNode(constructor)
                    } else {
                        `$composer`.useNode()
                    }
                    val composer1 = Updater.constructor_impl(`$composer`)
                    NodeSetup.applyPolicy(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(
                        composer1, modifier1,
                        NodeUpdater.applyKeyHash(companion, composer1, hashCode, composer1)
                    )

                    // Draws content inside the box and closes it. The trace event is only ended
                    // when one was started.
                    if (NodeUpdater.renderContent(
                            `$composer`, 0,
                            content
                        )
                    ) ComposerKt.traceEventEnd()


                } else {

                    `$composer`.skipToGroupEnd()

                }
            }


            // No box is added here: the content is emitted straight into the lazy item.
            1 -> {

                val item = p1 as LazyItemScope
                val `$composer` = p2 as Composer

                val `$changed` = p3 as Int

                if (`$composer`.shouldExecute(
                        (`$changed` and 0x11) != 16,
                        `$changed` and 1
                    )
                ) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -943082788, `$changed`, -1,
                            """com.example.app.ui.community.PostList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:1622)"""
                        )
                    }

                    if (NodeUpdater.renderItemContent(
                            `$composer`, 0,
                            content
                        )
                    ) ComposerKt.traceEventEnd()


                } else {

                    `$composer`.skipToGroupEnd()

                }
            }


            else -> {

                val `$this$PullToRefreshBox` = p1 as BoxScope
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int

                if (`$composer`.shouldExecute(
                        (`$dirty` and 0x11) != 16,
                        `$dirty` and 1
                    )
                ) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1207672433, `$dirty`, -1,
                            """com.example.app.ui.components.LanercPullRefresh.<anonymous> (LanercPullRefresh.kt:104)"""
                        )
                    }

                    val companion = Modifier.Companion_2
                    // Content is stacked from the top start of a box that wraps it, inside the
                    // pull-to-refresh container.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.topStart, false)
                    val hashCode = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0)
                    )
                    val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(`$composer`, companion)
                    val companion1 = ComposeUiNode.Companion_2
                    val constructor = companion1.constructor
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(constructor)
                    } else {
                        `$composer`.useNode()
                    }
                    val composer1 = Updater.constructor_impl(`$composer`)
                    NodeSetup.applyPolicy(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(
                        composer1, modifier,
                        NodeUpdater.applyKeyHash(companion1, composer1, hashCode, composer1)
                    )

                    if (NodeUpdater.renderContent(
                            `$composer`, 0,
                            content
                        )
                    ) ComposerKt.traceEventEnd()


                } else {

                    `$composer`.skipToGroupEnd()

                }
            }

        }

        return Unit
    }
}
