/*
 * Holds the player screen's Compose states and collaborators, and turns player callbacks into
 * state changes. onPlayerStateChanged is the main path. It tracks buffering, lowers pendingSeek
 * once a READY position lands near the seek target, and clears errors and retry counters on READY.
 * It may also request a fullscreen orientation once. On ENDED it either plays the next episode or
 * sets errorShown. onPlaybackError and showErrorMessage send failures either to
 * PlayerScreenKt.onPlaybackError or to a kernel switch. clearFlagAfter supplies the coroutine that
 * lowers pendingSeek after a delay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.shell.guard.R;

import java.util.Collection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerState {
    public final MutableState videoSizeText;
    public final MutableIntState videoWidth;
    public final MutableIntState videoHeight;
    public final MutableState spinnerVisible;
    public final VideoPlayer player;
    /**
     * Source of startTime, the seek target, which is compared with the player's position on READY.
     */
    public final PlayerState2 seekState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PlayerViewModel playlist;
    /**
     * When true, this blocks the automatic orientation change on READY, just as audioOnly does.
     */
    public final boolean fullscreenLocked;
    public final boolean audioOnly;
    public final Activity activity;
    public final MutableState buffering;
    /**
     * Raised while a seek is settling. It is lowered by the delayed coroutine from clearFlagAfter.
     */
    public final MutableState pendingSeek;
    /**
     * Uptime in milliseconds of the last user action. The pendingSeek delay is measured from this
     * value.
     */
    public final MutableLongState lastActionTime;
    public final MutableState errorShown;
    public final MutableState resumeRequested;
    /**
     * Set the first time the automatic rotation runs, so later READY events do not rotate again.
     */
    public final MutableState autoRotated;
    public final MutableState userPaused;
    public final MutableState userSeeking;
    public final MutableState rotationPending;
    public final Context context;
    /**
     * One-shot flag. The next ENDED skips auto-advance and clears it.
     */
    public final MutableState suppressAutoNext;
    public final MutableState errorTitle;
    public final MutableState loadingFlag;
    public final State playerStateHolder;
    /**
     * While true, onPlaybackError ignores further errors.
     */
    public final MutableState fallbackPending;
    public final State settingsState;
    public final MutableState fullscreenState;
    public final MutableState retryState;
    public final MutableIntState errorCodeState;
    public final MutableState readyFlag;
    public final MutableState prepared;
    public final MutableState switchPending;

    public PlayerState(kotlinx.coroutines.CoroutineScope scope, PlayerState2 seekState, PlayerViewModel playlist, VideoPlayer player,
            Activity activity, Context context, MutableIntState videoWidth, MutableIntState videoHeight,
            MutableIntState errorCodeState, MutableLongState lastActionTime, MutableState videoSizeText,
            MutableState spinnerVisible, MutableState buffering, MutableState pendingSeek, MutableState errorShown,
            MutableState resumeRequested, MutableState autoRotated, MutableState userPaused,
            MutableState userSeeking, MutableState rotationPending, MutableState suppressAutoNext,
            MutableState errorTitle, MutableState loadingFlag, MutableState fallbackPending,
            MutableState fullscreenState, MutableState retryState, MutableState readyFlag, MutableState prepared,
            MutableState switchPending, State playerStateHolder, State settingsState, boolean fullscreenLocked,
            boolean audioOnly) {
        this.videoSizeText = videoSizeText;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.spinnerVisible = spinnerVisible;
        this.player = player;
        this.seekState = seekState;
        this.scope = scope;
        this.playlist = playlist;
        this.fullscreenLocked = fullscreenLocked;
        this.audioOnly = audioOnly;
        this.activity = activity;
        this.buffering = buffering;
        this.pendingSeek = pendingSeek;
        this.lastActionTime = lastActionTime;
        this.errorShown = errorShown;
        this.resumeRequested = resumeRequested;
        this.autoRotated = autoRotated;
        this.userPaused = userPaused;
        this.userSeeking = userSeeking;
        this.rotationPending = rotationPending;
        this.context = context;
        this.suppressAutoNext = suppressAutoNext;
        this.errorTitle = errorTitle;
        this.loadingFlag = loadingFlag;
        this.playerStateHolder = playerStateHolder;
        this.fallbackPending = fallbackPending;
        this.settingsState = settingsState;
        this.fullscreenState = fullscreenState;
        this.retryState = retryState;
        this.errorCodeState = errorCodeState;
        this.readyFlag = readyFlag;
        this.prepared = prepared;
        this.switchPending = switchPending;
    }

    /**
     * Handles a failure the engine cannot play. If a fallback is already pending it does nothing.
     * With autoSwitchKernel off, it logs, builds a message and reports through
     * PlayerScreenKt.onPlaybackError with the false flag. With it on, it clears the playlist error
     * and raises switchPending and fallbackPending, leaving the actual switch to whatever reads
     * those states.
     */
    public void onPlaybackError(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Once the auto branch below sets fallbackPending, later errors return here until
        // something else lowers it.
        if (((Boolean) this.fallbackPending.getValue()).booleanValue()) {
            return;
        }
        if (!((SettingsSnapshot) this.settingsState.getValue()).autoSwitchKernel) {
            Log.i("PlayerScreen", "engine unsupported but autoSwitchKernel OFF, no kernel switch: " + reason);
            String message;
            // A blank reason gets the generic fallback string. Otherwise the reason fills the
            // format string.
            if (StringsKt.isBlank(reason)) {
                message = this.context.getString(R.string.player_error_playback_fallback);
            } else {
                message = this.context.getString(R.string.player_error_playback_format, reason);
            }
            Intrinsics.checkNotNull(message);
            PlayerScreenKt.onPlaybackError(this.playlist, this.player, this.buffering, this.errorTitle, this.loadingFlag, this.playerStateHolder, this.fallbackPending, this.settingsState, this.fullscreenState, this.retryState, this.errorCodeState, message, false);
            return;
        }
        Log.i("PlayerScreen", "engine unsupported, auto fallback to the other kernel: " + reason);
        this.playlist.clearError();
        this.switchPending.setValue(true);
        this.fallbackPending.setValue(true);
    }

    public void setSpinnerVisible(boolean visible) {
        this.spinnerVisible.setValue(Boolean.valueOf(visible));
    }

    public void onPlayerStateChanged(PlaybackState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Buffering is rewritten on every callback, so any state other than BUFFERING clears it.
        this.buffering.setValue(Boolean.valueOf(state == PlaybackState.BUFFERING));
        // A seek counts as landed only on READY with the position within 1500 ms of the seek
        // start. With a target of 60000, a position of 61200 passes and 61600 does not.
        if (state == PlaybackState.READY && ((Boolean) this.pendingSeek.getValue()).booleanValue() && Math.abs(this.player.getCurrentPosition() - this.seekState.startTime.getLongValue()) <= 1500) {
            // Keeps the flag up until 280 ms after the last action. After 100 ms the delay is 180
            // ms; after 400 ms it is -120, which is clamped to 0.
            long delayMillis = 280 - (SystemClock.uptimeMillis() - this.lastActionTime.getLongValue());
            if (delayMillis < 0) {
                delayMillis = 0;
            }
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearFlagAfter(delayMillis));
        }
        // Any state other than ENDED lowers errorShown if it is up.
        if (state != PlaybackState.ENDED && ((Boolean) this.errorShown.getValue()).booleanValue()) {
            PlayerScreenKt.setBooleanState(this.errorShown, false);
        }
        if (state == PlaybackState.READY) {
            String error = ((PlayerUiState) this.playlist.playerState.getValue()).error;
            // Only a non-blank error is cleared, so an empty or blank one is left as is.
            if (error != null && !StringsKt.isBlank(error)) {
                this.playlist.clearError();
            }
        }
        if (state == PlaybackState.READY) {
            PlayerViewModel playerViewModel = this.playlist;
            // A successful READY resets the silent-retry counters. It also records the current
            // index as last played and resets autoSwitchIndex and lastPosition.
            if (playerViewModel.silentRetries != 0 || playerViewModel.lastRetryEp != -1) {
                playerViewModel.silentRetries = 0;
                playerViewModel.lastRetryEp = -1;
            }
            playerViewModel.lastPlayedIndex = ((PlayerUiState) playerViewModel.playerState.getValue()).currentIndex;
            playerViewModel.autoSwitchIndex = -1;
            playerViewModel.lastPosition = 0L;
            // KeyRegistry's keys, enabled flag and listener are reset inside one block that holds
            // the INSTANCE monitor.
            synchronized (KeyRegistry.INSTANCE) {
                KeyRegistry.keys.clear();
                KeyRegistry.enabled = false;
                KeyRegistry.listener = null;
            }
            this.resumeRequested.setValue(true);
        }
        // Auto fullscreen runs at most once, because autoRotated is set before the orientation
        // request. It also needs the setting on, no user pause or seek, no fullscreen lock, no
        // audio-only mode and a non-null activity.
        if (state == PlaybackState.READY && !((Boolean) this.autoRotated.getValue()).booleanValue()) {
            kotlinx.coroutines.flow.MutableStateFlow settings = AppSettings.settingsFlow;
            if (((SettingsSnapshot) settings.getValue()).autoFullscreenOnLoad && !((Boolean) this.userPaused.getValue()).booleanValue() && !((Boolean) this.userSeeking.getValue()).booleanValue() && !this.fullscreenLocked && !this.audioOnly && this.activity != null) {
                this.autoRotated.setValue(true);
                this.rotationPending.setValue(true);
                // With autoRotate on, the orientation comes from getAutoRotateOrientation.
                // Otherwise it is 0, which is SCREEN_ORIENTATION_LANDSCAPE.
                this.activity.setRequestedOrientation(((SettingsSnapshot) settings.getValue()).autoRotate ? PlayerScreenKt.getAutoRotateOrientation(this.context) : 0);
            }
        }
        // The rest handles the end of playback and is skipped while
        // PlayerScreenKt.isPlaybackActive reports true.
        if (state != PlaybackState.ENDED || PlayerScreenKt.isPlaybackActive()) {
            return;
        }
        PlayerUiState uiState = (PlayerUiState) this.playlist.playerState.getValue();
        int next = uiState.currentIndex + 1;
        // suppressAutoNext uses up one ENDED: it is cleared and errorShown is set instead of
        // advancing.
        if (((Boolean) this.suppressAutoNext.getValue()).booleanValue()) {
            this.suppressAutoNext.setValue(false);
            PlayerScreenKt.setBooleanState(this.errorShown, true);
        } else if (((SettingsSnapshot) AppSettings.settingsFlow.getValue()).autoPlayNext && next >= 0 && next < ((Collection) uiState.episodes).size()) {
            this.playlist.playEpisode(next);
        } else {
            PlayerScreenKt.setBooleanState(this.errorShown, true);
        }
    }

    /**
     * Reports a message through the same call as the autoSwitchKernel-off branch of
     * onPlaybackError, but without the fallbackPending check or the log line.
     */
    public void showErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String text;
        if (StringsKt.isBlank(message)) {
            text = this.context.getString(R.string.player_error_playback_fallback);
        } else {
            text = this.context.getString(R.string.player_error_playback_format, message);
        }
        Intrinsics.checkNotNull(text);
        PlayerScreenKt.onPlaybackError(this.playlist, this.player, this.buffering, this.errorTitle, this.loadingFlag, this.playerStateHolder, this.fallbackPending, this.settingsState, this.fullscreenState, this.retryState, this.errorCodeState, text, false);
    }

    /**
     * A new source lowers loading and ready and marks prepared. If a seek is still pending, it
     * also starts a fresh pendingSeek countdown.
     */
    public void onSourceChanged() {
        this.loadingFlag.setValue(false);
        this.readyFlag.setValue(false);
        this.prepared.setValue(true);
        if (((Boolean) this.pendingSeek.getValue()).booleanValue()) {
            long delayMillis = 280 - (SystemClock.uptimeMillis() - this.lastActionTime.getLongValue());
            if (delayMillis < 0) {
                delayMillis = 0;
            }
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearFlagAfter(delayMillis));
        }
    }

    public void onVideoSizeChanged(VideoSize2 videoSize) {
        int height = videoSize.height;
        int width = videoSize.width;
        // A width or height of zero or less is ignored, so the last good size stays in place.
        if (width > 0 && height > 0) {
            // The text uses the multiplication sign, for example 1920×1080.
            this.videoSizeText.setValue(width + "×" + height);
            this.videoWidth.setIntValue(width);
            this.videoHeight.setIntValue(height);
        }
    }

    // Lowers pendingSeek after the delay, in this screen's scope: delayedFlagReset (DelayedFlagReset.kt).
    private kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> clearFlagAfter(final long delayMillis) {
        // The lambda captures only this state object and the delay, not the whole PlayerState.
        final MutableState flag = this.pendingSeek;
        // The scope parameter is unused. delayedFlagReset receives the delay, the flag and the
        // continuation.
        return (scope, continuation) -> DelayedFlagResetKt.delayedFlagReset(delayMillis, flag, continuation);
    }
}
