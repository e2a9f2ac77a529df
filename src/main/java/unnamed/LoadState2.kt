package unnamed

/** The ad-rescue dialog's ad load: [Idle] (nothing in flight, the button can start one) or [Loading]. */
enum class LoadState2 { Idle, Loading }
