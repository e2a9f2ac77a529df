/*
 * Settings callback that writes mascot preferences through ThemePrefs. classId 0 stores the
 * selected pack id and, when that id is non-null, also enables the mascot. Any other id stores the
 * Boolean argument as the enabled flag.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class PreferenceSetter implements Function1 {
    public final int classId;
    public final Context context;

    public PreferenceSetter(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Context context = this.context;
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                ThemePrefs.setMascotPackId(context, str);
                // A null id is still stored, but the enabled flag is left as it was.
                if (str != null) {
                    ThemePrefs.setMascotEnabled(context, true);
                }
                return kotlinUnit;
            default:
                boolean bool = ((Boolean) obj).booleanValue();
                ThemePrefs.setMascotEnabled(context, bool);
                return kotlinUnit;
        }
    }
}
