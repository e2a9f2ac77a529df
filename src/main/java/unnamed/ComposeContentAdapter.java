/*
 * Compose restart lambda shared by six composables, with kind choosing which one is re-invoked.
 * The three constructors store the same five captured values in differently ordered slots, and
 * invoke casts those slots back to each target's parameter types. Every branch passes the Composer
 * from the first argument and returns a Unit instance.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentAdapter implements Function2 {
    public final int $flags;
    public final Object $onBack;
    public final int $this_RankingList$inlined;
    public final Object $visibleContent;
    public final int kind;
    public final boolean $enabled;

    /**
     * This constructor always sets kind 5, the default branch: the modifier goes in
     * $visibleContent and the time-picker state goes in $onBack.
     */
    public ComposeContentAdapter(Modifier modifier, AnalogTimePickerState analogTimePickerState, int value, boolean enabled, int flags) {
        this.kind = 5;
        this.$visibleContent = modifier;
        this.$onBack = analogTimePickerState;
        this.$this_RankingList$inlined = value;
        this.$enabled = enabled;
        this.$flags = flags;
    }

    /**
     * This argument order puts the int before the boolean, and the callback is typed as a
     * Function0.
     */
    public ComposeContentAdapter(Object content, int value, boolean enabled, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.$visibleContent = content;
        this.$this_RankingList$inlined = value;
        this.$enabled = enabled;
        this.$onBack = function0;
        this.$flags = flags;
    }

    /**
     * This argument order puts the boolean second and the int fourth; the callback is stored
     * untyped, so it can hold either a Modifier or a Function0.
     */
    public ComposeContentAdapter(Object content, boolean enabled, Object callback, int value, int flags, int kind) {
        this.kind = kind;
        this.$visibleContent = content;
        this.$enabled = enabled;
        this.$onBack = callback;
        this.$this_RankingList$inlined = value;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Kinds 0 to 2 set the low changed bit on $this_RankingList$inlined and pass $flags
            // unchanged as the last argument.
            case 0:
                BasicEdgeToEdgeDialogKt.PredictiveBackStateHandler((PredictiveBackState) this.$visibleContent, this.$enabled, (Function0) this.$onBack, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$this_RankingList$inlined | 1), this.$flags); return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                ChipComponentsKt.MetaChip((String) this.$visibleContent, this.$enabled, (Modifier) this.$onBack, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$this_RankingList$inlined | 1), this.$flags);
                return KotlinUnit.INSTANCE;
            case 2:
                ((ExposedDropdownMenuDefaults) this.$visibleContent).TrailingIcon(this.$enabled, (Modifier) this.$onBack, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$this_RankingList$inlined | 1), this.$flags); return kotlin.Unit.INSTANCE;
            // Kinds 3 and 4 set the low bit on $flags instead, and pass $this_RankingList$inlined
            // as a plain int parameter.
            case 3:
                ((Integer) p2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                RankingScreenKt.PodiumSlot((RankingItem) this.$visibleContent, this.$this_RankingList$inlined, this.$enabled, (Function0) this.$onBack, (Composer) p1, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            case 4:
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                SearchScreenKt.SourceTab((String) this.$visibleContent, this.$this_RankingList$inlined, this.$enabled, (Function0) this.$onBack, (Composer) p1, updateChangedFlags2);
                return KotlinUnit.INSTANCE;
            // Kind 5 and any unknown kind call the TimePickerKt ClockText lambda with $flags and
            // the raw Integer argument, without updateChangedFlags.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "ClockText$lambda$84", (Modifier) this.$visibleContent, (AnalogTimePickerState) this.$onBack, this.$this_RankingList$inlined, this.$enabled, this.$flags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
