/*
 * Reads and writes the Compose state holders of a post detail screen and starts its coroutines.
 * Each getter returns the current value of one state, so calling it during composition makes the
 * caller recompose when that state changes. launchKeyboardSetup and submitInput pass their state
 * holders to LW or NW, launch it on the given scope and return without waiting. submitInput checks
 * the ready and submitting flags and updates them before it launches.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

fun launchKeyboardSetup(
    scope: CoroutineScope,
    windowInsets: WindowInsets,
    density: Density,
    focusManager: FocusManager,
    softwareKeyboardController: SoftwareKeyboardController,
    requester: FocusRequester,
    isFocused: MutableState<Boolean>,
) {
    // Only the block is given, so the coroutine uses the scope's own context and starts right
    // away.
    scope.launch(block = LW(
            windowInsets, density, focusManager,
            softwareKeyboardController, requester, isFocused, null
        ))
}

fun getSelectedEntry(state: MutableState<PostEntry>): PostEntry {
    return state.value
}

fun isLoading(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isRefreshing(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isExpanded(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isEditing(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isSubmitting(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isReady(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isDialogVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * If the new value differs, every composable that read this state through isDialogVisible
 * recomposes.
 */
fun setDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * The map is star-projected, so its keys and values come back as Any? and callers must cast them.
 */
fun getEntryStates(state: MutableState<Map<*, *>>): Map<*, *> {
    return state.value
}

fun getCurrentEntry(state: MutableState<PostEntry>): PostEntry {
    return state.value
}

fun getUiState(state: State<PostUiState>): PostUiState {
    return state.value
}

fun getPostInfo(state: MutableState<PostInfo>): PostInfo {
    return state.value
}

fun getSelectedIndex(state: MutableState<Int?>): Int? {
    return state.value
}

fun getPostAction(state: MutableState<PostAction>): PostAction {
    return state.value
}

/**
 * The returned value holds the selection and composition ranges as well as the text.
 */
fun getInputValue(state: MutableState<TextFieldValue>): TextFieldValue {
    return state.value
}

fun getPostDraft(state: MutableState<PostDraft>): PostDraft {
    return state.value
}

fun getPendingEntry(state: MutableState<PostEntry>): PostEntry {
    return state.value
}

// Starts a submission only when ready and none is already in progress.
fun submitInput(
    scope: CoroutineScope,
    countState: MutableIntState,
    readyState: MutableState<Boolean>,
    submittingState: MutableState<Boolean>,
    failedState: MutableState<Boolean>,
    inputState: MutableState<String>,
    firstExtraState: MutableState<Any?>,
    secondExtraState: MutableState<Any?>,
    target: String,
) {
    // Both checks must pass. For example, ready true and submitting true does nothing, so a second
    // tap is ignored.
    if (isReady(readyState) && !submittingState.value) {
        // Setting the flag before the launch makes any further call reject until the flag is
        // cleared. The failed flag is reset for the new attempt.
        submittingState.value = true
        failedState.value = false
        // The text is copied now, so later edits to inputState do not change the input that NW
        // receives.
        val input = inputState.value
        scope.launch(block = NW(
                null, countState, inputState, submittingState, firstExtraState,
                secondExtraState, readyState, failedState, target, input
            ))
    }
}
