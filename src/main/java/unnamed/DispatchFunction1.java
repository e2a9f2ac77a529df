/*
 * Implements a one-argument function whose behaviour is picked by kind, combining the argument
 * with one captured target. Cases 0 and 1 render collection elements and map entries as text. Some
 * cases update app state: a cast seek, a stored width, a disk cache flag or view focus. Others
 * build a result from the argument. The rest pass a class name, a member name, the target and the
 * argument to callLibraryLambda. Kind and target are final, so an instance always runs the same
 * branch.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class DispatchFunction1 implements Function1 {
    /**
     * Values 0 to 28 pick explicit branches; every other value falls through to the LazyGridState
     * delegation at the end.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second. The target must have the type the chosen branch
     * casts it to, or invoke throws ClassCastException.
     */
    public DispatchFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Compares by identity, not equals. A collection that contains itself therefore
                // prints a placeholder instead of recursing into its own toString without end.
                if (obj == ((java.util.Collection) this.target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 1:
                Map mapOwner = (Map) this.target;
                Map.Entry entry = (Map.Entry) obj;
                // A null entry fails here with an exception before any text is built.
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked against the owning map by identity. For example,
                // an entry whose value is the map itself renders as key=(this Map).
                sb.append(key == mapOwner ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value != mapOwner ? String.valueOf(value) : "(this Map)");
                return sb.toString();
            case 2:
                // Each delegating case differs only in the class and member names passed and in
                // the casts applied to the target and argument first.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", "CursorHandle_USBMPiE$lambda$0$0", (OffsetProvider) this.target, (SemanticsPropertyReceiver) obj);
            case 3:
                // The Float argument is cast but not unboxed, so a null value reaches
                // callLibraryLambda as is.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.AppBarKt", "BottomAppBarLayout_t5fmz9U$lambda$19$lambda$18", (BottomAppBarScrollBehavior) this.target, (Float) obj);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.AppBarKt", "settleAppBarBottom$lambda$30", (BottomAppBarState) this.target, (AnimationScope) obj);
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt", "basicTextContextMenuProvider$lambda$1$0", (BasicTextContextMenuProvider) this.target, (DisposableEffectScope) obj);
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField$lambda$9$0", (TextFieldSelectionState) this.target, (DisposableEffectScope) obj);
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.BasicTooltipKt", "BasicTooltipBox$lambda$4$lambda$3", (TooltipState) this.target, (DisposableEffectScope) obj);
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.BasicTooltipKt", "BasicTooltipBox$lambda$1$0", (BasicTooltipState) this.target, (DisposableEffectScope) obj);
            case 9:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.BorderModifierNode", "drawWithCacheModifierNode$lambda$0", (BorderModifierNode) this.target, (CacheDrawScope) obj);
            case 10:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback", "cachePicture$lambda$0$1", (CacheDrawScopeDragShadowCallback) this.target, (ContentDrawScope) obj);
            case 11:
                // The Long is unboxed inside the coroutine body, so a wrong argument type fails
                // when the launched job runs, not during invoke. The scope cast happens
                // immediately.
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CastManager.INSTANCE.seek(((Long) obj).longValue(), (Continuation) continuation));
                return KotlinUnit.INSTANCE;
            case 12:
                MutableFloatState mutableFloatState = (MutableFloatState) this.target;
                // The upper 32 bits of the packed IntSize hold the width. It is clamped to at
                // least 1: a width of 0 stores 1.0, and a width of 250 stores 250.0.
                float f = (float) ((int) (((IntSize) obj).getPackedValue() >> 32));
                if (f < 1.0f) {
                    f = 1.0f;
                }
                mutableFloatState.setFloatValue(f);
                return KotlinUnit.INSTANCE;
            case 13:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.ChildSemanticsNode", "applySemantics$lambda$1", (SemanticsPropertyReceiver) this.target, (TraversableNode) obj);
            case 14:
                byte[] bArr = (byte[]) this.target;
                JSONObject jSONObject = (JSONObject) obj;
                // Missing fields fall back to defaults: imageId to the empty string, width and
                // height to 0, and bytes to the length of the captured byte array. For example,
                // {"imageId":"a","width":10} with a 2048-byte target gives width 10, height 0 and
                // bytes 2048.
                String optString = jSONObject.optString("imageId", "");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                return new ApiSuccess(new UploadedImage(jSONObject.optInt("width", 0), jSONObject.optInt("height", 0), optString, jSONObject.optLong("bytes", (long) bArr.length)));
            case 15:
                Post post = (Post) this.target;
                // The argument is only cast and then ignored; the captured post is returned
                // whatever post is passed.
                Post post2 = (Post) obj;
                return post;
            case 16:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.CompositionLocalKt", "compositionLocalWithHostDefaultOf$lambda$0", (HostDefaultKey) this.target, (CompositionLocalAccessorScope) obj);
            case 17:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.contextmenu.ContextMenuGesturesKt", "contextMenuGestures$lambda$0", (ContextMenuState) this.target, (Offset) obj);
            case 18:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerKt", "WeekDays$lambda$48$lambda$47$lambda$45$lambda$44", (kotlin.Pair) this.target, (SemanticsPropertyReceiver) obj);
            case 19:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultSingleRowTopAppBarOverride", "SingleRowTopAppBar$lambda$4$lambda$3", (SingleRowTopAppBarOverrideScope) this.target, (Float) obj);
            case 20:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultTwoRowsTopAppBarOverride", "TwoRowsTopAppBar$lambda$15$lambda$14", (TwoRowsTopAppBarOverrideScope) this.target, (Float) obj);
            case 21:
                DiskCache diskCache = (DiskCache) this.target;
                IOException iOException = (IOException) obj;
                // Any IOException sets the flag to true. The exception itself is not inspected,
                // and nothing here clears the flag.
                diskCache.hasIoError = true;
                return KotlinUnit.INSTANCE;
            case 22:
                // The Integer argument indexes the captured list. An index outside 0 to size minus
                // 1 throws IndexOutOfBoundsException, and a null argument throws when unboxed.
                return ((DownloadTask) ((ArrayList) this.target).get(((Integer) obj).intValue())).id;
            case 23:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.DragGestureNode", "_canDrag$lambda$0", (DragGestureNode) this.target, (PointerType) obj);
            case 24:
                android.widget.EditText[] customEditTextArr = (android.widget.EditText[]) this.target;
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "state");
                // Acts when this node or one of its children holds focus; any other state leaves
                // the views untouched.
                if (focusState.isFocused() || focusState.getHasFocus()) {
                    // Only element 0 is used, so the array needs at least one element. A null slot
                    // skips both the focus request and the posted action.
                    View view = customEditTextArr[0];
                    if (view != null) {
                        view.requestFocus();
                        // The posted action runs later on the view's thread, after the immediate
                        // requestFocus call has returned.
                        view.post(new DeferredViewAction(view, 0, 1));
                    }
                }
                return KotlinUnit.INSTANCE;
            case 25:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowLayoutKt", "placeHelper_BmaY500$lambda$2", (MutableVector) this.target, (Placeable.PlacementScope) obj);
            case 26:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.IconKt", "Icon$lambda$12$lambda$11", (ColorProducer) this.target, (CacheDrawScope) obj);
            case 27:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.IconKt", "Icon$lambda$12$lambda$11$lambda$10", (GraphicsLayer) this.target, (ContentDrawScope) obj);
            case 28:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.IndicatorLineNode", "drawWithCacheModifierNode$lambda$3", (IndicatorLineNode) this.target, (CacheDrawScope) obj);
            default:
                // Reached for any kind not listed above, including negative values.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState", "scrollableState$lambda$0", (LazyGridState) this.target, (Float) obj);
        }
    }
}
