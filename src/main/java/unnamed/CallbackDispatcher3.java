/*
 * A single Function1 whose variant, fixed at construction, selects one of twenty branches that all
 * close over the same onValueChange function. invoke casts its argument to the type the chosen
 * branch expects. It then either forwards a value to onValueChange or passes both to a Compose or
 * navigation library helper. Values 0 to 18 are matched explicitly, and any other number falls to
 * the default branch. If the variant and the argument type do not match, the cast fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.navigation.compose.NavHostKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class CallbackDispatcher3 implements Function1 {
    /**
     * The creator must pick a variant whose expected argument type matches what the caller will
     * pass to invoke.
     */
    public final int variant;
    public final Function1 $onValueChange;

    public CallbackDispatcher3(Function1 onValueChange, int variant) {
        this.variant = variant;
        this.$onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.variant) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).g(it, this.$onValueChange);
            case 1:
                {
                    // Emits one grid cell per entry of RankingData.rankingItems, with the size
                    // read once when this content runs. No key and no span are given, so cells are
                    // identified by position. ItemTypeFactory fills the contentType slot, and
                    // GridItemRenderer receives the same list and onValueChange to draw each cell.
                    LazyGridScope scope = (LazyGridScope) it;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
                    List rankingItems = RankingData.rankingItems;
                    scope.items(rankingItems.size(), null, null, new ItemTypeFactory(rankingItems, 2),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true,
                            new GridItemRenderer(1, rankingItems, this.$onValueChange)));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Variants 2 and 9 forward the String unchanged; a null argument fails the
                    // null check before the callback runs.
                    String text = (String) it;
                    Intrinsics.checkNotNullParameter(text, "it");
                    this.$onValueChange.invoke(text);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 onValueChange = this.$onValueChange;
                    return ((DrawerState.Companion) null).a((DrawerValue) it, onValueChange);
                }
            case 4:
                // Variants 4 to 8, 11, 12, 14 and 15 do not call the callback directly; they hand
                // it, with the cast argument, to the named library helper and return whatever that
                // helper returns.
                return GestureNodeKt.a(this.$onValueChange, (TraversableNode) it);
            case 5:
                {
                    Function1 onValueChange = this.$onValueChange;
                    return MapSaverKt.a((List) it, onValueChange);
                }
            case 6:
                return NavHostKt.z(this.$onValueChange, (AnimatedContentTransitionScope) it);
            case 7:
                return OffsetKt.b(this.$onValueChange, (InspectorInfo) it);
            case 8:
                return OffsetKt.d(this.$onValueChange, (InspectorInfo) it);
            case 9:
                {
                    String navKey = (String) it;
                    Intrinsics.checkNotNullParameter(navKey, "it");
                    this.$onValueChange.invoke(navKey);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Forwards the item's display name only when it contains a non-whitespace
                    // character, so a name made only of spaces never reaches the callback.
                    RankingItem item = (RankingItem) it;
                    Intrinsics.checkNotNullParameter(item, "item");
                    String strDisplayName = item.displayName();
                    if (!StringsKt.isBlank(strDisplayName)) {
                        this.$onValueChange.invoke(strDisplayName);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                return SearchBarDefaults.b(this.$onValueChange, (FocusState) it);
            case 12:
                return SearchBarDefaults.l(this.$onValueChange, (FocusState) it);
            case 13:
                {
                    // Reports the focus flag as a boxed Boolean for every FocusState delivered,
                    // whether it is true or false.
                    FocusState focusState = (FocusState) it;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    Boolean focused = focusState.isFocused();
                    this.$onValueChange.invoke(focused);
                    return Unit.INSTANCE;
                }
            case 14:
                return SliderKt.j(this.$onValueChange, (SliderRange) it);
            case 15:
                return SnapshotKt.b(this.$onValueChange, (SnapshotIdSet) it);
            case 16:
                {
                    // Unboxes the Long before handing it to the animation helper; a null argument
                    // throws NullPointerException at the unboxing.
                    long longValue = (Long) it;
                    return SuspendAnimationKt.e(this.$onValueChange, longValue);
                }
            case 17:
                {
                    Function1 onValueChange = this.$onValueChange;
                    return ((SwipeToDismissBoxState.Companion) null).c((SwipeToDismissBoxValue) it, onValueChange);
                }
            case 18:
                {
                    // Variant 18 wraps the int in IntBox, and the default branch wraps it in
                    // IntHolder, so the callback receives a wrapper object and not the raw
                    // Integer.
                    int intValue = (Integer) it;
                    IntBox box = new IntBox(intValue);
                    this.$onValueChange.invoke(box);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = (Integer) it;
                    IntHolder holder = new IntHolder(intValue);
                    this.$onValueChange.invoke(holder);
                    return Unit.INSTANCE;
                }
        }
    }
}
