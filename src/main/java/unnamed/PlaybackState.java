package unnamed;

/**
 * Player state as the player engines report it (PlayerController maps media3's Player states 2, 3
 * and 4 to BUFFERING, READY and ENDED, anything else to IDLE).
 */
public enum PlaybackState {
    IDLE,
    BUFFERING,
    READY,
    ENDED
}
