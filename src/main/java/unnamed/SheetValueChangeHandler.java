/*
 * Rebuilds a Compose SheetState from a SheetValue, reusing the five settings captured at
 * construction, so every state it returns shares those settings and differs only in its starting
 * value.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetValueChangeHandler implements Function1 {
    public final boolean skipPartiallyExpanded;
    public final Function0 positionalThreshold;
    public final Function0 velocityThreshold;
    public final Function1 confirmValueChange;
    public final boolean skipHiddenState;

    public SheetValueChangeHandler(boolean skipPartiallyExpanded, Function0 positionalThreshold, Function0 velocityThreshold, Function1 confirmValueChange, boolean skipHiddenState) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
        this.skipHiddenState = skipHiddenState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SheetValue; a non-null object of another type fails here with a
        // ClassCastException.
        SheetValue sheetValue = (SheetValue) obj;
        boolean skipHidden = this.skipHiddenState;
        // SheetState's saver restores a state with the saved value and the same settings.
        return new SheetState(this.skipPartiallyExpanded, this.positionalThreshold, this.velocityThreshold, sheetValue, this.confirmValueChange, skipHidden);
    }
}
