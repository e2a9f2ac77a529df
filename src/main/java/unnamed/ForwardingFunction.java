/*
 * Wraps one captured target and, when applied to a single argument, takes one of twenty-two
 * branches chosen by kind. Most branches pass a library class name, a lambda name, the target and
 * the argument to LibraryLambdasKt.callLibraryLambda and return its result. The others act
 * directly: they set a value on the target, call a two-argument dispatcher, format a serial
 * descriptor element, describe a triple's elements, or return the target itself. Branches that
 * only have a side effect return Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.TripleSerializer;

public final class ForwardingFunction
        implements Function1 {
    /**
     * Each value from 0 to 20 has its own case; any other value, negative or above 20, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Captured at construction. Kinds that cast it fail with ClassCastException only at invoke
     * time if it has the wrong type.
     */
    public final Object target;

    public ForwardingFunction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // The target and the argument go through uncast; the helper gets the owning class
                // and lambda name as plain strings.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.ScrollState", "scrollableState$lambda$0", this.target, object);
            }
            case 1: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.ScrollingLogic", "performScrollForOverscroll$lambda$0", this.target, object);
            }
            // Stores the coordinates on the search bar state and returns Unit as the function's
            // result.
            case 2: {
                ((SearchBarState) this.target).setCollapsedCoords((LayoutCoordinates) object); return kotlin.Unit.INSTANCE;
            }
            case 3: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.SecureTextFieldController", "focusChangeModifier$lambda$0", this.target, object);
            }
            case 4: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionGesturesKt", "mouseSelection$lambda$0", this.target, object);
            }
            case 5: {
                // Unpacks the IndexedValue into its index and value for the two-argument
                // dispatcher. A null entry fails the check, and a reply that is not a Boolean
                // fails the cast.
                SaverDispatcher dispatcher = (SaverDispatcher) this.target;
                IndexedValue entry = (IndexedValue) object;
                Intrinsics.checkNotNullParameter(entry, "it");
                return (Boolean) dispatcher.invoke(entry.getIndex(), entry.getValue());
            }
            case 6: {
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                // Unboxing throws NullPointerException if the argument is null.
                int index = (Integer) object;
                // Gives the element name, a colon and space, then the serial name of the element's
                // descriptor; an element id whose descriptor is named kotlin.Int yields "id:
                // kotlin.Int". The index goes to the descriptor without a range check here.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 7: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.composer.gapbuffer.SlotTable", "extractNestedStates$lambda$1", this.target, object);
            }
            case 8: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.SnapshotMutableDoubleStateImpl", "component2$lambda$0", this.target, object);
            }
            case 9: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.SnapshotMutableFloatStateImpl", "component2$lambda$0", this.target, object);
            }
            case 10: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.SnapshotMutableIntStateImpl", "component2$lambda$0", this.target, object);
            }
            case 11: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.SnapshotMutableLongStateImpl", "component2$lambda$0", this.target, object);
            }
            // Stores the argument uncast as the state's new value.
            case 12: {
                ((SnapshotMutableStateImpl) this.target).setValue(object); return kotlin.Unit.INSTANCE;
            }
            case 13: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.snapshots.SnapshotStateObserver", "readObserver$lambda$0", this.target, object);
            }
            case 14: {
                // The Context is only null-checked. The same FrameLayout comes back on every call,
                // so repeated calls never build a new view.
                FrameLayout frameLayout = (FrameLayout) this.target;
                Intrinsics.checkNotNullParameter((Context) object, "it");
                return frameLayout;
            }
            case 15: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.style.StyleOuterNode", "_get_layerBlockNonNull_$lambda$0$0", this.target, object);
            }
            case 16: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt", "collectTextContextMenuData$lambda$0$0", this.target, object);
            }
            case 17: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode", "textContextMenuToolbarHandlerNode$lambda$0", this.target, object);
            }
            case 18: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextFieldScrollKt", "textFieldScrollable$lambda$1$0$0", this.target, object);
            }
            case 19: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TextKt", "createTextWithLinkStyles$lambda$21", this.target, object);
            }
            case 20: {
                TripleSerializer triple = (TripleSerializer) this.target;
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) object;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Declares first, second and third in this order, which fixes their element
                // indices at 0, 1 and 2. Each uses the descriptor of the matching serializer read
                // from the triple, with no annotations and isOptional set to false.
                buildClassSerialDescriptor.element("first", ((KSerializer) LibraryFieldsKt.libraryField(triple, "aSerializer")).getDescriptor(), CollectionsKt.emptyList(), false);
                buildClassSerialDescriptor.element("second", ((KSerializer) LibraryFieldsKt.libraryField(triple, "bSerializer")).getDescriptor(), CollectionsKt.emptyList(), false);
                buildClassSerialDescriptor.element("third", ((KSerializer) LibraryFieldsKt.libraryField(triple, "cSerializer")).getDescriptor(), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            default: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.WideNavigationRailStateImpl$Companion",
                        "Saver$lambda$1", this.target, object);
            }
        }
    }
}
