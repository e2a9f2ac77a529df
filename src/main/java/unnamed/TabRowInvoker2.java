/*
 * Captures the arguments of a Material 3 tab row: modifier, container and content colors, tab
 * content, indicator, divider and change flags. When called with a composer and a change mask, it
 * forwards them through LibraryLambdasKt.callLibraryLambda to one of two internal TabRowKt
 * lambdas. Variant 0 selects the TabRowImpl lambda, and any other value selects the subcompose
 * version.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowInvoker2 implements Function2 {
    /**
     * The colors are kept in their packed long form.
     */
    public final long containerColor;
    public final Function3 tab;
    public final Function2 indicator;
    public final Function2 divider;
    public final Modifier modifier;
    public final long contentColor;
    public final int flags;
    public final int variant;

    public TabRowInvoker2(Modifier modifier, long containerColor, long contentColor, Function3 tab, Function2 indicator, Function2 divider, int flags, int variant) {
       this.variant = variant;
       this.modifier = modifier;
       this.containerColor = containerColor;
       this.contentColor = contentColor;
       this.tab = tab;
       this.indicator = indicator;
       this.divider = divider;
       this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
       switch (this.variant) {
          case 0:
             // The composer and changed arguments are cast before forwarding, so they must be a
             // Composer and an Integer.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TabRowKt", "TabRowImpl_DTcfvLk$lambda$4", this.modifier, this.containerColor, this.contentColor, this.tab, this.indicator, this.divider, this.flags, (Composer)composer, (Integer)changed);
          default:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TabRowKt", "TabRowWithSubcomposeImpl_DTcfvLk$lambda$6", this.modifier, this.containerColor, this.contentColor, this.tab, this.indicator, this.divider, this.flags, (Composer)composer, (Integer)changed);
       }
    }
 }
