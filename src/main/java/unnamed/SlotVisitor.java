package unnamed;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

/**
 * Callback for visiting slots in remember order; kind picks one of four runtime handlers, all
 * given the same manager.
 */
public final class SlotVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {
    public final int kind;
    public final RememberManager manager;

    public SlotVisitor(RememberManager rememberManager, int i) {
        this.kind = i;
        this.manager = rememberManager;
    }

    @Override
    public final boolean visit(int group, int slotIndex, Object value) {
        switch (this.kind) {
            case 0:
                // The boolean each handler returns is passed straight back to the slot walk.
                return Operation.RemoveTailGroupsAndValues.a(this.manager, group, slotIndex, value);
            case 1:
                return SlotTableEditorKt.b(this.manager, group, slotIndex, value);
            case 2:
                return SlotTableKt.b(this.manager, group, slotIndex, value);
            default:
                return SlotTableKt.a(this.manager, group, slotIndex, value);
        }
    }
}
