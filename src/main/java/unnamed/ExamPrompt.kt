package unnamed

import androidx.compose.runtime.MutableState

/**
 * Shows the "转正" (quiz required) dialog ([shown] = true) on every tick of EventFlowHolder, which
 * the community uploaders and danmaku sending emit when the server answers QUIZ_REQUIRED.
 */
suspend fun observeExamPrompt(shown: MutableState<Boolean>) {
    // The collector for it: StateSetterCollector 0 (each tick sets the flag).
    EventFlowHolder.eventFlow.collect(StateSetterCollector(shown, 0))
}
