/*
 * Adapts upstream values for a downstream collector, using kind to choose one conversion per
 * instance. Most kinds pick a field out of the config models or their sections. Some combine an
 * enabled flag with a non-blank path into a Boolean. Others turn Compose layout sizes into coil
 * sizes, or drop values (nulls, empty results, unusable sizes) instead of forwarding them. Each
 * emit casts the value to the type its kind expects, so a mismatched upstream fails with
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Exactly one branch runs per value; a filtering branch simply returns without emitting, so
     * the downstream never sees a placeholder.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit((value as RemoteConfigModel).ads)
            1 -> downstream.emit((value as AdsConfig).rescue)
            2 -> {
                val size = value as Size
                val bounds = when {
                    // Unspecified is tested first because its dimensions are NaN and the next
                    // check would otherwise drop it. Example: Size(100.4f, Infinity) becomes
                    // Pixels(100) by Undefined, while a width of 0.4f emits nothing.
                    size == Size.Unspecified -> coil.size.Size.ORIGINAL
                    // NaN sizes fail this check too and produce no bounds
                    !(size.width >= 0.5f && size.height >= 0.5f) -> null
                    else -> coil.size.Size(
                        width = if (size.width.isFinite()) coil.size.Dimension.Pixels(size.width.roundToInt()) else coil.size.Dimension.Undefined,
                        height = if (size.height.isFinite()) coil.size.Dimension.Pixels(size.height.roundToInt()) else coil.size.Dimension.Undefined,
                    )
                }
                if (bounds != null) downstream.emit(bounds)
            }
            3 -> downstream.emit((value as RemoteConfigModel).auth)
            4 -> downstream.emit((value as AuthConfig).isConfigured)
            5 -> downstream.emit((value as RemoteConfigModel).barrage)
            6 -> downstream.emit((value as BarrageCfg).enabled)
            7 -> downstream.emit((value as RemoteConfigModel).comments)
            8 -> {
                val e = value as RemoteConfigModel
                // Emits false when comments are disabled or the normalized value is blank.
                downstream.emit(e.comments.enabled && !ConfigGate.normalize(e).isBlank())
            }
            9 -> downstream.emit((value as RemoteConfigModel).community)
            10 -> {
                val e = value as RemoteConfigModel
                downstream.emit(e.community.enabled && !ConfigHelper.getRoutePath(e).isBlank())
            }
            11 -> {
                val c = value as Constraints
                // Zero constraints emit nothing; lower holds the width bound and upper the height
                // bound, so maxWidth 300 with unbounded height gives Size(Pixels(300), Undefined).
                val bounds = if (!c.isZero) {
                    val lower = if (c.hasBoundedWidth) coil.size.Dimension.Pixels(c.maxWidth) else coil.size.Dimension.Undefined
                    val upper = if (c.hasBoundedHeight) coil.size.Dimension.Pixels(c.maxHeight) else coil.size.Dimension.Undefined
                    coil.size.Size(lower, upper)
                } else {
                    null
                }
                if (bounds != null) downstream.emit(bounds)
            }
            12 -> {
                // Non-null values pass through unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            13 -> {
                if ((value as SourceResult2).items.isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Every kind outside 0 to 13, negative values included, lands here.
                val e = value as RemoteConfigModel
                downstream.emit(e.room.enabled && !SessionPaths.normalizePath(e).isBlank())
            }
        }
    }
}
