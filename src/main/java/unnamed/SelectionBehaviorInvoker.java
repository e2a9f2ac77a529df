/*
 * Factory that builds a PlatformSelectionBehaviorsImpl from four positional arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import kotlin.coroutines.CoroutineContext;

public final class SelectionBehaviorInvoker implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return new PlatformSelectionBehaviorsImpl((CoroutineContext) obj, (Context) obj2, (SelectedTextType) obj3, (LocaleList) obj4);
    }
}
