package unnamed;

import kotlin.jvm.functions.Function0;

/** Sleep-timer chip actions of the player's settings sheet: kind 24 turns the timer off, 25 toggles "until this episode ends". */
public final class EpisodePageNav implements Function0 {
    public final PlayerState3 state;
    public final int kind;

    public EpisodePageNav(PlayerState3 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 24) {
            this.state.onSleepTimerMs.invoke(Long.valueOf(0L));
        } else {
            this.state.onSleepUntilEp.invoke(Boolean.valueOf(!this.state.sleepUntilEp));
        }
        return KotlinUnit.INSTANCE;
    }
}
