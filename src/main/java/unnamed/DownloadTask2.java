package unnamed;

import kotlin.collections.ArraysKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.media3.exoplayer.offline.Downloader;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.shell.guard.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * One class serving several unrelated roles; each constructor fixes `kind` and decides what
 * `source`, `target` and `delegate` hold, so a method only works on an instance built for its
 * role.
 */
public final class DownloadTask2 implements Stoppable, ATInterstitialListener {
    // Selects which role this instance plays; each constructor sets its own value
    public final int kind;
    public Object delegate;
    public final Object source;
    public final Object target;

    /**
     * The network named by the callback is judged by the passed `available` flag rather than by
     * querying it. Every other network counts as online only if it reports capability 12
     * (`NetworkCapabilities.NET_CAPABILITY_INTERNET`).
     */
    public static final void onNetworkChanged(DownloadTask2 task, Network network, boolean available) {
        Network[] allNetworks = ((ConnectivityManager) task.source).getAllNetworks();
        boolean online = false;
        for (Network other : allNetworks) {
            boolean hasInternet;
            if (Intrinsics.areEqual(other, network)) {
                hasInternet = available;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) task.source)
                        .getNetworkCapabilities(other);
                hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (hasInternet) {
                online = true;
                break;
            }
        }
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) task.target;
        synchronized (networkStateMonitor) {
            // Once the monitor's loader reference is cleared, the monitor shuts down instead of
            // recording the new state.
            if (networkStateMonitor.loaderRef.get() != null) {
                networkStateMonitor.connected = online;
            } else {
                networkStateMonitor.shutdown();
            }
        }
    }

    /**
     * Both branches end the same way: the result wraps the request and throwable, with a null
     * first field. The `getClass()` calls only force a `NullPointerException` when the request or
     * its defaults is null.
     */
    public static Nt failedResult(QuizSubmitRequest quizSubmitRequest, Throwable th) {
        if (th instanceof NullDataException) {
            quizSubmitRequest.getClass();
            RequestDefaults defaults = quizSubmitRequest.defaults;
            defaults.getClass();
            RequestDefaults fallbackDefaults = RequestUtils.DEFAULTS;
            defaults.getClass();
        } else {
            quizSubmitRequest.defaults.getClass();
            RequestDefaults fallbackDefaults = RequestUtils.DEFAULTS;
        }
        return new Nt(null, quizSubmitRequest, th);
    }

    /**
     * Total bit length of all segments for this version. Each segment costs a 4-bit mode indicator
     * plus count bits plus data bits. Ordinals not matched below add no data bits.
     */
    public final int measureSize(QrVersion qrVersion) {
        int total = 0;
        for (EncodedSegment encodedSegment : (ArrayList<EncodedSegment>) this.source) {
            int charCount = encodedSegment.charCount;
            SegmentMode segmentMode = encodedSegment.mode;
            int countBits = segmentMode.countBits(qrVersion);
            int remainderBits = 4;
            int bits = countBits + 4;
            int ordinal = segmentMode.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            // This replaces the 4-bit indicator sum with a fixed 12 bits on top of
                            // the count bits.
                            bits = countBits + 12;
                        } else if (ordinal == 6) {
                            bits += charCount * 13;
                        }
                    } else {
                        bits += encodedSegment.encodedLength() * 8;
                    }
                } else {
                    // Eleven bits per character pair, plus 6 for an odd last character. For
                    // example, 5 characters cost 2*11 + 6 = 28 data bits.
                    bits = ((charCount / 2) * 11) + bits + (charCount % 2 == 1 ? 6 : 0);
                }
            } else {
                // Ten bits per group of three, plus 4 bits for one leftover or 7 for two. For
                // example, 8 characters with a 10-bit count cost 4 + 10 + 20 + 7 = 41 bits.
                int groups = charCount / 3;
                int remainder = charCount % 3;
                if (remainder != 1) {
                    remainderBits = remainder == 2 ? 7 : 0;
                }
                bits = bits + (groups * 10) + remainderBits;
            }
            total += bits;
        }
        return total;
    }

    /**
     * Falls back to `ARGB_8888` when transformations are present with an unsupported config, or
     * when `HARDWARE` is not allowed here. Fill type becomes `FIT` if either dimension is
     * undefined. RGB_565 is allowed only without transformations and when the config is not
     * `ALPHA_8`.
     */
    public final AppSettings buildResult(QuizSubmitRequest quizSubmitRequest, RequestOptions requestOptions) {
        Context context = quizSubmitRequest.context;
        List transformations = quizSubmitRequest.transformations;
        Bitmap.Config config = quizSubmitRequest.bitmapConfig;
        if (!transformations.isEmpty() && !ArraysKt.contains(ImageUtils.SUPPORTED_CONFIGS, config)
                || config == Bitmap.Config.HARDWARE && (!canUseHardware(quizSubmitRequest, config) || !((Selectable2) delegate).accepts(requestOptions))) {
            config = Bitmap.Config.ARGB_8888;
        }
        CloseableUtils width = requestOptions.width;
        DimensionUndefined dimensionUndefined = DimensionUndefined.UNDEFINED;
        FillType fillType = (width.equals(dimensionUndefined) || requestOptions.height.equals(dimensionUndefined)) ? FillType.FIT : quizSubmitRequest.fillType;
        boolean allowRgb565 = quizSubmitRequest.allowRgb565 && quizSubmitRequest.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        return new AppSettings(context, config, null, requestOptions, fillType, RequestUtils.allowsInexactSize(quizSubmitRequest), allowRgb565, quizSubmitRequest.premultipliedAlpha, null, quizSubmitRequest.headers, quizSubmitRequest.tags, quizSubmitRequest.parameters, quizSubmitRequest.memoryCachePolicy, quizSubmitRequest.diskCachePolicy, quizSubmitRequest.networkCachePolicy);
    }

    /**
     * Returns the same instance when nothing changes. Otherwise it copies every field, swapping in
     * a downgraded config and/or a disabled network cache policy.
     */
    public final AppSettings adjustConfig(AppSettings appSettings) {
        boolean changed;
        boolean online = true;
        Bitmap.Config config = appSettings.config;
        fa cachePolicy = appSettings.networkCachePolicy;
        if (appSettings.config == Bitmap.Config.HARDWARE && !((Selectable2) delegate).isReady()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        } else {
            changed = false;
        }
        if (appSettings.networkCachePolicy.a) {
            NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) target;
            synchronized (networkStateMonitor) {
                // The monitor is initialised under its lock before `connected` is read, so the
                // first check sees a registered state.
                networkStateMonitor.initMonitor();
                if (!networkStateMonitor.connected) {
                    online = false;
                }
            }
            // While offline, the network cache policy becomes `DISABLED`. Any `HARDWARE` downgrade
            // decided above is carried into this copy too.
            if (!online) {
                cachePolicy = fa.DISABLED;
                Context context = appSettings.context;
                ColorSpace colorSpace = appSettings.colorSpace;
                RequestOptions requestOptions = appSettings.options;
                FillType fillType = appSettings.fillType;
                boolean allowInexactSize = appSettings.allowInexactSize;
                boolean allowRgb565 = appSettings.allowRgb565;
                boolean premultipliedAlpha = appSettings.premultipliedAlpha;
                String cacheKey = appSettings.cacheKey;
                Headers headers = appSettings.headers;
                TagMap tags = appSettings.tags;
                yO parameters = appSettings.parameters;
                fa memoryCachePolicy = appSettings.memoryCachePolicy;
                fa diskCachePolicy = appSettings.diskCachePolicy;
                return new AppSettings(context, config, colorSpace, requestOptions, fillType, allowInexactSize, allowRgb565, premultipliedAlpha, cacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, cachePolicy);
            }
        }
        if (!changed) {
            return appSettings;
        }
        Context context = appSettings.context;
        ColorSpace colorSpace = appSettings.colorSpace;
        RequestOptions requestOptions = appSettings.options;
        FillType fillType = appSettings.fillType;
        boolean allowInexactSize = appSettings.allowInexactSize;
        boolean allowRgb565 = appSettings.allowRgb565;
        boolean premultipliedAlpha = appSettings.premultipliedAlpha;
        String cacheKey = appSettings.cacheKey;
        Headers headers = appSettings.headers;
        TagMap tags = appSettings.tags;
        yO parameters = appSettings.parameters;
        fa memoryCachePolicy = appSettings.memoryCachePolicy;
        fa diskCachePolicy = appSettings.diskCachePolicy;
        return new AppSettings(context, config, colorSpace, requestOptions, fillType, allowInexactSize, allowRgb565, premultipliedAlpha, cacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, cachePolicy);
    }

    /**
     * Configs other than `HARDWARE` always pass. `HARDWARE` needs `allowHardware`; if the target
     * is a view observer whose view is attached, that view must also be hardware accelerated.
     * Detached views pass.
     */
    public static boolean canUseHardware(QuizSubmitRequest quizSubmitRequest, Bitmap.Config config) {
        if (config != Bitmap.Config.HARDWARE) {
            return true;
        }
        if (quizSubmitRequest.allowHardware) {
            DrawableCallback drawableCallback = quizSubmitRequest.target;
            return !(drawableCallback instanceof LifecycleObserver2) || !((LifecycleObserver2) drawableCallback).view.isAttachedToWindow() || ((LifecycleObserver2) drawableCallback).view.isHardwareAccelerated();
        }
        return false;
    }

    /**
     * Each cancel sits in its own try, so a failing downloader cancel still cancels the HTTP
     * dispatcher's calls. Failures are converted and dropped.
     */
    public final void cancelDownloads() {
        try {
            ((Downloader) target).cancel();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            ((OkHttpClient) delegate).dispatcher().cancelAll();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * True as soon as any network reports the internet capability; with no networks it is false.
     */
    @Override
    public final boolean isRunning() {
        ConnectivityManager connectivityManager = (ConnectivityManager) source;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        int length = allNetworks.length;
        for (int i = 0; i < length; i = i + 1) {
            Network network = allNetworks[i];
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the fallback `serializable` when the item is null, the thread is interrupted, the
     * loaded source is null or empty, the cached entry does not match, or the call fails.
     */
    public final Object loadIsolated(ItemModel object, String str, Serializable serializable, Function1 function1) {
        JsSourceRepo2 jsSourceRepo = (JsSourceRepo2) source;
        if (object == null || Thread.currentThread().isInterrupted()) {
            return serializable;
        }
        String load = jsSourceRepo.load(object);
        if (load == null || load.length() == 0) {
            return serializable;
        }
        SizedCacheStrategy sizedCacheStrategy = (SizedCacheStrategy) delegate;
        String id = object.id;
        sizedCacheStrategy.getClass();
        // The key joins the id with the source text's hash, so changed source for the same id maps
        // to a new entry.
        String key = id + "|" + load.hashCode();
        PoolEntry entry;
        // Entries are reference-counted; beyond three, unused ones other than this key are dropped
        synchronized (sizedCacheStrategy.source) {
            entry = (PoolEntry) ((LinkedHashMap) sizedCacheStrategy.store).get(key);
            if (entry == null) {
                entry = new PoolEntry(key);
                ((LinkedHashMap) sizedCacheStrategy.store).put(key, entry);
            }
            // The count is raised under the lock before eviction runs, so this entry is never
            // dropped while in use. The `finally` below balances it.
            entry.refCount++;
            if (((LinkedHashMap) sizedCacheStrategy.store).size() > 3) {
                Iterator iterator = ((LinkedHashMap) sizedCacheStrategy.store).entrySet().iterator();
                // Stops once the size is at most three or the entries run out; if all other
                // entries are in use, the store stays above three.
                while (((LinkedHashMap) sizedCacheStrategy.store).size() > 3 && iterator.hasNext()) {
                    Map.Entry mapEntry = (Map.Entry) iterator.next();
                    if (!Intrinsics.areEqual(mapEntry.getKey(), key) && ((PoolEntry) mapEntry.getValue()).refCount == 0) {
                        PoolEntry stale = (PoolEntry) mapEntry.getValue();
                        iterator.remove();
                        sizedCacheStrategy.dispose(stale);
                    }
                }
            }
        }
        Object invoke = serializable;
        try {
            // A mismatched entry is evicted and the fallback is returned.
            if (!entry.matches(load)) {
                sizedCacheStrategy.removeAndEvict(entry);
            } else {
                invoke = function1.invoke(entry.value);
            }
        } catch (Throwable th) {
            // Interruption is re-flagged so callers still see it; other failures are logged and
            // swallowed.
            if (th instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            } else {
                Log.w("JsSourceRepo", str + " isolated fail: " + object.id + " " + th.getMessage());
            }
        } finally {
            sizedCacheStrategy.release(entry);
        }
        return invoke;
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo atAdInfo) {
    }

    /**
     * Closing, a failed load and a video error all hand control back through the delegate.
     */
    @Override
    public final void onInterstitialAdClose(ATAdInfo atAdInfo) {
        ((TaskInvoker) this.delegate).invoke();
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        ((TaskInvoker) this.delegate).invoke();
    }

    @Override
    public final void onInterstitialAdLoaded() {
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo atAdInfo) {
        Log.i("TakuAds", "interstitial onShow");
        Handler handler = AdController.mainHandler;
        DelayedActivityTask delayedActivityTask = (DelayedActivityTask) this.source;
        // Showing the ad posts the follow-up action to the main thread.
        AdController.runOnMainThread(new DualActionLambda(delayedActivityTask, (AdsActionCallback) this.target, 0));
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        LogUtil.logWarning("interstitial videoError ", adError != null ? adError.getCode() : null, "TakuAds");
        ((TaskInvoker) this.delegate).invoke();
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    /**
     * Unregisters the callback registered by the `kind`-5 constructor; other kinds fail the casts.
     */
    @Override
    public final void shutdown() {
        ConnectivityManager connectivityManager = (ConnectivityManager) source;
        NetworkCallbackImpl2 networkCallbackImpl = (NetworkCallbackImpl2) delegate;
        connectivityManager.unregisterNetworkCallback(networkCallbackImpl);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 3:
                StringBuilder sb = new StringBuilder();
                EncodedSegment previous = null;
                for (EncodedSegment encodedSegment : (ArrayList<EncodedSegment>) this.source) {
                    if (previous != null) {
                        sb.append(",");
                    }
                    sb.append(encodedSegment.toString());
                    previous = encodedSegment;
                }
                return sb.toString();
            case 4:
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.source);
                builder.append('{');
                String separator = "";
                // Walks the linked nodes starting after the head held in `target`. Array values
                // are expanded through `deepToString` with the outer brackets cut, so `int[]{1,
                // 2}` prints as `[1, 2]`.
                for (SizedCacheStrategy node = (SizedCacheStrategy) ((SizedCacheStrategy) this.target).store; node != null; node = (SizedCacheStrategy) node.store) {
                    Object obj = node.source;
                    builder.append(separator);
                    if (obj == null || !obj.getClass().isArray()) {
                        builder.append(obj);
                    } else {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        builder.append(deepToString, 1, deepToString.length() - 1);
                    }
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Interstitial listener role: `source` and `target` feed the on-show action, `delegate` runs
     * on close or failure.
     */
    public DownloadTask2(DelayedActivityTask source, AdsActionCallback target, TaskInvoker delegate) {
        this.kind = 7;
        this.source = source;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Only styled attributes 4, 9 and 10 are kept. The other resolved styles and the paint are
     * discarded. The array is recycled after the last read.
     */
    public DownloadTask2(Context context) {
        this.kind = 0;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeUtils.resolveAttribute(context, R.attr.materialCalendarStyle, CalendarState.class.getCanonicalName()).data, StyleableIds.textAttrs);
        this.source = MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(4, 0));
        MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(2, 0));
        MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(3, 0));
        MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList colorStateList = ResourceColors.getColorStateList(context, obtainStyledAttributes, 7);
        this.target = MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(9, 0));
        MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(8, 0));
        this.delegate = MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        paint.setColor(colorStateList.getDefaultColor());
        obtainStyledAttributes.recycle();
    }

    /**
     * `target` and `delegate` share one cache object; `toString` walks its `store` chain.
     */
    public DownloadTask2(String str) {
        this.kind = 4;
        SizedCacheStrategy sizedCacheStrategy = new SizedCacheStrategy(6);
        this.target = sizedCacheStrategy;
        this.delegate = sizedCacheStrategy;
        this.source = str;
    }

    public DownloadTask2(JsSourceRepo2 source, ConcurrentHashMap target) {
        this.kind = 2;
        this.source = source;
        this.target = target;
        this.delegate = new SizedCacheStrategy(5);
    }

    /**
     * Builds QR segments by walking the link chain from its last element backwards. Inserting at
     * index 0 leaves the list in forward order.
     */
    public DownloadTask2(CacheEditor delegate, QrVersion sf, CodeLink k) {
        this.kind = 3;
        this.delegate = delegate;
        this.source = new ArrayList();

        boolean containsEci = false;
        int insertIndex = 0;
        int length = 0;
        CodeLink current = k;
        while (current != null) {
            int charsetIndex = current.charsetIndex;
            length += current.characterLength;
            CodeLink previous = current.previous;
            SegmentMode mode = current.mode;
            // An ECI segment is needed when the charset changes between links, or when a first
            // byte segment uses a non-zero charset.
            boolean needsEci = (mode == SegmentMode.BYTE && previous == null && charsetIndex != 0) || (previous != null && charsetIndex != previous.charsetIndex);
            if (needsEci) {
                containsEci = true;
            }
            // Characters accumulate in `length` until the mode changes or an ECI is needed; then
            // one segment covers them all.
            if (previous == null || previous.mode != mode || needsEci) {
                ((ArrayList) this.source).add(0, new EncodedSegment(this, mode, current.fromPosition, charsetIndex, length));
                length = 0;
            }
            if (needsEci) {
                ((ArrayList) this.source).add(0, new EncodedSegment(this, SegmentMode.ECI, current.fromPosition, current.charsetIndex, 0));
            }
            current = previous;
        }
        boolean gs1Format = delegate.gs1Format;
        Mt errorCorrectionLevel = (Mt) delegate.ecLevel;
        // In GS1 format an ECI is put first when the segments contain one elsewhere. FNC1 then
        // goes right after a leading ECI, or at the very start.
        if (gs1Format) {
            EncodedSegment encodedSegment = (EncodedSegment) ((ArrayList) this.source).get(0);
            if (encodedSegment != null) {
                SegmentMode segmentMode = encodedSegment.mode;
                SegmentMode segmentMode2 = SegmentMode.ECI;
                if (containsEci) {
                    segmentMode2 = segmentMode;
                }
                if (segmentMode2 != SegmentMode.ECI) {
                    ((ArrayList) this.source).add(0, new EncodedSegment(this, SegmentMode.ECI, 0, 0, 0));
                }
            }
            EncodedSegment encodedSegment2 = (EncodedSegment) ((ArrayList) this.source).get(0);
            ArrayList arrayList2 = (ArrayList) this.source;
            SegmentMode segmentMode3 = SegmentMode.FNC1_FIRST_POSITION;
            if (encodedSegment2.mode == SegmentMode.ECI) {
                insertIndex = 1;
            }
            arrayList2.add(insertIndex, new EncodedSegment(this, segmentMode3, 0, 0, 0));
        }
        // Versions are searched only within the size class of the starting number (1–9, 10–26,
        // 27–40). Count-indicator widths stay the same inside a class, so one measurement fits
        // every candidate.
        int number = sf.number;
        int sizeClass = VectorPathHelpers.ordinalOf(number <= 9 ? 1 : number <= 26 ? 2 : 3);
        int maxNumber = 9;
        if (sizeClass != 0) {
            maxNumber = 26;
            if (sizeClass != 1) {
                maxNumber = 40;
            }
        }
        int minNumber = 27;
        if (sizeClass != 0) {
            if (sizeClass == 1) {
                minNumber = 10;
            }
        } else {
            minNumber = 1;
        }
        int measureSize = measureSize(sf);
        // Grows until the data fits or the class maximum is reached, then shrinks while the next
        // smaller version still fits. For example, a start of 5 needing 7 ends at 7.
        while (number < maxNumber && !VersionMatcher.fits(measureSize, QrVersion.forNumber(number), errorCorrectionLevel)) {
            number++;
        }
        while (number > minNumber && VersionMatcher.fits(measureSize, QrVersion.forNumber(number - 1), errorCorrectionLevel)) {
            number--;
        }
        this.target = QrVersion.forNumber(number);
    }

    public DownloadTask2(String str, Downloader downloader, OkHttpClient okHttpClient) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(okHttpClient, "httpClient");
        this.source = str;
        this.target = downloader;
        this.delegate = okHttpClient;
    }

    /**
     * The callback is registered here at construction; `shutdown` must be called to unregister it.
     */
    public DownloadTask2(ConnectivityManager connectivityManager, NetworkStateMonitor networkStateMonitor) {
        this.kind = 5;
        this.source = connectivityManager;
        this.target = networkStateMonitor;
        NetworkCallbackImpl2 networkCallbackImpl = new NetworkCallbackImpl2(this, 1);
        this.delegate = networkCallbackImpl;
        NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
        connectivityManager.registerNetworkCallback(build, networkCallbackImpl);
    }

    /**
     * The delegate depends on the SDK level (26 or 27) and on the global hardware-disabled flag.
     */
    public DownloadTask2(UZ imageLoader, NetworkStateMonitor networkStateMonitor) {
        this.kind = 6;
        this.source = imageLoader;
        this.target = networkStateMonitor;

        int sdkInt = Build.VERSION.SDK_INT;
        boolean hardwareDisabled = BitmapFlags.hardwareDisabled;

        if (!hardwareDisabled && (sdkInt == 26 || sdkInt == 27)) {
            this.delegate = new QueuedDispatcher(26);
        } else if (hardwareDisabled) {
            this.delegate = new FlagBuffer(false);
        } else {
            this.delegate = new FlagBuffer(true);
        }
    }
}
