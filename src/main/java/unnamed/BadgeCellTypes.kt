package unnamed

import androidx.compose.ui.graphics.Color

// The item and state types BadgeCellClickAction's kinds cast their captures to; no other file
// declares or builds them, so each holds only what those kinds read.

/** A settings switch row (kind 0): its [id] goes to the row's callback with the new value. */
class SwitchItem(val id: String)

/** A filter tag chip (kind 3): its [id] is added to or taken from the selected set. */
class FilterTag(val id: String)

/** The sheet an action sheet shows; kind 6 goes back to [None] when an option is picked. */
enum class SheetType { None }

/** One option of an action sheet (kind 6): its [id] goes to [ActionSheetState.onSelect]. */
class SheetOption(val id: String)

/** An action sheet's callbacks (kind 6): the shown sheet, the picked option, the close. */
class ActionSheetState(
    val onSheetChange: (SheetType) -> Unit,
    val onSelect: (String) -> Unit,
    val onDismiss: () -> Unit,
)

/** A toggle row's entry (kind 8), handed back to the row's callback with the new value. */
class ToggleEntry

/** The system bar colours (the default kind): the navigation bar takes [navigationBar]. */
class SystemBarColors(val navigationBar: Color)
