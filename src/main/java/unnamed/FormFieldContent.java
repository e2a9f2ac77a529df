/*
 * Restart lambda for CastSheet.CastSheetContent. It holds all twelve arguments of that call, two
 * changed-bit words and a default mask. invoke builds flags from both words and makes the call
 * again with the captured values. Both switch branches are identical, so every value of kind leads
 * to the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FormFieldContent implements Function2 {
    /**
     * Note that label, tag and description are only forwarded; this class never reads them itself.
     */
    public final String label;
    public final String description;
    public final List options;
    public final int selectedIndex;
    public final String tag;
    public final boolean expanded;
    /**
     * Stored as Object although the constructor takes a List; invoke casts it back to List on
     * every call.
     */
    public final Object items;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;
    /**
     * kind does not change what invoke does, because the default branch and case 0 run the same
     * code.
     */
    public final int kind;

    /**
     * Parameters arrive in the same order as CastSheetContent's arguments in invoke, not in field
     * declaration order, so match them by position when adding or moving one.
     */
    public FormFieldContent(String label, String description, Function0 onClick, Function1 onValueChange, boolean enabled,
                            List options, int selectedIndex, Function1 onSelect, Function0 onDismiss,
                            List items, boolean expanded, String tag, int changedBits, int changedBits2,
                            int defaultBits, int kind) {
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.items = items;
        this.expanded = expanded;
        this.tag = tag;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            default: {
                Composer composerX = (Composer) composer;
                changed = ((Integer) changed).intValue();
                // Only the first word gets bit 0 forced before updateChangedFlags, for example
                // 0x10 becomes 0x11.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The second word is passed to updateChangedFlags as stored, with no bit forced.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
                // defaultBits goes to the call unchanged, after both changed words.
                CastSheet.CastSheetContent(this.label, description, onClick, onValueChange, enabled, options, selectedIndex, onSelect, onDismiss, (List) items, expanded, tag, composerX, changedFlags, changedFlags2, defaultBits);
                break;
            }
            case 0: {
                Composer composerX = (Composer) composer;
                changed = ((Integer) changed).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
                CastSheet.CastSheetContent(this.label, description, onClick, onValueChange, enabled, options, selectedIndex, onSelect, onDismiss, (List) items, expanded, tag, composerX, changedFlags, changedFlags2, defaultBits);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
