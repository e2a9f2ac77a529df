package unnamed;

/** Which player overlay panel is open over the video: none, the quality list or the speed list. */
public enum OverlayState {
    None,
    Quality,
    Speed
}
