package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ANR handler's system-info header (VerbAnrInitializer starts its collection once per process
 * on a "VerbAnr-SysInfo" thread, MultiTask kind 3 fills it): device, Android and app lines written at
 * the top of each stack dump. An empty header means collection failed or never ran.
 */
public final class SystemInfoCollector {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static volatile String staticHeader = "";

    private SystemInfoCollector() {
    }

    /** One "key: value" line per item; the app lines are left out when the package can't be read. */
    public static String buildStaticHeader(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("Brand: ").append(Build.BRAND).append('\n');
        sb.append("Model: ").append(Build.MODEL).append('\n');
        sb.append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        sb.append("ABI: ").append(Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "").append('\n');
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                sb.append("Package: ").append(info.packageName).append('\n');
                sb.append("Version: ").append(info.versionName).append(" (").append(info.getLongVersionCode()).append(")\n");
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }
}
