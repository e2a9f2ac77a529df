@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * The shipped build's outlines of what Compose's inline `Layout` (Box, Row, Column, ...) expands to
 * in every caller: set the measure policy and the composition locals, then the composite key hash,
 * after which the caller sets the materialized modifier through the setter returned here. The
 * decompiled callers name these outlines differently (NodeSetup, NodeUpdates, LayoutNodeSetup,
 * NodeKeyHash, NodeKeys, ...; aliases at the bottom): one thing, kept here. The Composer forms are
 * what Java and compiled-form callers pass (an Updater is its composer on the JVM); the Updater forms
 * are for source-form callers. The policy-and-locals outline itself is PathUtils.setNodeParams.
 */
object NodeUpdater {
    @JvmStatic
    fun applyPolicyAndLocals(node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, localMap: CompositionLocalMap) =
        PathUtils.setNodeParams(node, composer, policy, composer2, localMap)

    fun applyPolicyAndLocals(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, policy: MeasurePolicy, updater2: Updater<ComposeUiNode>, localMap: CompositionLocalMap) {
        updater.set(policy, node.SetMeasurePolicy)
        updater2.set(localMap, node.SetResolvedCompositionLocals)
    }

    @JvmStatic
    fun setPolicyAndLocals(node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, localMap: CompositionLocalMap) = applyPolicyAndLocals(node, composer, policy, composer2, localMap)
    fun setPolicyAndLocals(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, policy: MeasurePolicy, updater2: Updater<ComposeUiNode>, localMap: CompositionLocalMap) = applyPolicyAndLocals(node, updater, policy, updater2, localMap)
    @JvmStatic
    fun setMeasurePolicyAndLocals(node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, localMap: CompositionLocalMap) = applyPolicyAndLocals(node, composer, policy, composer2, localMap)
    fun setMeasurePolicyAndLocals(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, policy: MeasurePolicy, updater2: Updater<ComposeUiNode>, localMap: CompositionLocalMap) = applyPolicyAndLocals(node, updater, policy, updater2, localMap)
    @JvmStatic
    fun setPolicy(node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, localMap: CompositionLocalMap) = applyPolicyAndLocals(node, composer, policy, composer2, localMap)
    fun setPolicy(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, policy: MeasurePolicy, updater2: Updater<ComposeUiNode>, localMap: CompositionLocalMap) = applyPolicyAndLocals(node, updater, policy, updater2, localMap)
    @JvmStatic
    fun applyPolicy(node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, localMap: CompositionLocalMap) = applyPolicyAndLocals(node, composer, policy, composer2, localMap)
    fun applyPolicy(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, policy: MeasurePolicy, updater2: Updater<ComposeUiNode>, localMap: CompositionLocalMap) = applyPolicyAndLocals(node, updater, policy, updater2, localMap)

    /** Sets [keyHash] as the node's composite key hash; returns the setter of the node's modifier. */
    @JvmStatic
    fun applyKeyHash(node: ComposeUiNode.Companion, composer: Composer, keyHash: Int, composer2: Composer): ComposeUiNode.(Modifier) -> Unit =
        applyKeyHash(node, Updater<ComposeUiNode>(composer), keyHash, Updater<ComposeUiNode>(composer2))

    fun applyKeyHash(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, keyHash: Int, updater2: Updater<ComposeUiNode>): ComposeUiNode.(Modifier) -> Unit {
        updater.set(keyHash, node.SetCompositeKeyHash)
        return node.SetModifier
    }

    @JvmStatic
    fun updateKeyHash(node: ComposeUiNode.Companion, composer: Composer, keyHash: Int, composer2: Composer) = applyKeyHash(node, composer, keyHash, composer2)
    fun updateKeyHash(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, keyHash: Int, updater2: Updater<ComposeUiNode>) = applyKeyHash(node, updater, keyHash, updater2)
    @JvmStatic
    fun setCompositeKeyHash(node: ComposeUiNode.Companion, composer: Composer, keyHash: Int, composer2: Composer) = applyKeyHash(node, composer, keyHash, composer2)
    fun setCompositeKeyHash(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, keyHash: Int, updater2: Updater<ComposeUiNode>) = applyKeyHash(node, updater, keyHash, updater2)
    @JvmStatic
    fun setCompositeKey(node: ComposeUiNode.Companion, composer: Composer, keyHash: Int, composer2: Composer) = applyKeyHash(node, composer, keyHash, composer2)
    fun setCompositeKey(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, keyHash: Int, updater2: Updater<ComposeUiNode>) = applyKeyHash(node, updater, keyHash, updater2)
    @JvmStatic
    fun prepareModifierSetter(node: ComposeUiNode.Companion, composer: Composer, keyHash: Int, composer2: Composer) = applyKeyHash(node, composer, keyHash, composer2)
    fun prepareModifierSetter(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, keyHash: Int, updater2: Updater<ComposeUiNode>) = applyKeyHash(node, updater, keyHash, updater2)
    @JvmStatic
    fun modifierSetter(node: ComposeUiNode.Companion, composer: Composer, keyHash: Int, composer2: Composer) = applyKeyHash(node, composer, keyHash, composer2)
    fun modifierSetter(node: ComposeUiNode.Companion, updater: Updater<ComposeUiNode>, keyHash: Int, updater2: Updater<ComposeUiNode>) = applyKeyHash(node, updater, keyHash, updater2)

    /** Emits [content] with the [changed] bits; true when a trace section is open for the caller to end. */
    @JvmStatic
    fun updateScope(composer: Composer, changed: Int, content: (Composer, Int) -> Unit): Boolean {
        content(composer, changed)
        return isTraceInProgress()
    }

    /** The toString tail: [value] then [end], e.g. "Delayed[nanos=" + 12 + ']'. */
    @JvmStatic
    fun appendValue(sb: StringBuilder, value: Long, end: Char): String = sb.append(value).append(end).toString()
}

typealias NodeUpdates = NodeUpdater
typealias NodeUpdaters = NodeUpdater
typealias NodeSetup = NodeUpdater
typealias NodeKeys = NodeUpdater
typealias NodeKeyHash = NodeUpdater
typealias NodeKeyHashes = NodeUpdater
typealias NodeInitializer = NodeUpdater
typealias LayoutNodeSetup = NodeUpdater
typealias LayoutNodeSetters = NodeUpdater
typealias LayoutNodeHelper = NodeUpdater
typealias LayoutNodeKeys = NodeUpdater
typealias LayoutNodeKeyHash = NodeUpdater
typealias ComposeHelpers = NodeUpdater
