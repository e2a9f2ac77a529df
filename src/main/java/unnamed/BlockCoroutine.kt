package unnamed

// Runs [block] with [receiver] as its receiver and returns the block's result.
private suspend fun <R, T> blockCoroutine(
    receiver: R,
    block: suspend R.() -> T
): T {
    // Nothing is added around the call: exceptions and suspension pass through unchanged.
    return receiver.block()
}
