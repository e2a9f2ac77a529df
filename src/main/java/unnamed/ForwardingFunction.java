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

/**
 * Single Function1 class that serves many call sites; kind picks the branch and target is the
 * captured object that branch casts to.
 */
public final class ForwardingFunction
        implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is (target, kind); the kind passed must match the type of the object, or
     * invoke fails with a ClassCastException.
     */
    public ForwardingFunction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        // Each branch casts both target and the argument to fixed types, so a caller must pair
        // kind with the matching argument type.
        switch (this.kind) {
            case 0: {
                return ScrollState.e((ScrollState) this.target, (Float) object);
            }
            case 1: {
                return ScrollingLogic.a((ScrollingLogic) this.target, (Offset) object);
            }
            case 2: {
                ((SearchBarState) this.target).setCollapsedCoords((LayoutCoordinates) object); return kotlin.Unit.INSTANCE;
            }
            case 3: {
                return SecureTextFieldController.a((SecureTextFieldController) this.target, (FocusState) object);
            }
            case 4: {
                return SelectionGesturesKt.a((MouseSelectionObserver) this.target, (PointerInputChange) object);
            }
            case 5: {
                // Unpacks an indexed entry and hands index and value to the dispatcher; the
                // dispatcher's result must be a Boolean.
                SaverDispatcher dispatcher = (SaverDispatcher) this.target;
                IndexedEntry entry = (IndexedEntry) object;
                Intrinsics.checkNotNullParameter(entry, "it");
                return (Boolean) dispatcher.invoke(entry.index, entry.value);
            }
            case 6: {
                SerialClassDescriptor descriptor = (SerialClassDescriptor) this.target;
                // The argument is an element index and must be within range of both elementNames
                // and elementDescriptors, or the array access throws. Example: index 1 yields
                // "name: serialName" for the second element.
                int index = (Integer) object;
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].getSerialName();
            }
            case 7: {
                return SlotTable.a((SlotTable) this.target, (MovableContentStateReference) object);
            }
            case 8: {
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.target, (Double) object);
            }
            case 9: {
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.target, (Float) object);
            }
            case 10: {
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.target, (Integer) object);
            }
            case 11: {
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.target, (Long) object);
            }
            case 12: {
                ((SnapshotMutableStateImpl) this.target).setValue(object); return kotlin.Unit.INSTANCE;
            }
            case 13: {
                return SnapshotStateObserver.c((SnapshotStateObserver) this.target, object);
            }
            case 14: {
                // The Context argument is only null-checked and otherwise unused; the captured
                // FrameLayout is returned unchanged.
                FrameLayout frameLayout = (FrameLayout) this.target;
                Intrinsics.checkNotNullParameter((Context) object, "it");
                return frameLayout;
            }
            case 15: {
                return StyleOuterNode.b((StyleOuterNode) this.target, (GraphicsLayerScope) object);
            }
            case 16: {
                return TextContextMenuModifierKt.b((TextContextMenuBuilderScope) this.target, (Function1) object);
            }
            case 17: {
                return TextFieldCoreModifierNode.a((TextFieldCoreModifierNode) this.target, (LayoutCoordinates) object);
            }
            case 18: {
                return TextFieldScrollKt.a((TextFieldScrollerPosition) this.target, (Float) object);
            }
            case 19: {
                return TextKt.g((TextLinkStyles) this.target, (AnnotatedString.Range) object);
            }
            case 20: {
                // Builds a class descriptor with three elements named first, second and third, in
                // that order, taken from the three captured serializers.
                SerializerTriple triple = (SerializerTriple) this.target;
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) object;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                SerialDescriptorBuilder.addElement(buildClassSerialDescriptor, "first", triple.first.getDescriptor());
                SerialDescriptorBuilder.addElement(buildClassSerialDescriptor, "second", triple.second.getDescriptor());
                SerialDescriptorBuilder.addElement(buildClassSerialDescriptor, "third", triple.third.getDescriptor());
                return Unit.INSTANCE;
            }
            default: {
                return ((WideNavigationRailStateImpl.Companion) null)
                        .b((AnimationSpec) this.target, (WideNavigationRailValue) object);
            }
        }
    }
}
