/*
 * Function1 that runs one of fifteen branches chosen by kind, and each branch reads its three
 * captured objects as whatever that branch needs. Eleven branches forward the captured values and
 * the argument to a Compose library lambda through callLibraryLambda. The other four do their own
 * work. Kind 0 fills a LazyListScope with search results. Kind 11 renames a custom skin in
 * ThemePrefs and saves it. Kind 13 is the switchMap observer that swaps a MediatorLiveData's
 * source. The default branch checks a make-up check-in against monthly and daily limits. Every
 * branch returns either the Kotlin Unit instance or the library lambda's result.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function1 whose {@link #invoke(Object)} branch is selected by the numeric kind tag.
 */
public final class SwitchLambda4 implements Function1 {
    /** Kind tag selecting the invoke branch. */
    public final int kind;

    // Captured fields — purposes vary per kind; reused across branches.
    public final Object f0;

    public final Object f1;

    public final Object f2;

    /**
     * The constructor runs no checks; each branch casts f0, f1 and f2, so values that don't match
     * the kind throw ClassCastException only when invoked.
     */
    public SwitchLambda4(int kind, Object f0, Object f1, Object f2) {
        this.kind = kind;
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    @Override
    public Object invoke(Object arg) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object f2 = this.f2;
        Object f1 = this.f1;
        Object f0 = this.f0;
        switch (kind) {
            case 0:
                List itemsData = (List) f0;
                ListItemCombiner itemCombiner = (ListItemCombiner) f1;
                Function4 itemContent = (Function4) f2;
                LazyListScope scope = (LazyListScope) arg;
                // Fails at once, naming the receiver, if the scope is null.
                Intrinsics.checkNotNullParameter(scope,
                        "$this$SearchResultColumn");
                SwitchFunction2
                        switchFunction2 = new SwitchFunction2(itemCombiner, 22);
                // Under LazyListScope.items, the second argument supplies keys, the third content
                // types and the fourth the composable item content. The count is itemsData.size(),
                // so an empty list adds no items, and the same list is captured by the key, type
                // and content lambdas.
                scope
                        .items(itemsData.size(), new IndexedListFunction(13, switchFunction2, itemsData),
                                new LazyIndexTypeFactory(itemsData, 1),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                                        new LazyItemContent3(itemsData, itemContent, itemCombiner, 4)));
                return unit;
            case 1:
                MouseSelectionObserver observer = (MouseSelectionObserver) f0;
                SelectionAdjustment adjustChange = (SelectionAdjustment) f1;
                SerializableFlag next = (SerializableFlag) f2;
                PointerInputChange it = (PointerInputChange) arg;
                // Kind 1 hands the observer, the adjustment, the captured flag and the pointer
                // change to the mouse selection lambda in SelectionGesturesKt.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionGesturesKt", "mouseSelection$lambda$2", observer, adjustChange, next, it);
            case 2:
                SwipeToDismissBoxState.Companion companion = null;
                Density density = (Density) f0;
                Function1 onDismiss = (Function1) f1;
                Function1 onSwipe = (Function1) f2;
                SwipeToDismissBoxValue swipeValue = (SwipeToDismissBoxValue) arg;
                // Kind 2 passes the density, both callbacks and the swipe value to the Saver
                // lambda of SwipeToDismissBoxState.Companion.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SwipeToDismissBoxState$Companion", "Saver$lambda$1", density, onDismiss, onSwipe, swipeValue);
            case 3:
                TextFieldDelegate.Companion companion2 = null;
                EditProcessor editProcessor = (EditProcessor) f0;
                Function1 inputSessionNotifier = (Function1) f1;
                StateHolder onEditCommand = (StateHolder) f2;
                List commands = (List) arg;
                // The argument is the list of edit commands, forwarded after the captured
                // processor, notifier and holder.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextFieldDelegate$Companion", "restartInput$lambda$0", editProcessor, inputSessionNotifier, onEditCommand, commands);
            case 4:
                TextFieldLabelPosition it2 = (TextFieldLabelPosition) f0;
                // Kind 4 passes the label position, the State, the MutableState and the measured
                // Size to the decoration box lambda in TextFieldImplKt.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.TextFieldImplKt", "CommonDecorationBox$lambda$18$lambda$17$lambda$16", it2, (State) f1, (MutableState) f2, (Size) arg);
            case 5:
                KeyCommand command = (KeyCommand) f0;
                TextFieldKeyInput keyInput = (TextFieldKeyInput) f1;
                SerializableFlag next2 = (SerializableFlag) f2;
                TextFieldPreparedSelection textFieldPreparedSelection = (TextFieldPreparedSelection) arg;
                // Here the argument is the prepared selection, and the key command comes from f0.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo$lambda$1", command, keyInput, next2, textFieldPreparedSelection);
            case 6:
                State currentState = (State) f0;
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) f1;
                ContextMenuState contextMenuState = (ContextMenuState) f2;
                ContextMenuScope it3 = (ContextMenuScope) arg;
                // Kind 6 builds the context menu for a TextFieldSelectionManager, with the menu
                // scope as the argument.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt", "contextMenuBuilder$lambda$0", currentState, selectionManager, contextMenuState, it3);
            case 7:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) f0;
                CoroutineScope coroutineScopeProvider = (CoroutineScope) f1;
                Context context = (Context) f2;
                TextContextMenuBuilderScope textContextMenuBuilderScope = (TextContextMenuBuilderScope) arg;
                // The target takes the builder scope before the context, so the argument goes
                // third here, out of the f0, f1, f2 capture order.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0", textFieldSelectionManager, coroutineScopeProvider,
                        textContextMenuBuilderScope, context);
            case 8:
                LongValue currentState2 = (LongValue) f0;
                Object textSelectionRangeState = f1;
                LongValue textFieldOffsetMapping = (LongValue) f2;
                Offset value = (Offset) arg;
                // Kind 8 casts f1 to TextFieldSelectionState only at the call site; the drag
                // offset comes last.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "detectCursorHandleDragGestures$lambda$0", currentState2, (TextFieldSelectionState) textSelectionRangeState,
                        textFieldOffsetMapping, value);
            case 9:
                Function0 provider = (Function0) f0;
                TextFieldSelectionState textSelectionRangeState2 = (TextFieldSelectionState) f1;
                Function0 provider2 = (Function0) f2;
                // Kind 9 forwards the tap offset together with both providers and the selection
                // state.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt", "defaultDetectTextFieldTapGestures$lambda$0", provider, textSelectionRangeState2, provider2, (Offset) arg);
            case 10:
                TextFieldSelectionState selectionState = (TextFieldSelectionState) f0;
                CoroutineScope coroutineScopeProvider2 = (CoroutineScope) f1;
                Context context2 = (Context) f2;
                TextContextMenuBuilderScope textContextMenuBuilderScope2 = (TextContextMenuBuilderScope) arg;
                // Same argument order as kind 7, but for the TextFieldSelectionState-based field.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0", selectionState, coroutineScopeProvider2,
                        textContextMenuBuilderScope2, context2);
            case 11:
                // Renames the custom skin to the trimmed name and saves the skins.
                Context ctx = (Context) f0;
                ContextHolder id = (ContextHolder) f1;
                MutableState target = (MutableState) f2;
                String name = (String) arg;
                // A null name fails here before any lookup.
                Intrinsics.checkNotNullParameter(name, "name");
                ThemePrefs.INSTANCE.getClass();
                // The captured holder's id picks which entry in customSkins gets renamed.
                String id2 = id.id;
                MutableStateFlow customSkins = ThemePrefs.customSkinsState;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                Intrinsics.checkNotNullParameter(id2, "id");
                // Saving uses the application context taken here rather than the captured ctx.
                Context applicationContext = ctx.getApplicationContext();
                String trim = StringsKt.trim(name).toString();
                // An empty or whitespace-only name changes nothing, but target is still cleared
                // below.
                if (trim.length() != 0) {
                    List list = (List) customSkins.getValue();
                    Iterator it4 = list.iterator();
                    // index of the skin with this id, or -1
                    int index = 0;
                    // Linear scan that stops at the first matching id; for example, ids [a, b, c]
                    // searched for b give index 1, and a missing id gives -1.
                    while (true) {
                        if (!it4.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((ContextHolder) it4.next()).id, id2)) {
                            break;
                        }
                        index++;
                    }
                    // Skips the write when the id is absent or the stored name already equals the
                    // trimmed one, so an unchanged name triggers no save.
                    if (index >= 0 && !Intrinsics.areEqual(((ContextHolder) list.get(index)).name, trim)) {
                        // Works on a copy so the flow's current list is not mutated in place; the
                        // cast relies on toMutableList returning an ArrayList.
                        ArrayList modifiableList = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                        ContextHolder skin = (ContextHolder) modifiableList.get(index);
                        String id4 = skin.id;
                        Intrinsics.checkNotNullParameter(id4, "id");
                        String paletteId = skin.paletteId;
                        Intrinsics.checkNotNullParameter(paletteId, "paletteId");
                        ThemeMode darkMode = skin.darkMode;
                        Intrinsics.checkNotNullParameter(darkMode, "darkMode");
                        String backgroundId = skin.backgroundId;
                        String iconSetId = skin.iconSetId;
                        Intrinsics.checkNotNullParameter(iconSetId, "iconSetId");
                        BackgroundSpec cardStyle = skin.cardStyle;
                        Intrinsics.checkNotNullParameter(cardStyle, "cardStyle");
                        // Rebuilds the skin with only the name replaced by the trimmed text; every
                        // other field is carried over from the old entry.
                        modifiableList.set(index, new ContextHolder(id4, trim, paletteId, darkMode, backgroundId,
                                skin.dim, iconSetId, cardStyle, skin.bgSnapshotFile, skin.cardSnapshotFile,
                                skin.mascotPackId, skin.mascotEnabled, skin.cardAlpha, skin.cardTextureRes));
                        // The flow is updated first and the skins saved second, and both happen
                        // only when a rename took place.
                        customSkins.setValue(modifiableList);
                        Intrinsics.checkNotNull(applicationContext);
                        ThemePrefs.saveCustomSkins(applicationContext);
                    }
                }
                // Cleared on every path, so a blank, unknown or unchanged name still sets target
                // to null.
                target.setValue(null);
                return unit;
            case 12:
                MutableState lastEmptyWidth = (MutableState) f0;
                MutableState lastLabelWidth = (MutableState) f1;
                MutableState lastLabelHeight = (MutableState) f2;
                LayoutCoordinates it5 = (LayoutCoordinates) arg;
                // Kind 12 passes the three size states and the laid-out coordinates to the clock
                // text lambda in TimePickerKt.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "ClockText$lambda$77$lambda$76", lastEmptyWidth, lastLabelWidth, lastLabelHeight, it5);
            case 13:
                Function1 mapFunction = (Function1) f0;
                StateHolder source = (StateHolder) f1;
                MediatorLiveData<Object> result = (MediatorLiveData<Object>) f2;
                // Transformations.switchMap's observer: follow the live data the function gives for the value.
                LiveData<Object> newSource = (LiveData<Object>) mapFunction.invoke(arg);
                // If the function returns the live data already followed, nothing changes and the
                // existing subscription stays.
                if (source.value != newSource) {
                    // The previous source is detached first so the mediator never follows two
                    // sources at once.
                    if (source.value != null) {
                        result.removeSource((LiveData<Object>) source.value);
                    }
                    // The new source is recorded even when it is null, so a later non-null result
                    // is compared against null and added fresh.
                    source.value = newSource;
                    if (newSource != null) {
                        // Each value the new source emits is copied straight into result.
                        result.addSource(newSource, result::setValue);
                    }
                }
                return unit;
            default:
                CheckinInfo checkinInfo = (CheckinInfo) f0;
                Context context3 = (Context) f1;
                MutableState state = (MutableState) f2;
                Integer n = (Integer) arg;
                // The argument must be a non-null Integer; getClass throws on null.
                n.getClass();
                // Monthly limit first, and a makeupMax of 0 or less means no cap. For example, max
                // 3 with 3 used shows the monthly toast and leaves state unchanged.
                if (checkinInfo.makeupMax > 0 && checkinInfo.makeupUsed >= checkinInfo.makeupMax) {
                    AppHelper.showToast(context3,
                            "本月补签次数已用完（"
                                    + checkinInfo.makeupMax + " 次/月）", false);
                } else if (checkinInfo.makeupDayMax > 0 && checkinInfo.makeupUsedToday >= checkinInfo.makeupDayMax) {
                    // Reached only when the daily cap is positive and makeupUsedToday has reached
                    // it, for example cap 1 with 1 used today; a cap of 0 or less never blocks.
                    AppHelper.showToast(context3, "今日补签次数已用完，明天再来", false);
                } else {
                    // The value reaches state only when neither limit blocks.
                    state.setValue(n);
                }
                return unit;
        }
    }
}
