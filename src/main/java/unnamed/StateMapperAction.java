/*
 * Click action that passes a chosen background to a callback: mode 0 sends the theme id from a
 * ThemeState, while mode 1 and every other mode send the CustomBackground from a CustomEntry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateMapperAction implements Function0 {

    public final int mode;
    public final Function1 callback;
    public final ThemeBackground2 source;

    public StateMapperAction(Function1 callback, ThemeBackground2 source, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // source must be the subtype the mode expects, or the cast throws
                // ClassCastException.
                String themeName = ((ThemeState) this.source).bg.themeId;
                this.callback.invoke(themeName);

                return KotlinUnit.INSTANCE;
            }

            case 1: {
                CustomBackground background = ((CustomEntry) this.source).entry;
                this.callback.invoke(background);
                return KotlinUnit.INSTANCE;
            }

            // Any unlisted mode behaves exactly like mode 1.
            default: {
                CustomBackground background = ((CustomEntry) this.source).entry;
                this.callback.invoke(background);
                return KotlinUnit.INSTANCE;
            }
        }
    }

}
