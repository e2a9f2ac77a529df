package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas over the player's screen state. Kind 2: the cast stage's episode pick (ContentLambda2
 * kind 1 hands it to CastControlContent as onSwitchEpisode), which plays the picked episode.
 */
public final class SourceLambda implements Function1 {
    public final int kind;
    public final PlayerState3 state;

    public SourceLambda(PlayerState3 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object index) {
        // Kind 2 is the only one created.
        this.state.onPlayEpisode.invoke(index);
        return KotlinUnit.INSTANCE;
    }
}
