/*
 * Item content for a lazy list of devices. For each index it reads the ApiConfig at that position,
 * builds or reuses a remembered ItemSelectAction and renders CastSheet.DeviceRow. The query,
 * selected flag, selected id and onSelect callback are shared by every row.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class DeviceItemLambda implements Function4 {
    public final List devices;
    public final String query;
    public final boolean selected;
    public final String selectedId;
    public final Function1 onSelect;

    public DeviceItemLambda(List list, String str, boolean z, String str2, Function1 function1) {
        this.devices = list;
        this.query = str;
        this.selected = z;
        this.selectedId = str2;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Where the caller left the scope bits (mask 6) unset, the composer is asked, with 4
        // meaning changed and 2 unchanged; the index gets the same treatment in mask 48, with 32
        // or 16.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping is possible only when i & 147 equals 146. With incoming flags 0 and nothing
        // changed, i = 2 | 16 = 18 and 18 & 147 = 18, so the body still runs.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            ApiConfig device = (ApiConfig) this.devices.get(intValue);
            composer.startReplaceGroup(-435050896);
            String str = this.query;
            // True for a non-blank query; an empty or whitespace-only query gives false.
            boolean z = !StringsKt.isBlank(str);
            boolean changedItem = composer.changed(device) | composer.changed(str);
            String str2 = this.selectedId;
            boolean changed = changedItem | composer.changed(str2) | composer.changed(this.onSelect);
            Object rememberedValue = composer.rememberedValue();
            // The ItemSelectAction is rebuilt when device, query, selected id or onSelect changed,
            // or on first composition when the slot is empty; otherwise the stored instance is
            // passed again.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemSelectAction(device, str, str2, this.onSelect, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            CastSheet.DeviceRow(device, z, this.selected, function0, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
