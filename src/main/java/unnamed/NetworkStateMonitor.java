/*
 * All methods are synchronized, so the monitor, shutdown and connected fields are read and written
 * under the instance lock. initMonitor creates the connectivity monitor once. Each system callback
 * first checks whether the weakly held loader still exists and releases everything if it does not.
 * Trim levels pass straight through to the loader's memory cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import coil.RealImageLoader;
import coil.memory.MemoryCache;

/**
 * Watches connectivity for an image loader (Coil's RealImageLoader) held weakly and forwards memory
 * trims to its caches.
 * Once the loader is collected, any callback releases this monitor.
 */
public final class NetworkStateMonitor implements ComponentCallbacks2 {
    /**
     * When this is null, release skips unregistering the component callbacks.
     */
    public Context appContext;
    public Stoppable monitor;
    /**
     * Set on the first release so later calls return at once; release is therefore idempotent.
     */
    public boolean shutdown;
    public final WeakReference ownerRef;
    public boolean connected;

    public NetworkStateMonitor(RealImageLoader realImageLoader) {
        this.ownerRef = new WeakReference(realImageLoader);
        // Starts true, so the loader counts as online until a monitor reports otherwise.
        this.connected = true;
    }

    public final synchronized void initMonitor() {
        Stoppable downloadTask2;
        RealImageLoader realImageLoader = (RealImageLoader) this.ownerRef.get();
        if (realImageLoader == null) {
            release();
            return;
        }
        // The monitor is built at most once; later calls do nothing while one exists.
        if (this.monitor == null) {
            if (realImageLoader.getOptions().getNetworkObserverEnabled()) {
                Context context = realImageLoader.getContext();
                ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
                // checkSelfPermission returns 0 when granted. A missing ConnectivityManager or a
                // non-zero result falls back to the AppHelper(19) monitor, as does a disabled
                // observer option or a constructor exception.
                if (connectivityManager == null || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                    downloadTask2 = new AppHelper(19);
                } else {
                    try {
                        downloadTask2 = new DownloadTask2(connectivityManager, this);
                    } catch (Exception unused) {
                        downloadTask2 = new AppHelper(19);
                    }
                }
            } else {
                downloadTask2 = new AppHelper(19);
            }
            this.monitor = downloadTask2;
            // connected takes the chosen monitor's isRunning value at creation time.
            this.connected = downloadTask2.isRunning();
        }
    }

    public final synchronized void release() {
        if (this.shutdown) {
            return;
        }
        this.shutdown = true;
        Context context = this.appContext;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        Stoppable stoppable = this.monitor;
        if (stoppable != null) {
            stoppable.shutdown();
        }
        // Clearing the reference makes every later callback see a collected loader.
        this.ownerRef.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((RealImageLoader) this.ownerRef.get()) == null) {
            release();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // Low-memory events are treated as a trim at level 80.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int i) {
        RealImageLoader realImageLoader = (RealImageLoader) this.ownerRef.get();
        if (realImageLoader == null) {
            release();
            return;
        }
        MemoryCache memoryCache = realImageLoader.getMemoryCache();
        if (memoryCache != null) {
            // The memory cache trims both its strong and its weak part to the same level.
            memoryCache.trimMemory(i);
        }
    }
}
