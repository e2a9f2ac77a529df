/*
 * A six-slot Function2 serves as the restart lambda for eight composable calls, chosen by kind.
 * Four constructors fill the slots, and two of them fix the kind: 2 for the reason sheet and 7 for
 * the navigation rail dialog. Those constructors, and the function-typed one, do not store
 * arguments in parameter order. For example, function arguments often land in fifth and sixth, and
 * the rail constructor puts its content into first. Cases 0, 3, 6 and the default call
 * callLibraryLambda with a class name and lambda name, forward the incoming Integer and return its
 * result. Cases 1, 2, 4 and 5 ignore the Integer, pass changedFlagsInt with bit 0 set through
 * updateChangedFlags and return unit. Any change to a constructor's slot order must be matched by
 * the casts in invoke.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ComposeSlotLambda3 implements Function2 {
    /**
     * 0 is the bottom sheet layout and 1 the category pager. 2 is the reason sheet and 3 a
     * composable lambda call. 4 is the messages screen, 5 the my-posts screen and 6 the time
     * picker period toggle. 7, or any other value, is the navigation rail dialog.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changedFlagsInt;

    /**
     * Stores the six values in parameter order. This suits the cases that read first to sixth in
     * order, such as 0, 1, 3 and 6.
     */
    public ComposeSlotLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlagsInt = changedFlags;
    }

    /**
     * Note the swap: function1 is stored in sixth and function0 in fifth. Case 2 reads them back
     * from those same slots.
     */
    public ComposeSlotLambda3(String rules, String[] choices, String otherText, String confirmText, Function1 function1, Function0 function0, int changedFlags) {
        this.kind = 2;
        this.first = rules;
        this.second = choices;
        this.third = otherText;
        this.fourth = confirmText;
        this.sixth = function1;
        this.fifth = function0;
        this.changedFlagsInt = changedFlags;
    }

    /**
     * No case is labelled 7, so this kind always reaches the default branch. The slots here mirror
     * that branch's casts: railContent goes in first and onFabMainClick in fifth.
     */
    public ComposeSlotLambda3(Function0 onFabMainClick, ModalWideNavigationRailProperties properties, Function1 onPredictiveBackCommit, Function0 onPredictiveBackCancel, RailPredictiveBackState backState, Function2 railContent, int changedFlags) {
        this.kind = 7;
        this.fifth = onFabMainClick;
        this.second = properties;
        this.third = onPredictiveBackCommit;
        this.fourth = onPredictiveBackCancel;
        this.sixth = backState;
        this.first = railContent;
        this.changedFlagsInt = changedFlags;
    }

    /**
     * function0 goes to fifth and function02 to first, with the three markers in second to fourth.
     * Cases 4 and 5 read their first screen argument from fifth and their second from first, which
     * matches this layout.
     */
    public ComposeSlotLambda3(Function0 function0, Function0 function02, Function marker, Function marker2, Function marker3, Function1 function1, int changedFlags, int kind) {
        this.kind = kind;
        this.fifth = function0;
        this.first = function02;
        this.second = marker;
        this.third = marker2;
        this.fourth = marker3;
        this.sixth = function1;
        this.changedFlagsInt = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.first;
                Function2 function22 = (Function2) this.second;
                Function2 function23 = (Function2) this.third;
                Function2 function24 = (Function2) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                SheetState sheetState = (SheetState) this.sixth;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // The class and lambda names select the library function. It receives the six
                // slots, the stored flags, the composer and the incoming flags, and its return
                // value becomes invoke's result.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.BottomSheetScaffoldKt", "BottomSheetScaffoldLayout$lambda$16", function2, function22, function23, function24, function0, sheetState, this.changedFlagsInt, composer, intValue);
            case 1:
                PagerState pagerState = (PagerState) this.first;
                List categories = (List) this.second;
                String selected = (String) this.third;
                Function1 onSelect = (Function1) this.fourth;
                Function1 contentFor = (Function1) this.fifth;
                Function3 highlightSlot = (Function3) this.sixth;
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Here the incoming Integer was only unboxed. The flags passed on are
                // changedFlagsInt with bit 0 set, so a stored 4 becomes 5 before
                // updateChangedFlags.
                CommunityComposables.categoryPager(pagerState, categories, selected, onSelect, contentFor, highlightSlot, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsInt | 1));
                return KotlinUnit.INSTANCE;
            case 2:
                String rules = (String) this.first;
                String[] choices = (String[]) this.second;
                String otherText = (String) this.third;
                // The fourth slot holds the String given to the constructor as confirmText. It
                // goes to ReasonSheet as its fourth argument.
                String onConfirm = (String) this.fourth;
                Function1 onDismissRequest = (Function1) this.sixth;
                Function0 onOtherText = (Function0) this.fifth;
                Composer composer3 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsInt | 1);
                // The function from fifth comes before the function from sixth in this call, the
                // reverse of the order in which the constructor received them.
                ReviewPanePartsKt.ReasonSheet(rules, choices, otherText, onConfirm, onOtherText, onDismissRequest, composer3, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            case 3:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                Composer composer8 = (Composer) composerObject;
                int intValue4 = ((Integer) flagsObject).intValue();
                // Only first is cast in this case. The other five slots are passed as plain
                // Objects, so their types are checked only by the library function.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.internal.ComposableLambdaImpl", "invoke$lambda$4", composableLambdaImpl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.changedFlagsInt, composer8, intValue4);
            case 4:
                Function0 onBack = (Function0) this.fifth;
                Function0 onLoadMore = (Function0) this.first;
                Function1 loadThread = (Function1) this.second;
                Function3 previewRoot = (Function3) this.third;
                Function0 onToggleReply = (Function0) this.fourth;
                Function1 loadReplyGiftUsers = (Function1) this.sixth;
                Composer composer4 = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // The first two arguments come from fifth and then first, matching the fourth
                // constructor's placement of function0 and function02.
                MessagesScreenKt.MessagesScreen(onBack, onLoadMore, loadThread, previewRoot, onToggleReply, loadReplyGiftUsers, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsInt | 1));
                return KotlinUnit.INSTANCE;
            case 5:
                Function0 onBack2 = (Function0) this.fifth;
                Function0 onLoadMore2 = (Function0) this.first;
                Function3 previewRoot2 = (Function3) this.second;
                Function1 loadPreview = (Function1) this.third;
                Function5 postMenuSlot = (Function5) this.fourth;
                Function1 onTipApply = (Function1) this.sixth;
                Composer composer5 = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // Same slot layout as case 4, except that second to fourth hold a Function3, a
                // Function1 and a Function5.
                MyPostsScreenKt.MyPostsScreen(onBack2, onLoadMore2, previewRoot2, loadPreview, postMenuSlot, onTipApply, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsInt | 1));
                return KotlinUnit.INSTANCE;
            case 6:
                Modifier modifier = (Modifier) this.first;
                TimePickerState state = (TimePickerState) this.second;
                TimePickerColors colors = (TimePickerColors) this.third;
                MeasurePolicy measurePolicy = (MeasurePolicy) this.fourth;
                Shape periodShape = (Shape) this.fifth;
                Shape containerShape = (Shape) this.sixth;
                Composer composer6 = (Composer) composerObject;
                int intValue2 = ((Integer) flagsObject).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "PeriodToggleImpl$lambda$47", modifier, state, colors, measurePolicy, periodShape, containerShape, this.changedFlagsInt, composer6, intValue2);
            // This branch covers kind 7 and any other value outside 0 to 6.
            default:
                Function0 onFabMainClick = (Function0) this.fifth;
                ModalWideNavigationRailProperties modalContainerProperties = (ModalWideNavigationRailProperties) this.second;
                Function1 onPredictiveBackCommit = (Function1) this.third;
                Function0 onPredictiveBackCancel = (Function0) this.fourth;
                RailPredictiveBackState railPredictiveBackState = (RailPredictiveBackState) this.sixth;
                Function2 railContent = (Function2) this.first;
                Composer composer7 = (Composer) composerObject;
                int intValue3 = ((Integer) flagsObject).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.WideNavigationRail_androidKt", "ModalWideNavigationRailDialog$lambda$10", onFabMainClick, modalContainerProperties, onPredictiveBackCommit, onPredictiveBackCancel, railPredictiveBackState, railContent, this.changedFlagsInt, composer7, intValue3);
        }
    }
}
