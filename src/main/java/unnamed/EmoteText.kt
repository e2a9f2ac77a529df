package unnamed

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.em

/**
 * Compose calls [BarrageMappingKt] makes whose JVM forms Java can't write (value-class arguments
 * and mangled names): the emote placeholder and the input field's selection.
 */
object EmoteText {
    /** A square placeholder of [sizeEm] em, centred on the text line. */
    @JvmStatic
    fun placeholder(sizeEm: Double): Placeholder = Placeholder(sizeEm.em, sizeEm.em, PlaceholderVerticalAlign.TextCenter)

    /** Start of the field's selection. */
    @JvmStatic
    fun selectionMin(value: TextFieldValue): Int = value.selection.min

    /** End of the field's selection. */
    @JvmStatic
    fun selectionMax(value: TextFieldValue): Int = value.selection.max

    /** [text] with the cursor collapsed at [cursor]. */
    @JvmStatic
    fun withCursor(text: String, cursor: Int): TextFieldValue = TextFieldValue(text, TextRange(cursor))
}
