/*
 * Coroutine body that detaches a listener from a video player. When run, it reads the media info
 * held in the player state and, if one is present, removes it from the player's listeners. Any
 * throwable from that call is caught, and the body returns Unit. invoke builds a fresh instance
 * through create for the given scope and continuation and runs it at once.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StateSinkCoroutine extends ArityLambda implements Function2 {
    /**
     * Holds the scope object handed to create.
     */
    public Object value;
    public final State $player;
    public final VideoPlayer $sink;

    public StateSinkCoroutine(State state, VideoPlayer videoPlayer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$player = state;
        this.$sink = videoPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSinkCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateSinkCoroutine stateSinkCoroutine = new StateSinkCoroutine(this.$player, this.$sink, continuation);
        stateSinkCoroutine.value = obj;
        return stateSinkCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // reading this field makes sure its class is initialised
        float[] values = PlayerScreenKt.PLAYBACK_SPEEDS;
        MediaInfo mediaInfo = (MediaInfo) this.$player.getValue();
        // A null state value means there is nothing to remove.
        if (mediaInfo != null) {
            VideoPlayer videoPlayer = this.$sink;
            try {
                videoPlayer.removeListener(mediaInfo);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
