package unnamed

/**
 * Each holder value is cast unchecked, so a holder of the wrong type throws ClassCastException
 * before resolve runs.
 */
suspend fun ChainedSuspendCall(owner: Cursor2, firstHolder: StateHolder, secondHolder: StateHolder, context: QuizSubmitRequest, arg: Any?, thirdHolder: StateHolder, callback: UiCallback): Any? {
    val title = firstHolder.value as ContentItem
    val question = secondHolder.value as UserProfile2
    val preferences = thirdHolder.value as AppSettings
    return owner.resolve(title, question, context, arg, preferences, callback)
}
