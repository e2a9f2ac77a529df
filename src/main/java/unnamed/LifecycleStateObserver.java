/*
 * Lifecycle observer with two behaviors chosen by variant. Variant 0 passes the owner, the event
 * and four captured objects to an androidx activity-result registration lambda through
 * LibraryLambdasKt: a registry, a String, a callback and a contract. Any other variant pauses a
 * VideoPlayer on ON_STOP and restarts it on ON_RESUME. In that case the settings state and a
 * shared flag decide whether playback is held while stopped. The four Object fields are cast
 * differently in each variant.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleStateObserver implements LifecycleEventObserver {

    public final int variant;
    public final Object $activity;
    public final Object $exoPlayer;
    public final Object $resumeFromBackground;
    public final Object $playerSettings$delegate;

    public LifecycleStateObserver(Object activity, Object videoPlayer, Object resumeFromBackground, Object playerSettingsDelegate, int variant) {
        this.variant = variant;
        this.$activity = activity;
        this.$exoPlayer = videoPlayer;
        this.$resumeFromBackground = resumeFromBackground;
        this.$playerSettings$delegate = playerSettingsDelegate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (variant) {
            case 0:
                LibraryLambdasKt.callLibraryLambda("androidx.activity.result.ActivityResultRegistry", "register$lambda$1", (ActivityResultRegistry) this.$activity, (String) this.$exoPlayer,
                        (ActivityResultCallback) this.$resumeFromBackground, (ActivityResultContract) this.$playerSettings$delegate, owner, event);
                return;
            default:
                {
                    Activity activity = (Activity) this.$activity;
                    VideoPlayer player = (VideoPlayer) this.$exoPlayer;
                    SerializableFlag resumeFlag = (SerializableFlag) this.$resumeFromBackground;
                    State settingsState = (State) this.$playerSettings$delegate;
                    Intrinsics.checkNotNullParameter(owner, "<unused var>");
                    Intrinsics.checkNotNullParameter(event, "event");
                    boolean wasPlaying = true;
                    switch (event) {
                        case ON_STOP:
                            {
                                int pipActive;
                                // Picture-in-picture counts as active when the FlagHolder flag is
                                // true or the activity reports PiP mode; with a null activity,
                                // only the flag is consulted.
                                if (!(Boolean) FlagHolder.flagRef.getValue() && (activity == null || !activity.isInPictureInPictureMode())) {
                                    pipActive = 0;
                                } else {
                                    pipActive = 1;
                                }
                                if (pipActive == 0) {
                                    // setMediaOptions receives true on stop and false on resume,
                                    // together with the current backgroundPlay setting; on stop,
                                    // this call is made only outside PiP.
                                    player.setMediaOptions(true, ((SettingsSnapshot) settingsState.getValue()).backgroundPlay);
                                }
                                if (!((SettingsSnapshot) settingsState.getValue()).backgroundPlay && pipActive == 0) {
                                    // Because wasPlaying is always true, this stores isPlaying()
                                    // || getPlayWhenReady(). A player that is paused with
                                    // playWhenReady false stores false, so a later resume will not
                                    // start playback it never had.
                                    resumeFlag.enabled = !player.isPlaying() && !player.getPlayWhenReady() ? false : wasPlaying;
                                    // Playback is paused only when background play is off and PiP
                                    // is inactive; in every other case the player keeps running.
                                    player.setPlayWhenReady(false);
                                }
                                break;
                            }
                        case ON_RESUME:
                            {
                                int pipActive = !((Boolean) FlagHolder.flagRef.getValue()).booleanValue()
                                        && (activity == null || !activity.isInPictureInPictureMode()) ? 0 : 1;
                                // Unlike the stop branch, this call runs even while PiP is active.
                                player.setMediaOptions(false, ((SettingsSnapshot) settingsState.getValue()).backgroundPlay);
                                if (!((SettingsSnapshot) settingsState.getValue()).backgroundPlay && pipActive == 0 && resumeFlag.enabled) {
                                    player.setPlayWhenReady(true);
                                    // Clearing the flag makes the restart happen once, so a later
                                    // resume with no stop in between leaves playback alone.
                                    resumeFlag.enabled = false;
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
        }
    }
}
