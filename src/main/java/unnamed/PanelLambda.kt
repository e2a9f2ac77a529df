@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class PanelLambda(function: Function3<Any?, Any?, Any?, Any?>, i: Int) : Function3<Any?, Any?, Any?, Any?> {
    val variant: Int = i
    val content: Function3<Any?, Any?, Any?, Any?> = function

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // movableContentWithReceiverOf's wrapper: the receiver's content, skipped when unchanged.
                val bits = if ((changed and 6) == 0) changed or (if (composer.changed(p1)) 4 else 2) else changed
                if ((bits and 19) != 18 || !composer.skipping) content.invoke(p1, composer, bits and 14) else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                // Full-size dimmed backdrop that swallows clicks and hosts the panel content in a Box.
                val backdrop = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.94f))
                var interactionSource = composer.rememberedValue()
                if (interactionSource == Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = backdrop.clickable(
                    interactionSource = interactionSource as MutableInteractionSource,
                    indication = null,
                    onClick = onClick as () -> Unit,
                )
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(clickableModifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.applyPolicyAndLocals(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
                Updater<ComposeUiNode>(composer).set(
                    materialized,
                    NodeUpdater.applyKeyHash(ComposeUiNode.Companion, composer, keyHash, composer),
                )
                content.invoke(BoxScopeInstance, composer, 6)
                composer.endNode()
                return Unit
            }
        }
    }
}
