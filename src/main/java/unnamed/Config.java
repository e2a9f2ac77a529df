package unnamed;

/**
 * Which player gesture is under way (GestureTouchListener reports it through onGestureKind;
 * PlayerState.screenState holds it): none, seeking, volume or brightness.
 */
public enum Config {
    None,
    Seek,
    Volume,
    Brightness
}
