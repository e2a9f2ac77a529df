/*
 * No-argument action that writes into a MutableState. kind 0 stores the folder's id, and any other
 * kind stores the folder object itself. It then returns unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final FavFolder folder;
    public final int kind;
    public final MutableState state;

    /**
     * The state must accept the type that kind selects: the id type for kind 0, a FavFolder
     * otherwise.
     */
    public StateSetterAction(FavFolder folder, MutableState state, int i) {
        this.kind = i;
        this.folder = folder;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(folder.id);
                break;
            default:
                FavFolder comment = folder;
                state.setValue(comment);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
