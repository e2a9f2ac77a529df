package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Saver for a MutableState; kind 0 uses the rememberSaveable variant, any other value the
 * SavedStateHandle variant.
 */
public final class MutableStateSaverFunction implements Function1 {
    public final int kind;
    public final Saver saver;

    public MutableStateSaverFunction(Saver saver, int kind) {
        this.kind = kind;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                return RememberSaveableKt.a(this.saver, (MutableState) p);
            default:
                return SavedStateHandleSaverKt.b(this.saver, (MutableState) p);
        }
    }
}
