/*
 * Callback that stores a skip time given as an Integer, choosing intro or outro by kind and a
 * global or per-key setting by text. Kind 0 and any unlisted value write the intro start, and
 * kinds 1 and 2 write the outro end, with identical code in each pair.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ToastAction implements Function1 {
    /**
     * Selects the setting: 0 or an unlisted value for the intro, 1 or 2 for the outro.
     */
    public final /* synthetic */ int kind;
    /**
     * An empty string selects the app-wide default; any other value is the key passed to
     * SkipConfigStore.
     */
    public final /* synthetic */ String text;
    public final /* synthetic */ Context context;

    public /* synthetic */ ToastAction(Context context, int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be an Integer; anything else fails the cast.
                int intValue = ((Integer) obj).intValue();
                String key = this.text;
                if (key.length() == 0) {
                    AppSettings.INSTANCE.setSkipIntroSec(this.context, intValue);
                    return KotlinUnit.INSTANCE;
                }
                SkipConfigStore.setStart(this.context, key, Integer.valueOf(intValue));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                int intValue = ((Integer) obj).intValue();
                String key = this.text;
                // Example: kind 1, text "" and 90 call setSkipOutroSec(context, 90), while text
                // "ep1" instead calls SkipConfigStore.setEnd(context, "ep1", 90).
                if (key.length() == 0) {
                    AppSettings.INSTANCE.setSkipOutroSec(this.context, intValue);
                    return KotlinUnit.INSTANCE;
                }
                SkipConfigStore.setEnd(this.context, key, Integer.valueOf(intValue));
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                int intValue = ((Integer) obj).intValue();
                String key = this.text;
                if (key.length() == 0) {
                    AppSettings.INSTANCE.setSkipOutroSec(this.context, intValue);
                    return KotlinUnit.INSTANCE;
                }
                SkipConfigStore.setEnd(this.context, key, Integer.valueOf(intValue));
                return KotlinUnit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) obj).intValue();
                String key = this.text;
                if (key.length() == 0) {
                    AppSettings.INSTANCE.setSkipIntroSec(this.context, intValue);
                    return KotlinUnit.INSTANCE;
                }
                SkipConfigStore.setStart(this.context, key, Integer.valueOf(intValue));
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
