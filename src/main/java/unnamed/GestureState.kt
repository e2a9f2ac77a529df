package unnamed

/**
 * The player screen's gesture texts as the screen snapshot carries them ([PlayerState3.gestures]):
 * the formats GestureTouchListener fills while a drag changes volume or brightness or seeks
 * (PlayerScreenKt.2 builds them from the `player_gesture_*_format` strings as `GestureFormats`).
 */
class GestureState(
    @JvmField val volumeFormat: String,
    @JvmField val brightnessFormat: String,
    @JvmField val seekFormat: String,
)
