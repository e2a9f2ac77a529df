/*
 * Stores the loaded string for a card; a null card leaves state unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun stringLoadContinuation(card: GuessCard?, load: suspend (GuessCard) -> String, state: MutableState<String?>) {
    if (card == null) {
        return
    }
    state.value = load(card)
}
