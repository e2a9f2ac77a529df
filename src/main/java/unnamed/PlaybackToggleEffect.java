/*
 * Coroutine body that pauses or resumes the player based on playingState, using isPlayingState to
 * record whether it paused playback itself. When playingState is true, it records whether the
 * player counts as playing and pauses it if so. When playingState is false and a pause was
 * recorded, it clears the record and resumes unless the user paused. Player errors are swallowed,
 * and the body never suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PlaybackToggleEffect extends ArityLambda implements Function2 {
    public Object L$0;
    public final boolean $userPaused;
    public final MutableState<Boolean> $playingState;
    public final State<? extends VideoPlayer> $playerState;
    public final MutableState<Boolean> $isPlayingState;

    public PlaybackToggleEffect(boolean userPaused, MutableState<Boolean> playingState, State<? extends VideoPlayer> playerState, MutableState<Boolean> isPlayingState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$userPaused = userPaused;
        this.$playingState = playingState;
        this.$playerState = playerState;
        this.$isPlayingState = isPlayingState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PlaybackToggleEffect effect = new PlaybackToggleEffect(this.$userPaused, this.$playingState, this.$playerState, this.$isPlayingState, continuation);
        effect.L$0 = obj;
        return effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given scope and runs its body directly; since
        // the body never suspends, Unit is returned.
        PlaybackToggleEffect effect = (PlaybackToggleEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScopeProvider = (kotlinx.coroutines.CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        float[] SPEEDS = PlayerScreenKt.PLAYBACK_SPEEDS;
        if (this.$playingState.getValue().booleanValue()) {
            // A non-null RoomSyncManager.roomState forces wasPlaying to false, so this run pauses
            // nothing and no later run resumes.
            boolean inTogetherRoom = RoomSyncManager.roomState.getValue() != null;
            boolean wasPlaying = true;
            if (!this.$userPaused && !inTogetherRoom) {
                Object playing;
                try {
                    playing = this.$playerState.getValue().isPlaying();
                } catch (Throwable th) {
                    playing = ResultKt.createFailure(th);
                }
                // A failed isPlaying call counts as not playing. wasPlaying stays true only when
                // the user hasn't paused, there is no room, and isPlaying returned true.
                if (!((Boolean) (playing instanceof kotlin.Result.Failure ? Boolean.FALSE : playing))) {
                    wasPlaying = false;
                }
            } else {
                wasPlaying = false;
            }
            this.$isPlayingState.setValue(wasPlaying);
            // A failed pause is dropped but the flag stays true, so a later run with playingState
            // false still calls play.
            if (this.$isPlayingState.getValue().booleanValue()) {
                try {
                    this.$playerState.getValue().pause();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        } else if (this.$isPlayingState.getValue().booleanValue()) {
            this.$isPlayingState.setValue(Boolean.FALSE);
            if (!this.$userPaused) {
                try {
                    this.$playerState.getValue().play();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
