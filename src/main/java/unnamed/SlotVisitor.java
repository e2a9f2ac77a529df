/*
 * Callback run for each slot in remember order that routes remembered values to the
 * RememberManager by type. Kind 0 acts on the first matching type only and releases node callbacks
 * itself. Kinds 1 and 2 test each type separately and hand node callbacks to manager.releasing,
 * and any other kind deactivates for reuse.
 */
package unnamed;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ReusableRememberObserverHolder;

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
            // Else-if chain, so a value matching several types gets only the first action; node
            // callbacks have onRelease called directly rather than through the manager.
            case 0:
                if (value instanceof ComposeNodeLifecycleCallback) {
                    ((ComposeNodeLifecycleCallback) value).onRelease();
                } else if (value instanceof RememberObserverHolder) {
                    this.manager.forgetting((RememberObserverHolder) value);
                } else if (value instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) value).release();
                }
                return false;
            case 1:
                // Separate ifs, so a value of several of these types gets every matching action.
                if (value instanceof ComposeNodeLifecycleCallback) {
                    this.manager.releasing((ComposeNodeLifecycleCallback) value);
                }
                if (value instanceof RememberObserverHolder) {
                    this.manager.forgetting((RememberObserverHolder) value);
                }
                if (value instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) value).release();
                }
                return false;
            case 2:
                if (value instanceof ComposeNodeLifecycleCallback) {
                    this.manager.releasing((ComposeNodeLifecycleCallback) value);
                }
                if (value instanceof RememberObserverHolder) {
                    this.manager.forgetting((RememberObserverHolder) value);
                }
                if (value instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) value).release();
                }
                return false;
            default:
                // Node callbacks are deactivated, not released, and reusable holders are left
                // untouched. The reusable check must stay before the general holder check, or a
                // value that is both would be forgotten. Only forgotten holders and released
                // scopes return true.
                if (value instanceof ComposeNodeLifecycleCallback) {
                    this.manager.deactivating((ComposeNodeLifecycleCallback) value);
                    return false;
                } else if (value instanceof ReusableRememberObserverHolder) {
                    return false;
                } else if (value instanceof RememberObserverHolder) {
                    this.manager.forgetting((RememberObserverHolder) value);
                    return true;
                } else if (value instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) value).release();
                    return true;
                }
                return false;
        }
    }
}
