/*
 * Zero-argument action bound to a PlayerState3 that either starts an episode or sets a sleep
 * timer, depending on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** kind 0、1 播放第 value 集；其他值把 value 分钟换算成毫秒交给睡眠定时。 */
public final class SleepMinuteLambda implements Function0 {
    public final int kind;
    public final PlayerState3 state;
    public final int value;

    public SleepMinuteLambda(PlayerState3 state, int value, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int value = this.value;
        PlayerState3 state = this.state;
        switch (kind) {
            case 0:
                state.onPlayEpisode.invoke(Integer.valueOf(value));
                break;
            case 1:
                state.onPlayEpisode.invoke(Integer.valueOf(value));
                break;
            default:
                // The multiplication is done in long, so large minute counts cannot overflow int:
                // 15 minutes becomes 900000 ms.
                state.onSleepTimerMs.invoke(Long.valueOf(value * 60000L));
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
