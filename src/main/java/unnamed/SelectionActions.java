package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

/**
 * Selection action thunk; kind 0 through 8 select a specific call, and any other kind uses the
 * last one.
 */
public final class SelectionActions implements Function0 {
    public final int kind;
    public final SelectionManager manager;

    public SelectionActions(SelectionManager selectionManager, int kind) {
        this.kind = kind;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SelectionContainerKt.h(this.manager);
            case 1:
                return SelectionContainerKt.c(this.manager);
            case 2:
                return SelectionManager.l(this.manager);
            case 3:
                return SelectionManager.i(this.manager);
            case 4:
                return SelectionManager.a(this.manager);
            case 5:
                this.manager.copy$foundation(); return kotlin.Unit.INSTANCE;
            case 6:
                this.manager.selectAll$foundation(); return kotlin.Unit.INSTANCE;
            case 7:
                return SelectionManager_androidKt.i(this.manager);
            case 8:
                return SelectionManager_androidKt.g(this.manager);
            default:
                return SelectionManager_androidKt.a(this.manager);
        }
    }
}
