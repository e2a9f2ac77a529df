package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Gaps between the children of a row or a column (sizes in dp), and the few string joins that the
 * data classes' toString and the path code share.
 */
object SpacerHelper {
    /** A horizontal gap of [width] dp. */
    @JvmStatic
    @Composable
    fun widthSpacer(width: Float, modifier: Modifier) {
        Spacer(modifier.width(width.dp))
    }

    /** A horizontal gap of [width] dp. */
    @JvmStatic
    @Composable
    fun addSpacer(width: Float, modifier: Modifier) {
        Spacer(modifier.width(width.dp))
    }

    /** A horizontal gap of [width] dp. */
    @JvmStatic
    @Composable
    fun horizontal(width: Int, modifier: Modifier) {
        Spacer(modifier.width(width.dp))
    }

    /** A horizontal gap of [width] dp. */
    @JvmStatic
    @Composable
    fun horizontalSpacer(width: Int, modifier: Modifier) {
        Spacer(modifier.width(width.dp))
    }

    /** A horizontal gap of [width] dp. */
    @JvmStatic
    @Composable
    fun spacer(width: Int, modifier: Modifier) {
        Spacer(modifier.width(width.dp))
    }

    /** A vertical gap of [height] dp. */
    @JvmStatic
    @Composable
    fun verticalSpacer(height: Int, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }

    /** A horizontal gap of [width] dp. */
    @JvmStatic
    @Composable
    fun addWidthSpacer(width: Float) {
        Spacer(Modifier.width(width.dp))
    }

    /** A vertical gap of [height] dp. */
    @JvmStatic
    @Composable
    fun addHeightSpacer(height: Float) {
        Spacer(Modifier.height(height.dp))
    }

    /** Appends [first], [label], [second] and [nextLabel] to [sb]. */
    @JvmStatic
    fun appendIntPair(first: Int, second: Int, label: String, nextLabel: String, sb: StringBuilder) {
        sb.append(first).append(label).append(second).append(nextLabel)
    }

    /** Same as [appendIntPair]. */
    @JvmStatic
    fun appendPair(first: Int, second: Int, label: String, nextLabel: String, sb: StringBuilder) {
        sb.append(first).append(label).append(second).append(nextLabel)
    }

    /** Same as [appendIntPair]. */
    @JvmStatic
    fun appendLabeledPair(first: Int, second: Int, label: String, nextLabel: String, sb: StringBuilder) {
        sb.append(first).append(label).append(second).append(nextLabel)
    }

    /** Appends [value] and [suffix] to [sb] and returns the whole text. */
    @JvmStatic
    fun finish(sb: StringBuilder, suffix: String, value: Long): String = sb.append(value).append(suffix).toString()

    /** [a] followed by [b]. */
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    /** [base] without its trailing slashes, followed by [path]. */
    @JvmStatic
    fun appendPath(base: String, path: String): String = base.trimEnd('/') + path

    /** [path], ending with [separator]. */
    @JvmStatic
    fun withTrailingSeparator(path: String, separator: String): String =
        if (path.endsWith(separator)) path else path + separator
}
