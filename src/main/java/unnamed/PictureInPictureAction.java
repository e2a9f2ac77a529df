/*
 * Tries to put an activity into picture-in-picture mode for a video player while keeping
 * FlagHolder.flagState in step: the flag goes true before the request and back to false when the
 * request is refused or throws. Kind 0 reports whether the mode was entered; kind 1 returns Unit.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Result;

public final class PictureInPictureAction implements Function0 {
    /**
     * Set by the constructor: 0 from the three-argument one, 1 from the two-argument one.
     */
    public final int kind;
    public final Activity activity;
    public final VideoPlayer player;

    /**
     * The DisposableEffectScope argument is not stored; only the activity and the player are kept.
     */
    public PictureInPictureAction(Activity activity, DisposableEffectScope disposableEffectScope, VideoPlayer videoPlayer) {
        this.kind = 0;
        this.activity = activity;
        this.player = videoPlayer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                VideoPlayer videoPlayer = this.player;
                boolean entered = false;
                Activity activity = this.activity;
                // A null activity returns false without touching the flag.
                if (activity != null) {
                    // The flag is already true while enterPictureInPictureMode runs. The
                    // parameters come from buildPipParams with the activity and whether the player
                    // is playing at this moment.
                    kotlinx.coroutines.flow.MutableStateFlow flagState = FlagHolder.flagState;
                    Boolean enabled = Boolean.TRUE;
                    flagState.getClass();
                    flagState.setValue(enabled);
                    Object result;
                    try {
                        boolean enterResult = activity.enterPictureInPictureMode(PlayerScreenKt.buildPipParams(activity, videoPlayer.isPlaying(),
                                false, null));
                        if (!enterResult) {
                            Boolean disabled = Boolean.FALSE;
                            flagState.getClass();
                            flagState.setValue(disabled);
                        }
                        result = enterResult;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    // A thrown exception ends here: the flag is reset to false and false is
                    // returned, so the caller always gets a Boolean.
                    if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                        kotlinx.coroutines.flow.MutableStateFlow failedState = FlagHolder.flagState;
                        Boolean disabled = Boolean.FALSE;
                        failedState.getClass();
                        failedState.setValue(disabled);
                        result = disabled;
                    }
                    entered = (Boolean) result;
                }
                return entered;
            }
            default: {
                VideoPlayer videoPlayer2 = this.player;
                Activity activity2 = this.activity;
                KotlinUnit unitResult = KotlinUnit.INSTANCE;
                // Same request and flag handling as kind 0, but the outcome is dropped and Unit is
                // returned in every case, including a null activity.
                if (activity2 != null) {
                    kotlinx.coroutines.flow.MutableStateFlow flagState = FlagHolder.flagState;
                    Boolean enabled = Boolean.TRUE;
                    flagState.getClass();
                    flagState.setValue(enabled);
                    Object result;
                    try {
                        if (!activity2.enterPictureInPictureMode(PlayerScreenKt.buildPipParams(activity2, videoPlayer2.isPlaying(), false, null))) {
                            Boolean disabled = Boolean.FALSE;
                            flagState.getClass();
                            flagState.setValue(disabled);
                        }
                        result = unitResult;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                        kotlinx.coroutines.flow.MutableStateFlow failedState = FlagHolder.flagState;
                        Boolean disabled = Boolean.FALSE;
                        failedState.getClass();
                        failedState.setValue(disabled);
                    }
                }
                return unitResult;
            }
        }
    }

    public PictureInPictureAction(Activity activity, VideoPlayer videoPlayer) {
        this.kind = 1;
        this.activity = activity;
        this.player = videoPlayer;
    }
}
