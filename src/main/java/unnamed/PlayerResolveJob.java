/*
 * A coroutine body that reacts to a player engine switch or new media. If the engine changed while
 * streaming, it re-resolves the current episode's URL or falls back to recovery and updates the
 * screen's recovery states. Otherwise it loads the ready media into the player, with an optional
 * resume seek. The lastEngine state carries the engine seen on the previous run, so each switch is
 * acted on once.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class PlayerResolveJob extends ArityLambda implements Function2 {
    public final PlayerViewModel viewModel;
    public final VideoPlayer player;
    public final PlayerState2 seekState;
    public final State settings;
    public final MutableState lastEngine;
    public final State uiState;
    public final MutableState waiting;
    public final MutableState playing;
    public final MutableState recovering;
    public final MutableIntState recoverAttempts;
    public final MutableState stalled;
    public final MutableState errorShown;
    public final MutableState completed;
    public final MutableFloatState playbackSpeed;
    public final MutableState resumeSeeked;
    public final MutableState resumeHintVisible;
    public Object scope;

    public PlayerResolveJob(PlayerViewModel vm, VideoPlayer player, PlayerState2 seekState, State state, MutableState mutableState, State state2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableFloatState mutableFloatState, MutableState mutableState8, MutableState mutableState9, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.player = player;
        this.seekState = seekState;
        this.settings = state;
        this.lastEngine = mutableState;
        this.uiState = state2;
        this.waiting = mutableState2;
        this.playing = mutableState3;
        this.recovering = mutableState4;
        this.recoverAttempts = mutableIntState;
        this.stalled = mutableState5;
        this.errorShown = mutableState6;
        this.completed = mutableState7;
        this.playbackSpeed = mutableFloatState;
        this.resumeSeeked = mutableState8;
        this.resumeHintVisible = mutableState9;
    }

    @Override // unnamed.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerResolveJob playerResolveJob = new PlayerResolveJob(this.viewModel, this.player, this.seekState, this.settings, this.lastEngine, this.uiState, this.waiting, this.playing, this.recovering, this.recoverAttempts, this.stalled, this.errorShown, this.completed, this.playbackSpeed, this.resumeSeeked, this.resumeHintVisible, continuation);
        // The scope passed to create is kept on the new instance for invokeSuspend.
        playerResolveJob.scope = obj;
        return playerResolveJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerResolveJob) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override // unnamed.ArityLambda
    public final Object invokeSuspend(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScopeProvider = (kotlinx.coroutines.CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State state = this.settings;
        float[] fArr = PlayerScreenKt.PLAYBACK_SPEEDS;
        EngineKind engineKind = ((SettingsSnapshot) state.getValue()).playerEngine;
        EngineKind previousEngine = (EngineKind) this.lastEngine.getValue();
        boolean resolved = false;
        // Compares against the engine stored on the previous run before overwriting it, so the
        // next run sees no change.
        boolean engineChanged = engineKind != previousEngine;
        this.lastEngine.setValue(((SettingsSnapshot) this.settings.getValue()).playerEngine);
        // A switch during local playback, or no switch at all, goes to the load branch instead.
        if (engineChanged && !((PlayerUiState) this.uiState.getValue()).isLocal) {
            PlayerViewModel playerViewModel = this.viewModel;
            int i = ((PlayerUiState) playerViewModel.state.getValue()).currentIndex;
            List list = ((PlayerUiState) playerViewModel.state.getValue()).episodes;
            // Reads isLocal again from the view model's own state. If that reports local, nothing
            // is launched and the recovery path below runs.
            if (!((PlayerUiState) playerViewModel.state.getValue()).isLocal) {
                // getOrNull gives null for an index out of range, for example index 5 with 3
                // episodes, and that leads to the recover path.
                Episode episode = (Episode) CollectionsKt.getOrNull(list, i);
                String url = episode != null ? episode.url : null;
                String string = url == null ? "" : url;
                if (StringsKt.isBlank(string)) {
                    Context application = playerViewModel.getApplication();
                    Log.i("PlayerVm", "reResolveForKernelSwitch: no episode to re-resolve (eps=" + list.size() + ", idx=" + i + ") -> recover");
                    // The error message is taken in this order: the pending error, then the
                    // state's error, then a formatted no-episodes message.
                    String str = playerViewModel.pendingError;
                    if (str == null) {
                        str = ((PlayerUiState) playerViewModel.state.getValue()).error;
                        if (str == null) {
                            str = application.getString(com.shell.guard.R.string.player_error_parse_format, application.getString(com.shell.guard.R.string.player_error_no_episodes));
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        }
                    }
                    // Whether recovery counts as resolved is whatever recover returns.
                    resolved = playerViewModel.recover(str);
                } else {
                    // The resume position is read before the state is replaced below.
                    long j = ((PlayerUiState) playerViewModel.state.getValue()).resumeSeekMs;
                    // Drops the cached URL for this index, so the new engine resolves it fresh.
                    playerViewModel.urlCache.remove(Integer.valueOf(i));
                    Job job = playerViewModel.resolveJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Job job2 = playerViewModel.retryJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    // Cancels the previous resolve and retry jobs first, so no old result can
                    // overwrite the state published here.
                    MutableStateFlow uiFlow = playerViewModel.state;
                    uiFlow.setValue(PlayerUiState.copy((PlayerUiState) uiFlow.getValue(), true, null, null, 0, null, null, null, 0L, null, 0L, null, 16285));
                    // The new job is stored so that a later switch can cancel it.
                    playerViewModel.resolveJob = BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPlayUrlCoroutine(playerViewModel, string, i, j, null));
                    resolved = true;
                }
            }
            // Recovery that returned false, or a view model that reports local playback, leaves
            // the player stopped, marks it recovering and counts one more attempt.
            if (!resolved) {
                this.waiting.setValue(Boolean.FALSE);
                this.playing.setValue(Boolean.FALSE);
                PlayerScreenKt.setRecovering(this.recovering, true);
                int intValue = this.recoverAttempts.getIntValue();
                this.recoverAttempts.setIntValue(intValue + 1);
                return kotlinUnit;
            }
        } else {
            // With no media yet, the player is paused and marked as waiting rather than stalled.
            MediaInfo mediaInfo = ((PlayerUiState) this.uiState.getValue()).play;
            if (mediaInfo == null) {
                VideoPlayer videoPlayer = this.player;
                // Any throwable from the player here is caught and dropped, so the waiting states
                // are still set.
                try {
                    videoPlayer.setPlayWhenReady(false);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                this.waiting.setValue(Boolean.TRUE);
                this.stalled.setValue(Boolean.FALSE);
                return kotlinUnit;
            }
            String str2 = mediaInfo.originalUrl;
            // A null or blank original URL loads nothing and leaves every state unchanged.
            if (str2 != null && !StringsKt.isBlank(str2)) {
                PlayerScreenKt.setErrorShown(this.errorShown, false);
                this.playing.setValue(Boolean.TRUE);
                this.completed.setValue(Boolean.FALSE);
                this.stalled.setValue(Boolean.FALSE);
                // Applies the chosen speed before loading.
                this.player.setPlaybackSpeed(this.playbackSpeed.getFloatValue());
                long j2 = ((PlayerUiState) this.uiState.getValue()).resumeSeekMs;
                // Only positions over 1500 ms are resumed. For example, 1200 hides the hint
                // without seeking, while 90000 seeks there.
                if (j2 > 1500) {
                    this.player.seekTo(j2);
                    // Consumes the resume position in the view model after seeking, and records it
                    // as the start time while showing the resume hint.
                    this.viewModel.consumeResumeSeek();
                    this.resumeSeeked.setValue(Boolean.TRUE);
                    this.seekState.startTime.setLongValue(j2);
                    this.resumeHintVisible.setValue(Boolean.TRUE);
                } else {
                    this.resumeHintVisible.setValue(Boolean.FALSE);
                }
                this.player.load(mediaInfo);
                return kotlinUnit;
            }
        }
        return kotlinUnit;
    }
}
