package unnamed;

public abstract class FlagHolder {
    /**
     * Starts false; flagRef is the same state object.
     */
    public static final MutableState2 flagState = StateFlows.mutableStateFlow(Boolean.FALSE);
    public static final MutableState2 flagRef = flagState;
    public static volatile PictureInPictureAction instance;

    public static MutableState2 getFlag() {
        return flagRef;
    }
}
