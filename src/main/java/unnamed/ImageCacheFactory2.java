/*
 * Builds an in-memory bitmap cache and pool sized from the device's memory class. The constructor
 * picks what fraction of the app's memory the cache may take. buildCache turns that fraction into
 * a byte limit and pairs the chosen cache with the pool it uses.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCacheFactory2 {
    public final Context context;
    /**
     * Not final, so a change made before buildCache sets the cache size; a value of zero or less
     * yields an unsized cache.
     */
    public double memoryFraction;
    public final boolean enabled;
    public final boolean pooled;

    public ImageCacheFactory2(Context context) {
        this.context = context;
        Bitmap.Config[] bitmapConfigs = ImageUtils.SUPPORTED_CONFIGS;
        // The default fraction is 20 percent, lowered to 15 percent on low-RAM devices; any
        // failure to reach ActivityManager keeps 20 percent.
        double d = 0.2d;
        try {
            ActivityManager activityManager = (ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class);
            Intrinsics.checkNotNull(activityManager);
            if (activityManager.isLowRamDevice()) {
                d = 0.15d;
            }
        } catch (Exception unused) {
        }
        this.memoryFraction = d;
        this.enabled = true;
        this.pooled = true;
    }

    public final StatePair buildCache() {
        ImageTargetListener appHelper;
        if (this.pooled) {
            appHelper = new UnlimitedBitmapPool();
        } else {
            appHelper = new AppHelper(20);
        }
        BitmapCache sizedCacheStrategy;
        int i = 0;
        if (this.enabled) {
            if (this.memoryFraction > 0.0d) {
                Context context = this.context;
                Bitmap.Config[] bitmapConfigs = ImageUtils.SUPPORTED_CONFIGS;
                // 256 MB is used as the memory class whenever the service lookup throws.
                int i2 = 256;
                try {
                    Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                    Intrinsics.checkNotNull(systemService);
                    ActivityManager activityManager = (ActivityManager) systemService;
                    // 0x100000 is the large-heap application flag
                    i2 = (context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                } catch (Exception unused) {
                }
                // The size in bytes is fraction times megabytes times 1024 squared. Example: 0.2
                // with a 256 MB class gives 51.2 MB, which truncates to 53,687,091 bytes.
                i = (int) (this.memoryFraction * i2 * 1024 * 1024);
            }
            // A zero size, which comes from a non-positive fraction, falls back to MultiAdapter
            // around the same pool.
            if (i > 0) {
                sizedCacheStrategy = new SizedCacheStrategy(i, appHelper);
            } else {
                sizedCacheStrategy = new MultiAdapter(appHelper);
            }
        } else {
            sizedCacheStrategy = new MultiAdapter(appHelper);
        }
        // The cache and the pool are returned together and share the one pool instance.
        return new StatePair(sizedCacheStrategy, appHelper);
    }
}
