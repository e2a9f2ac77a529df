package unnamed

/**
 * The Int value that CallbackDispatcher3's default case hands to its callback, boxed as a value
 * class is when it goes through a generic Function1. Which value class it was is not known; only its
 * one caller's constructor is written.
 */
class IntHolder(@JvmField val value: Int)
