package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** Asks AppNavHost to show the email-verification prompt (a reply refused EMAIL_VERIFY_REQUIRED). */
object EmailVerifyPrompt {
    @JvmField
    val events = Channel<Unit>(Channel.CONFLATED)
}

/** Shows the email-verification dialog ([shown] = true) for every request, while composed. */
suspend fun observeEmailVerifyPrompt(shown: MutableState<Boolean>) {
    // The collector for it: StateSetterCollector 1 (each request sets the flag).
    EmailVerifyPrompt.events.receiveAsFlow().collect(StateSetterCollector(shown, 1))
}
