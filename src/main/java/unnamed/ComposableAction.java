/*
 * Restart lambda that calls CheckinUi.CheckinDayCell again with the five values captured at
 * construction, so the Compose runtime can redraw one day cell by itself. invoke unboxes and then
 * ignores the incoming changed value, and builds fresh flags from the stored bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableAction implements Function2 {
    public final int style;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedBits;

    /**
     * Values are stored by position even though the names differ: day goes into style,
     * checkedInSelectedMonth into enabled, todayWithinWindow into checked and selectedDay into
     * selected.
     */
    public ComposableAction(int day, boolean checkedInSelectedMonth, boolean todayWithinWindow, boolean selectedDay, Function0 onClick, int changedBits) {
        this.style = day;
        this.enabled = checkedInSelectedMonth;
        this.checked = todayWithinWindow;
        this.selected = selectedDay;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerX = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is always set before updateChangedFlags; for example, stored bits 6 become 7
        // before the update.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CheckinUi.CheckinDayCell(this.style, this.enabled, this.checked, this.selected, this.onClick, composerX, changedFlags);
        return Unit.INSTANCE;
    }
}
