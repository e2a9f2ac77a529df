/*
 * Comparator whose rule is chosen by variant. The target field holds whatever that rule needs: an
 * array of key selectors, a two-argument function of one of several types, or a
 * MaterialButtonToggleGroup. Each case casts target to its expected type, so target must match the
 * variant given to the constructor.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator {
    public final int variant;
    /**
     * Holds a Function1[] for variant 0, a ComposableLambdaFunction for 1, a
     * MaterialButtonToggleGroup for 2, a SwitchFunction2 for 3, and any Function2 otherwise.
     */
    public final Object target;

    public SortComparator(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.variant) {
            case 0:
                Function1[] selectors = (Function1[]) this.target;
                int length = selectors.length;
                int i = 0;
                // Compares by each selector in turn and stops at the first that differs. For
                // example, selectors (age, name) applied to (30, "b") and (30, "a") give 0 for
                // age, then a positive result for name. An empty array returns 0, so every pair
                // compares equal.
                for (int index = 0; index < length; index++) {
                    Function1 selector = selectors[index];
                    // Kotlin's compareValues orders null before any non-null value, so a selector
                    // may return null keys.
                    i = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (i != 0) {
                        break;
                    }
                }
                return i;
            case 1:
                // The function's Number result is narrowed with intValue, and its sign gives the
                // order.
                return ((Number) ((ComposableLambdaFunction) this.target).invoke(first, second)).intValue();
            case 2:
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                MaterialButton materialButton = (MaterialButton) first;
                MaterialButton otherButton = (MaterialButton) second;
                // Buttons are ordered first by checked state, then by pressed state (false before
                // true), and finally by their index in the group, which gives a stable total
                // order.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(otherButton.isChecked()));
                if (compareTo == 0 && (compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(otherButton.isPressed()))) == 0) {
                    // indexOfChild returns -1 for a button that is not a child of the group, so
                    // such a button sorts before the group's members.
                    return Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(otherButton));
                }
                return compareTo;
            case 3:
                // Same contract as variant 1, but with a SwitchFunction2 as the function type.
                return ((Number) ((SwitchFunction2) this.target).invoke(first, second)).intValue();
            default:
                // A comparator given as a two-argument function returning an Int.
                return ((Number) ((Function2) this.target).invoke(first, second)).intValue();
        }
    }
}
