package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Coroutine that unregisters the current media info from the player.
 */
public final class StateSinkCoroutine extends ArityLambda implements Function2 {
    public Object value;
    public final State $player;
    public final VideoPlayer $sink;

    public StateSinkCoroutine(State state, VideoPlayer videoPlayer, SuspendContinuation continuation) {
        super(2, continuation);
        this.$player = state;
        this.$sink = videoPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSinkCoroutine) create((CoroutineScopeProvider) obj, (SuspendContinuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        StateSinkCoroutine stateSinkCoroutine = new StateSinkCoroutine(this.$player, this.$sink, continuation);
        stateSinkCoroutine.value = obj;
        return stateSinkCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // reading this field makes sure its class is initialised
        float[] values = PlayerScreenKt.values;
        MediaInfo mediaInfo = (MediaInfo) this.$player.getValue();
        // If no media is set, nothing is removed.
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
