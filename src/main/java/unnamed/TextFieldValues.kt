package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Java callers can't reach TextFieldValue's constructors (they take the TextRange value class),
 * so they get their values here.
 */
object TextFieldValues {
    /** Empty text with the cursor at 0 and no composition. */
    @JvmStatic
    fun empty(): TextFieldValue = TextFieldValue("")
}
