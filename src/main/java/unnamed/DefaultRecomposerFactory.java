/*
 * Gives a view's window a Recomposer tied to a lifecycle, adding no coroutine context and passing
 * null so the view tree's own lifecycle is used.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class DefaultRecomposerFactory implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View view) {
        return androidx.compose.ui.platform.WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, null);
    }
}
