package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
public abstract class FlagHolder {
    /**
     * Starts false; flagRef is the same state object.
     */
    public static final MutableStateFlow flagState = StateFlows.mutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow flagRef = flagState;
    public static volatile PictureInPictureAction instance;

    public static MutableStateFlow getFlag() {
        return flagRef;
    }
}
