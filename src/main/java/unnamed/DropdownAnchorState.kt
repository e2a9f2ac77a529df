@file:JvmName("DropdownAnchorState")

package unnamed

import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.MutableState

/**
 * What ExposedDropdownMenuBox's menuAnchor lambda does, for Java callers (the anchor type is a value
 * class they cannot box): stores the anchor type named [type] in [state]; an unknown name stores
 * nothing.
 */
fun setAnchorType(state: MutableState<ExposedDropdownMenuAnchorType>, type: String) {
    val types = listOf(
        ExposedDropdownMenuAnchorType.PrimaryNotEditable,
        ExposedDropdownMenuAnchorType.PrimaryEditable,
        ExposedDropdownMenuAnchorType.SecondaryEditable,
    )
    types.firstOrNull { it.toString() == type }?.let { state.value = it }
}
