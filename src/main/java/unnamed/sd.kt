/*
 * Forwards each event to the handler's i method and suspends until it returns.
 */
package unnamed

class sd(private val handler: xd) {
    suspend operator fun invoke(event: Ev) {
        handler.i(event)
    }
}
