/*
 * Adapts five library save-state callbacks to SavedStateRegistry.SavedStateProvider, choosing one
 * by kind and returning its Bundle. Kinds 0 to 3 target ComponentActivity,
 * DisposableSaveableStateRegistry, FragmentActivity and FragmentManager, in that order. Any other
 * kind targets SavedStateHandleImpl.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    /**
     * target must be the value that the chosen callback expects, because the wrong type fails only
     * when the call is made. The callback's result must be a Bundle or null.
     */
    public final Object target;

    public SavedStateProviderAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return (Bundle) LibraryLambdasKt.callLibraryLambda("androidx.activity.ComponentActivity", "_init_$lambda$3", this.target);
            case 1:
                return (Bundle) LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt", "DisposableSaveableStateRegistry$lambda$1", this.target);
            case 2:
                return (Bundle) LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentActivity", this.target, "lambda$init$0");
            case 3:
                return (Bundle) LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentManager", this.target, "lambda$attachController$5");
            // Every kind outside 0 to 3 lands here, not only 4.
            default:
                return (Bundle) LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.internal.SavedStateHandleImpl", "savedStateProvider$lambda$0", this.target);
        }
    }
}
