package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The "reset" of a show's own skip point (CastSkipDialogContent kinds 0/1, SkipSettingsContent kinds 7/6, the red
 * player_settings_skip_per_show_reset line): drops the show's intro (0, 7) or outro (1, 6) point from SkipConfigStore, so
 * the global skip setting applies again. The stepper beside it is ToastAction.
 */
public final class SkipPointReset implements Function0 {
    public final Context context;
    public final String key;
    public final int kind;

    public SkipPointReset(Context context, String key, int kind) {
        this.context = context;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 6:
                SkipConfigStore.setEnd(this.context, this.key, null);
                return KotlinUnit.INSTANCE;
            default:
                SkipConfigStore.setStart(this.context, this.key, null);
                return KotlinUnit.INSTANCE;
        }
    }
}
