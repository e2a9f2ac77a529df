/*
 * Callback that calls reload(true) on the captured WeekScheduleViewModel. Every variant value
 * makes this same call, so the variant never changes behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TriggerAction implements Function0 {
    public final int variant;
    public final WeekScheduleViewModel target;

    public TriggerAction(WeekScheduleViewModel weekScheduleViewModel, int variant) {
        this.variant = variant;
        this.target = weekScheduleViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.target.reload(true);
                break;
            case 1:
                this.target.reload(true);
                break;
            default:
                this.target.reload(true);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
