/*
 * Deferred action that sends the user to an update download held by an UpdateConfig. When invoked,
 * it uses the primary method and URL when mode is 0 and the backup pair for any other mode. It
 * then either starts the update through BillingHelper or opens the URL through BrowserUtils, and
 * returns KotlinUnit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAction implements Function0 {
    public final int mode;
    public final UpdateConfig item;
    public final Context context;

    public BillingAction(UpdateConfig updateConfig, Context context, int i) {
        this.mode = i;
        this.item = updateConfig;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        UpdateConfig updateConfig = this.item;
        Context context = this.context;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                String method = updateConfig.downloadUrlMethod;
                String url = updateConfig.downloadUrl;
                // Only an exact, case-sensitive match of "inapp" goes to BillingHelper; a null
                // method or any other value, such as "INAPP", opens the URL in the browser
                // instead.
                if (Intrinsics.areEqual(method, "inapp")) {
                    BillingHelper.INSTANCE.startUpdate(context, url);
                } else {
                    BrowserUtils.openUrl(context, url);
                }
                return kotlinUnit;
            default:
                String method2 = updateConfig.backupDownloadUrlMethod;
                String url2 = updateConfig.backupDownloadUrl;
                if (Intrinsics.areEqual(method2, "inapp")) {
                    BillingHelper.INSTANCE.startUpdate(context, url2);
                } else {
                    BrowserUtils.openUrl(context, url2);
                }
                return kotlinUnit;
        }
    }
}
