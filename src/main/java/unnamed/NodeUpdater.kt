@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * The shipped build's outlines of what Compose's inline `Layout` (Box, Row, Column, ...) expands to
 * in every caller: set the measure policy and the composition locals, then the composite key hash,
 * after which the caller sets the materialized modifier through the setter returned here. The
 * decompiled callers name these outlines differently (NodeSetup, NodeUpdates, LayoutNodeSetup,
 * NodeKeyHash, NodeKeys, ...): one thing, kept here; callers are pointed at it as they come in.
 * The policy-and-locals outline itself is PathUtils.setNodeParams.
 */
object NodeUpdater {
    @JvmStatic
    fun applyPolicyAndLocals(node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, localMap: CompositionLocalMap) =
        PathUtils.setNodeParams(node, composer, policy, composer2, localMap)

    /** Sets [keyHash] as the node's composite key hash; returns the setter of the node's modifier. */
    @JvmStatic
    fun applyKeyHash(node: ComposeUiNode.Companion, composer: Composer, keyHash: Int, composer2: Composer): ComposeUiNode.(Modifier) -> Unit {
        Updater<ComposeUiNode>(composer).set(keyHash, node.SetCompositeKeyHash)
        return node.SetModifier
    }
}
