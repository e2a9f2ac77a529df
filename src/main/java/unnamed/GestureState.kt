package unnamed

/**
 * The player screen's gesture state as the screen snapshot carries it ([PlayerState3.gestures]).
 * The screen that fills it (PlayerScreenKt.2, compiled form) is still pending and nothing reads a
 * member of it yet, so it has none.
 */
class GestureState
