/*
 * Composable helper that returns a remembered action for a permission request. It reads the
 * current Context and registers a launcher for the single-permission request contract, with a
 * result callback kept in the composition. It then wraps context and launcher in a Function0 for
 * the caller to invoke later. It must be called from composition, because it reads the composer's
 * slots in a fixed order.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NotificationPermission {
    public static final Function0 rememberNotificationPermissionRequester(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(208478293, 0, -1, "com.rentalio.anime.ui.downloads.rememberNotificationPermissionRequester (NotificationPermission.kt:22)");
        }
        // Context comes from LocalContext; the change check below compares this instance across
        // recompositions.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        int i = 5;
        // The result callback is built once, and the same instance is given to the launcher on
        // every recomposition.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new ItemKeyFactory2(i);
            composer.updateRememberedValue(rememberedValue);
        }
        ManagedActivityResultLauncher rememberLauncherForActivityResult = ActivityResultRegistryKt.rememberLauncherForActivityResult(requestPermission, (Function1) rememberedValue, composer, 48);
        boolean changed = composer.changed(context);
        Object rememberedValue2 = composer.rememberedValue();
        // The action is rebuilt on first composition or when the Context changes; otherwise the
        // remembered one is returned.
        if (changed || rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new DispatchLambda(14, context, rememberLauncherForActivityResult);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function0 = (Function0) rememberedValue2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return function0;
    }
}
