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

/**
 * One Function1 that serves many call sites; variant picks which branch handles the argument, and
 * the argument's type depends on that branch.
 */
public final class CallbackDispatcher3 implements Function1 {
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
                // These branches call members through a null-typed receiver, so they depend on
                // those members not using the instance.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableState$Companion", "Saver$lambda$4", this.$onValueChange, it);
            case 1:
                {
                    LazyGridScope scope = (LazyGridScope) it;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
                    List rankingItems = BarrageMappingKt.emoteList;
                    // Adds one grid cell for each ranking item and passes clicks on to the
                    // callback.
                    scope.items(rankingItems.size(), null, null, new ItemTypeFactory(rankingItems, 2),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true,
                            new GridItemRenderer(1, rankingItems, this.$onValueChange)));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String text = (String) it;
                    Intrinsics.checkNotNullParameter(text, "it");
                    this.$onValueChange.invoke(text);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 onValueChange = this.$onValueChange;
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DrawerState$Companion", "Saver$lambda$1", onValueChange, (DrawerValue) it);
                }
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.GestureNodeKt", "traverseAncestorGestures$lambda$0", this.$onValueChange, (TraversableNode) it);
            case 5:
                {
                    Function1 onValueChange = this.$onValueChange;
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.saveable.MapSaverKt", "mapSaver$lambda$1", onValueChange, (List) it);
                }
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavHostKt", "NavHost$lambda$27$0", this.$onValueChange, (AnimatedContentTransitionScope) it);
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.OffsetKt", "offset$lambda$0", this.$onValueChange, (InspectorInfo) it);
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.OffsetKt", "absoluteOffset$lambda$0", this.$onValueChange, (InspectorInfo) it);
            case 9:
                {
                    String navKey = (String) it;
                    Intrinsics.checkNotNullParameter(navKey, "it");
                    this.$onValueChange.invoke(navKey);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    RankingItem item = (RankingItem) it;
                    Intrinsics.checkNotNullParameter(item, "item");
                    String strDisplayName = item.displayName();
                    // A blank display name is dropped and the callback is not called.
                    if (!StringsKt.isBlank(strDisplayName)) {
                        this.$onValueChange.invoke(strDisplayName);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarDefaults", "InputField$lambda$25$lambda$24", this.$onValueChange, (FocusState) it);
            case 12:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarDefaults", "InputField$lambda$38$lambda$37", this.$onValueChange, (FocusState) it);
            case 13:
                {
                    FocusState focusState = (FocusState) it;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    Boolean focused = focusState.isFocused();
                    this.$onValueChange.invoke(focused);
                    return Unit.INSTANCE;
                }
            case 14:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "RangeSlider$lambda$18$lambda$17", this.$onValueChange, (SliderRange) it);
            case 15:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.snapshots.SnapshotKt", "takeNewSnapshot$lambda$0", this.$onValueChange, (SnapshotIdSet) it);
            case 16:
                {
                    long longValue = (Long) it;
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.SuspendAnimationKt", "callWithFrameNanos$lambda$0", this.$onValueChange, longValue);
                }
            case 17:
                {
                    Function1 onValueChange = this.$onValueChange;
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SwipeToDismissBoxState$Companion", "Saver$lambda$3", onValueChange, (SwipeToDismissBoxValue) it);
                }
            case 18:
                {
                    // Variant 18 wraps the int in an IntBox and any unlisted variant wraps it in
                    // an IntHolder before the callback.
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
