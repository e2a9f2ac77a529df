package unnamed

/**
 * Suspends for as long as owner.collect runs in the given scope.
 */
suspend fun collectEventsEffect(
    owner: EventCollector,
    scope: ScopedCoroutineHost,
) {
    owner.collect(scope)
}
