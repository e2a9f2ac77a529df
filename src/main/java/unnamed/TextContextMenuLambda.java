/*
 * One Function2 class that stands in for four composable restart lambdas, chosen by classId. Each
 * takes a Composer and an Integer and re-invokes its composable with the captured modifier,
 * content and changed flags. Ids 0, 1 and the default set the lowest bit of the stored flags and
 * pass them through updateChangedFlags. Id 2 forwards the raw flags and the incoming integer to a
 * library lambda through LibraryLambdasKt.callLibraryLambda.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuLambda implements Function2 {
    // selects which composable this lambda forwards to
    public final int classId;
    public final int $$changed;
    public final Modifier $modifier;
    public final Function2 $content;

    public TextContextMenuLambda(Modifier modifier, Function2 function2, int i, int i2) {
        this.classId = i2;
        this.$modifier = modifier;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // This branch ignores the second argument and returns kotlin.Unit rather than
                // KotlinUnit.
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(this.$modifier, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1)); return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // The getClass call above makes a null second argument throw before the composable
                // runs.
                ThemeBackgroundsKt.ThemedBackground(this.$modifier, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return KotlinUnit.INSTANCE;
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt", "ProvideBothDefaultProviders$lambda$5", this.$modifier, this.$content, this.$$changed, composer, ((Integer) obj2).intValue());
            default:
                ((Integer) obj2).getClass();
                ProfileScreenKt.listCard(this.$modifier, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return KotlinUnit.INSTANCE;
        }
    }
}
