package unnamed;

import kotlin.jvm.functions.Function1;

/** SkipConfigStore's edit of one show's entry: kind 0 sets the intro point, kind 1 the outro point (null clears it). */
public final class SkipSettingsUpdate implements Function1 {
    public final int kind;
    public final Integer seconds;

    public SkipSettingsUpdate(int kind, Integer seconds) {
        this.kind = kind;
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object current) {
        SkipSettings settings = (SkipSettings) current;
        return kind == 0 ? new SkipSettings(seconds, settings.end) : new SkipSettings(settings.start, seconds);
    }
}
