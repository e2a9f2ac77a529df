package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

/**
 * Puts several owners' state saving behind one provider; kind says which owner type target holds.
 */
public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    /**
     * target has to be the type that kind expects, or saveState throws ClassCastException.
     */
    public SavedStateProviderAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // 0 is an activity, 1 a saveable registry, 2 a fragment activity and 3 a fragment manager.
        switch (this.kind) {
            case 0:
                return ComponentActivity.e((ComponentActivity) this.target);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) this.target);
            case 2:
                return FragmentActivity.p((FragmentActivity) this.target);
            case 3:
                return FragmentManager.b((FragmentManager) this.target);
            // Any other kind is treated as a SavedStateHandleImpl.
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) this.target);
        }
    }
}
