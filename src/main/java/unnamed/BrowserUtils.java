/*
 * Shows a blocking update dialog driven by remote config, and opens links externally with a
 * clipboard fallback. ForceUpdateGate collects RemoteConfigManager.config with lifecycle
 * awareness, so each new config value recomposes it. When the update entry's shouldUpdate(15) is
 * false, it ends its restart group early and emits nothing. Otherwise it builds a title and a
 * version subtitle, then passes CardDialogScaffold a remembered callback and two composable slots
 * built from the update entry. openUrl reports whether a viewing activity was started.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.shell.guard.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public abstract class BrowserUtils {
    public static final void ForceUpdateGate(Composer composer, int i) {
        Composer $composer = composer.startRestartGroup(-955525654);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup;
        // When i is 0 the composer may skip the body and keep its earlier output; a nonzero i
        // makes the body run.
        if (!$composer.shouldExecute(i != 0, i & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-955525654, i, -1, "com.example.anime.ui.admin.ForceUpdateGate (ForceUpdateGate.kt:35)");
            }
            State config = FlowExtKt.collectAsStateWithLifecycle((StateFlow) RemoteConfigManager.config, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, $composer, 0, 7);
            Context ctx = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final UpdateConfig u = ((RemoteConfigModel) config.getValue()).update;
            if (!u.shouldUpdate(15)) {
                // No update required: close the group and restart with the gate-less block
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    scopeUpdateScopeEndRestartGroup.updateScope(new ScreenContentInvoker(i, 13));
                }
                return;
            }
            // canBrowser is true only when backupDownloadUrl has a non-whitespace character, so "
            // " gives false.
            boolean canBrowser = !StringsKt.isBlank(u.backupDownloadUrl);
            // A blank name falls back to the code: name "" and code 42 give "42", while name "3.1"
            // is used as is.
            final String versionLabel = StringsKt.isBlank(u.latestVersionName) ? String.valueOf(u.latestVersionCode) : u.latestVersionName;
            String title = StringResources_androidKt.stringResource(R.string.force_update_title, $composer, 6);
            String subtitle = StringResources_androidKt.stringResource(R.string.soft_update_v4_version_arrow, new Object[]{"2.0.1", versionLabel}, $composer, 6);
            String imageUrl = u.imageUrl;
            Object rememberedCallback = $composer.rememberedValue();
            // The callback is created only on the first composition at this spot, so every
            // recomposition passes the scaffold the same instance.
            if (rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = new ClickCallbackLambda(20);
                $composer.updateRememberedValue(rememberedCallback);
            }
            // The first slot gets only the update entry; the second also gets the context and
            // canBrowser.
            SettingsDialogKt.CardDialogScaffold(title, (Function0) rememberedCallback, false, false, subtitle, imageUrl, true, (Function3) ComposableLambdaKt.rememberComposableLambda(-1252276964, true, new GateDialogContent(u, 0), $composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-175723555, true, new ComposeLambdaHolder2(u, ctx, canBrowser), $composer, 54), $composer, 114822576, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when nothing can restart this scope, and then no restart
        // lambda is registered.
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new ScreenContentInvoker(i, 14));
    }

    /**
     * Returns false at once for a blank URL. Otherwise it returns true only if startActivity did
     * not throw; on a throw it copies the URL and shows a toast.
     */
    public static final boolean openUrl(Context ctx, String url) {
        Object result;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.isBlank(url)) {
            return false;
        }
        try {
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
            result = KotlinUnit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable is kept as a failure value instead of propagating, the same way
            // runCatching does.
            result = ResultKt.createFailure(th);
        }
        boolean ok = !(result instanceof Result.Failure);
        if (result instanceof Result.Failure) {
            // No activity could open the link: copy it to the clipboard instead
            try {
                Object objSystemService = ctx.getSystemService("clipboard");
                // An unexpected service object becomes null, so the cast below cannot throw and
                // the copy is skipped.
                if (!(objSystemService instanceof ClipboardManager)) {
                    objSystemService = null;
                }
                ClipboardManager cm = (ClipboardManager) objSystemService;
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("lanerc-update-url", url));
                }
            } catch (Throwable th2) {
                // Clipboard errors are discarded, so the toast still appears even if nothing was
                // copied.
                ResultKt.createFailure(th2);
            }
            AppHelper.showToast(ctx, ctx.getString(R.string.about_website_no_browser), false);
        }
        return ok;
    }
}
