/*
 * Bundles several separate jobs in one class, picked by the kind each constructor sets, so source,
 * target and delegate hold different objects for each kind. It tracks whether any network offers
 * internet and stores the result in a shared NetworkStateMonitor. The image-option methods read
 * that monitor to downgrade hardware bitmaps or turn off network cache reads while offline. It
 * also splits a QR code's character chain into encoded segments and picks the smallest version
 * that fits, cancels a download with its HTTP calls, runs a loader against a small
 * reference-counted pool, and passes interstitial ad events on to a continuation. Each method
 * works only for the kind whose constructor stored the types it casts to.
 */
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

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.NullRequestDataException;
import coil.request.Options;
import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Dimension;
import coil.size.Precision;
import coil.size.Scale;
import coil.size.Size;
import coil.target.Target;
import coil.target.ViewTarget;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

/**
 * Stoppable's isRunning and shutdown need the connectivity kind (5); the interstitial callbacks
 * need the ad kind (7).
 */
public final class DownloadTask2 implements Stoppable, ATInterstitialListener {
    // Selects which role this instance plays; each constructor sets its own value
    public final int kind;
    /**
     * Not final, unlike source and target, though each constructor assigns it exactly once.
     */
    public Object delegate;
    /**
     * Holds, by kind, a ConnectivityManager, the segment list, a JsSourceRepo2, a name string or a
     * delayed activity task.
     */
    public final Object source;
    public final Object target;

    /**
     * Runs on the connectivity callback thread and recomputes the overall online state rather than
     * trusting the single event.
     */
    public static final void onNetworkChanged(DownloadTask2 task, Network network, boolean available) {
        Network[] allNetworks = ((ConnectivityManager) task.source).getAllNetworks();
        boolean online = false;
        for (Network other : allNetworks) {
            boolean hasInternet;
            // The network named in the event counts as up or down exactly as reported, and every
            // other network is queried for its current capabilities.
            if (Intrinsics.areEqual(other, network)) {
                hasInternet = available;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) task.source)
                        .getNetworkCapabilities(other);
                // Capability 12 is Android's NET_CAPABILITY_INTERNET, so a network without
                // capabilities or without internet leaves the state offline.
                hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (hasInternet) {
                online = true;
                break;
            }
        }
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) task.target;
        // Holds the monitor's lock so the owner check and the write happen together; adjustConfig
        // reads connected under the same lock.
        synchronized (networkStateMonitor) {
            // Once the owner reference has been cleared, the event releases the monitor instead of
            // updating it.
            if (networkStateMonitor.ownerRef.get() != null) {
                networkStateMonitor.connected = online;
            } else {
                networkStateMonitor.release();
            }
        }
    }

    /**
     * Builds a failed image result with no error drawable, whatever kind of throwable caused it.
     */
    public static ErrorResult failedResult(ImageRequest quizSubmitRequest, Throwable th) {
        if (th instanceof NullRequestDataException) {
            // Calling getClass on a null request or null defaults throws NullPointerException, so
            // both branches fail fast on missing input.
            quizSubmitRequest.getClass();
            DefaultRequestOptions defaults = quizSubmitRequest.getDefaults();
            defaults.getClass();
        } else {
            quizSubmitRequest.getDefaults().getClass();
        }
        return new ErrorResult(null, quizSubmitRequest, th);
    }

    /**
     * Adds up, for this version, the bit length of every segment: mode indicator, character count
     * field and payload. Feeds the fits checks in the QR constructor.
     */
    public final int measureSize(Version qrVersion) {
        int total = 0;
        for (EncodedSegment encodedSegment : (ArrayList<EncodedSegment>) this.source) {
            int charCount = encodedSegment.length;
            Mode segmentMode = encodedSegment.mode;
            int countBits = segmentMode.getCharacterCountBits(qrVersion);
            int remainderBits = 4;
            int bits = countBits + 4;
            int ordinal = segmentMode.ordinal();
            // ZXing Mode ordinals: 1 numeric, 2 alphanumeric, 4 byte, 5 ECI, 6 kanji. Any other
            // mode costs only the 4-bit indicator plus its count bits.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            // ECI uses 4 indicator bits and an 8-bit designator, plus the count
                            // bits.
                            bits = countBits + 12;
                        } else if (ordinal == 6) {
                            // Each kanji character takes 13 bits.
                            bits += charCount * 13;
                        }
                    } else {
                        // Byte mode costs 8 bits per encoded byte, not per character, so
                        // multi-byte charsets count correctly.
                        bits += encodedSegment.encodedLength() * 8;
                    }
                } else {
                    // Each pair of characters takes 11 bits and an odd last one takes 6. With 5
                    // characters that is 2·11 + 6 = 28 bits, plus the count bits and 4.
                    bits = ((charCount / 2) * 11) + bits + (charCount % 2 == 1 ? 6 : 0);
                }
            } else {
                // Digits go in groups of three at 10 bits, with 4 bits for one leftover digit and
                // 7 for two. With 8 digits that is 2·10 + 7 = 27 bits, plus the count bits and 4.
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
     * Turns a request and a resolved size into decoding Options, first dropping to ARGB_8888
     * whenever the asked-for config can't be used.
     */
    public final Options buildResult(ImageRequest quizSubmitRequest, Size requestOptions) {
        Context context = quizSubmitRequest.getContext();
        List transformations = quizSubmitRequest.getTransformations();
        Bitmap.Config config = quizSubmitRequest.getBitmapConfig();
        // Transformations work only on ARGB_8888 and RGBA_F16 bitmaps.
        Bitmap.Config[] transformationConfigs = Build.VERSION.SDK_INT >= 26
                ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
                : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        // Fallback happens when transformations are present and the config is not in the supported
        // list, or when HARDWARE is asked for but either this request or the hardware policy
        // rejects it.
        if (!transformations.isEmpty() && !ArraysKt.contains(transformationConfigs, config)
                || config == Bitmap.Config.HARDWARE && (!canUseHardware(quizSubmitRequest, config) || !((HardwareBitmapPolicy) delegate).accepts(requestOptions))) {
            config = Bitmap.Config.ARGB_8888;
        }
        Dimension width = requestOptions.getWidth();
        Dimension.Undefined dimensionUndefined = Dimension.Undefined.INSTANCE;
        // If either dimension is undefined there is nothing to fill, so scale is forced to FIT.
        Scale fillType = (width.equals(dimensionUndefined) || requestOptions.getHeight().equals(dimensionUndefined)) ? Scale.FIT : quizSubmitRequest.getScale();
        // RGB_565 is allowed only without transformations, and never for ALPHA_8 bitmaps.
        boolean allowRgb565 = quizSubmitRequest.getAllowRgb565() && quizSubmitRequest.getTransformations().isEmpty() && config != Bitmap.Config.ALPHA_8;
        // Only an exact-precision request insists on the exact size.
        boolean allowInexactSize = quizSubmitRequest.getPrecision() != Precision.EXACT;
        return new Options(context, config, quizSubmitRequest.getColorSpace(), requestOptions, fillType, allowInexactSize, allowRgb565, quizSubmitRequest.getPremultipliedAlpha(), quizSubmitRequest.getDiskCacheKey(), quizSubmitRequest.getHeaders(), quizSubmitRequest.getTags(), quizSubmitRequest.getParameters(), quizSubmitRequest.getMemoryCachePolicy(), quizSubmitRequest.getDiskCachePolicy(), quizSubmitRequest.getNetworkCachePolicy());
    }

    /**
     * Revises existing Options at load time and returns the same instance when nothing changes, so
     * callers can compare by identity.
     */
    public final Options adjustConfig(Options appSettings) {
        boolean changed;
        boolean online = true;
        Bitmap.Config config = appSettings.getConfig();
        CachePolicy cachePolicy = appSettings.getNetworkCachePolicy();
        // HARDWARE falls back to ARGB_8888 while the hardware policy isn't ready.
        if (appSettings.getConfig() == Bitmap.Config.HARDWARE && !((HardwareBitmapPolicy) delegate).isReady()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        } else {
            changed = false;
        }
        // Connectivity matters only when network reads are enabled. initMonitor runs under the
        // monitor's lock before connected is read.
        if (appSettings.getNetworkCachePolicy().getReadEnabled()) {
            NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) target;
            synchronized (networkStateMonitor) {
                networkStateMonitor.initMonitor();
                if (!networkStateMonitor.connected) {
                    online = false;
                }
            }
            // When offline, network cache reads are turned off. This copy also keeps the config
            // downgrade from above.
            if (!online) {
                cachePolicy = CachePolicy.DISABLED;
                Context context = appSettings.getContext();
                ColorSpace colorSpace = appSettings.getColorSpace();
                Size requestOptions = appSettings.getSize();
                Scale fillType = appSettings.getScale();
                boolean allowInexactSize = appSettings.getAllowInexactSize();
                boolean allowRgb565 = appSettings.getAllowRgb565();
                boolean premultipliedAlpha = appSettings.getPremultipliedAlpha();
                String cacheKey = appSettings.getDiskCacheKey();
                Headers headers = appSettings.getHeaders();
                Tags tags = appSettings.getTags();
                Parameters parameters = appSettings.getParameters();
                CachePolicy memoryCachePolicy = appSettings.getMemoryCachePolicy();
                CachePolicy diskCachePolicy = appSettings.getDiskCachePolicy();
                return new Options(context, config, colorSpace, requestOptions, fillType, allowInexactSize, allowRgb565, premultipliedAlpha, cacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, cachePolicy);
            }
        }
        // Without a config change or an offline switch, the caller's Options come back untouched.
        if (!changed) {
            return appSettings;
        }
        Context context = appSettings.getContext();
        ColorSpace colorSpace = appSettings.getColorSpace();
        Size requestOptions = appSettings.getSize();
        Scale fillType = appSettings.getScale();
        boolean allowInexactSize = appSettings.getAllowInexactSize();
        boolean allowRgb565 = appSettings.getAllowRgb565();
        boolean premultipliedAlpha = appSettings.getPremultipliedAlpha();
        String cacheKey = appSettings.getDiskCacheKey();
        Headers headers = appSettings.getHeaders();
        Tags tags = appSettings.getTags();
        Parameters parameters = appSettings.getParameters();
        CachePolicy memoryCachePolicy = appSettings.getMemoryCachePolicy();
        CachePolicy diskCachePolicy = appSettings.getDiskCachePolicy();
        return new Options(context, config, colorSpace, requestOptions, fillType, allowInexactSize, allowRgb565, premultipliedAlpha, cacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, cachePolicy);
    }

    /**
     * Any config other than HARDWARE passes. HARDWARE also needs the request to allow it.
     */
    public static boolean canUseHardware(ImageRequest quizSubmitRequest, Bitmap.Config config) {
        if (config != Bitmap.Config.HARDWARE) {
            return true;
        }
        if (quizSubmitRequest.getAllowHardware()) {
            Target drawableCallback = quizSubmitRequest.getTarget();
            // A view target blocks hardware bitmaps only while it is attached to a window that
            // isn't hardware accelerated. Non-view targets always pass.
            return !(drawableCallback instanceof ViewTarget) || !((ViewTarget) drawableCallback).getView().isAttachedToWindow() || ((ViewTarget) drawableCallback).getView().isHardwareAccelerated();
        }
        return false;
    }

    /**
     * Cancels the downloader and then every queued or running call on the HTTP client.
     */
    public final void cancelDownloads() {
        try {
            ((Downloader) target).cancel();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // Each cancellation has its own try block, so a failure in the first still lets the second
        // run. Failures are wrapped and dropped.
        try {
            ((OkHttpClient) delegate).dispatcher().cancelAll();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * True as soon as any network reports the internet capability (12). With no networks the
     * answer is false.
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
     * Runs function1 on a pooled value tied to the item's loaded source, and returns the given
     * fallback whenever that isn't possible.
     */
    public final Object loadIsolated(ItemModel object, String str, Serializable serializable, Function1 function1) {
        JsSourceRepo2 jsSourceRepo = (JsSourceRepo2) source;
        // A null item or an interrupted thread skips the load and returns the fallback.
        if (object == null || Thread.currentThread().isInterrupted()) {
            return serializable;
        }
        String load = jsSourceRepo.load(object);
        // A null or empty source string also yields the fallback.
        if (load == null || load.length() == 0) {
            return serializable;
        }
        SizedCacheStrategy sizedCacheStrategy = (SizedCacheStrategy) delegate;
        String id = object.id;
        sizedCacheStrategy.getClass();
        // The key joins the item id and the source's hash, for example id "a" with hash 42 gives
        // "a|42". An edited source gets a new key.
        String key = id + "|" + load.hashCode();
        PoolEntry entry;
        // Entries are reference-counted; beyond three, unused ones other than this key are dropped
        synchronized (sizedCacheStrategy.first) {
            entry = (PoolEntry) ((LinkedHashMap) sizedCacheStrategy.second).get(key);
            if (entry == null) {
                entry = new PoolEntry(key);
                ((LinkedHashMap) sizedCacheStrategy.second).put(key, entry);
            }
            // The reference count is raised while holding the pool lock, so the trim below can't
            // evict this entry.
            entry.refCount++;
            if (((LinkedHashMap) sizedCacheStrategy.second).size() > 3) {
                Iterator iterator = ((LinkedHashMap) sizedCacheStrategy.second).entrySet().iterator();
                // Walks the map in its iteration order until it is back down to three entries,
                // removing only entries with no references. Entries still in use can leave the map
                // above three.
                while (((LinkedHashMap) sizedCacheStrategy.second).size() > 3 && iterator.hasNext()) {
                    Map.Entry mapEntry = (Map.Entry) iterator.next();
                    if (!Intrinsics.areEqual(mapEntry.getKey(), key) && ((PoolEntry) mapEntry.getValue()).refCount == 0) {
                        PoolEntry stale = (PoolEntry) mapEntry.getValue();
                        iterator.remove();
                        sizedCacheStrategy.scheduleEvict(stale);
                    }
                }
            }
        }
        Object invoke = serializable;
        try {
            // A hash clash can give a key whose entry holds a different source, so matches is
            // checked before use and a mismatched entry is discarded.
            if (!entry.matches(load)) {
                sizedCacheStrategy.discard(entry);
            } else {
                invoke = function1.invoke(entry.value);
            }
        } catch (Throwable th) {
            // An interrupt is restored on the thread rather than logged. Every other failure is
            // logged and the fallback returned.
            if (th instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            } else {
                Log.w("JsSourceRepo", str + " isolated fail: " + object.id + " " + th.getMessage());
            }
        } finally {
            // Always drops the reference taken above, even when function1 throws.
            sizedCacheStrategy.release(entry);
        }
        return invoke;
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo atAdInfo) {
    }

    /**
     * Closing the ad runs the continuation in delegate.
     */
    @Override
    public final void onInterstitialAdClose(ATAdInfo atAdInfo) {
        ((TaskInvoker) this.delegate).invoke();
    }

    /**
     * A load failure runs the same continuation, so the flow goes on with no ad.
     */
    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        ((TaskInvoker) this.delegate).invoke();
    }

    @Override
    public final void onInterstitialAdLoaded() {
    }

    /**
     * On show, the delayed task and callback are posted together to the main thread.
     */
    @Override
    public final void onInterstitialAdShow(ATAdInfo atAdInfo) {
        Log.i("TakuAds", "interstitial onShow");
        Handler handler = AdController.mainHandler;
        DelayedActivityTask delayedActivityTask = (DelayedActivityTask) this.source;
        AdController.runOnMainThread(new DualActionLambda(delayedActivityTask, (AdsActionCallback) this.target, 0));
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    /**
     * A video error logs its code, or null when there is no error object, and then runs the
     * continuation.
     */
    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        LogUtil.logWarning("interstitial videoError ", adError != null ? adError.getCode() : null, "TakuAds");
        ((TaskInvoker) this.delegate).invoke();
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    /**
     * Unregisters the callback that the connectivity constructor registered and stored in
     * delegate.
     */
    @Override
    public final void shutdown() {
        ConnectivityManager connectivityManager = (ConnectivityManager) source;
        ConnectivityManager.NetworkCallback networkCallbackImpl = (ConnectivityManager.NetworkCallback) delegate;
        connectivityManager.unregisterNetworkCallback(networkCallbackImpl);
    }

    @Override
    public final String toString() {
        // Only kinds 3 and 4 have a custom text. Every other kind uses Object's default.
        switch (kind) {
            case 3:
                StringBuilder sb = new StringBuilder();
                EncodedSegment previous = null;
                // Joins the segments' own text with commas and no spaces.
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
                // Follows the node chain through second, starting after the head held in target,
                // and prints each node's first value.
                for (SizedCacheStrategy node = (SizedCacheStrategy) ((SizedCacheStrategy) this.target).second; node != null; node = (SizedCacheStrategy) node.second) {
                    Object obj = node.first;
                    builder.append(separator);
                    if (obj == null || !obj.getClass().isArray()) {
                        builder.append(obj);
                    } else {
                        // Array values are wrapped once and printed with deepToString, then the
                        // outer brackets are stripped. An int[]{1,2} prints as "[1, 2]".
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
     * Ad kind: the task and callback are used on show, and delegate runs when the ad ends or
     * fails.
     */
    public DownloadTask2(DelayedActivityTask source, AdsActionCallback target, TaskInvoker delegate) {
        this.kind = 7;
        this.source = source;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Reads the calendar theme's styles. The day style goes to source, the year style to target
     * and the year-today style to delegate.
     */
    public DownloadTask2(Context context) {
        this.kind = 0;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context, com.google.android.material.R.attr.materialCalendarStyle, "com.google.android.material.datepicker.MaterialCalendar").data, com.google.android.material.R.styleable.MaterialCalendar);
        this.source = MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayStyle, 0));
        MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_daySelectedStyle, 0));
        MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, obtainStyledAttributes, com.google.android.material.R.styleable.MaterialCalendar_rangeFillColor);
        this.target = MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearStyle, 0));
        MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.delegate = MultiAdapter.fromStyleRes(context, obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        paint.setColor(colorStateList.getDefaultColor());
        // The styled array is recycled only after its last read.
        obtainStyledAttributes.recycle();
    }

    /**
     * The same SizedCacheStrategy serves as target and delegate. toString walks it and labels it
     * with the given string.
     */
    public DownloadTask2(String str) {
        this.kind = 4;
        SizedCacheStrategy sizedCacheStrategy = new SizedCacheStrategy(6);
        this.target = sizedCacheStrategy;
        this.delegate = sizedCacheStrategy;
        this.source = str;
    }

    /**
     * The pool used by loadIsolated is created here, and the repo in source supplies the strings.
     */
    public DownloadTask2(JsSourceRepo2 source, ConcurrentHashMap target) {
        this.kind = 2;
        this.source = source;
        this.target = target;
        this.delegate = new SizedCacheStrategy(5);
    }

    /**
     * Builds QR segments from a chain of CodeLinks that runs from the last character back to the
     * first, then picks the version.
     */
    public DownloadTask2(MinimalEncoder delegate, Version sf, CodeLink k) {
        this.kind = 3;
        this.delegate = delegate;
        this.source = new ArrayList();

        boolean containsEci = false;
        int insertIndex = 0;
        int length = 0;
        // Walking backwards and inserting at index 0 leaves the list in forward order. length adds
        // up characters until a segment boundary is reached.
        CodeLink current = k;
        while (current != null) {
            int charsetIndex = current.charsetIndex;
            length += current.characterLength;
            CodeLink previous = current.previous;
            Mode mode = current.mode;
            // ECI is needed for a first byte-mode link with a non-default charset, or wherever the
            // charset differs from the previous link.
            boolean needsEci = (mode == Mode.BYTE && previous == null && charsetIndex != 0) || (previous != null && charsetIndex != previous.charsetIndex);
            if (needsEci) {
                containsEci = true;
            }
            // A segment is closed at the chain's start, at a mode change or at a charset switch,
            // and takes the characters counted since the last one.
            if (previous == null || previous.mode != mode || needsEci) {
                ((ArrayList) this.source).add(0, new EncodedSegment(this, mode, current.fromPosition, charsetIndex, length));
                length = 0;
            }
            // Added after its segment at index 0, so the ECI comes just before the segment it
            // introduces.
            if (needsEci) {
                ((ArrayList) this.source).add(0, new EncodedSegment(this, Mode.ECI, current.fromPosition, current.charsetIndex, 0));
            }
            current = previous;
        }
        boolean gs1Format = delegate.gs1Format;
        ErrorCorrectionLevel errorCorrectionLevel = (ErrorCorrectionLevel) delegate.ecLevel;
        // For GS1, an ECI is put first if any ECI was used and the list doesn't already start with
        // one, and FNC1 goes right after a leading ECI or at the front.
        if (gs1Format) {
            EncodedSegment encodedSegment = (EncodedSegment) ((ArrayList) this.source).get(0);
            if (encodedSegment != null) {
                Mode segmentMode = encodedSegment.mode;
                Mode segmentMode2 = Mode.ECI;
                if (containsEci) {
                    segmentMode2 = segmentMode;
                }
                if (segmentMode2 != Mode.ECI) {
                    ((ArrayList) this.source).add(0, new EncodedSegment(this, Mode.ECI, 0, 0, 0));
                }
            }
            EncodedSegment encodedSegment2 = (EncodedSegment) ((ArrayList) this.source).get(0);
            ArrayList arrayList2 = (ArrayList) this.source;
            Mode segmentMode3 = Mode.FNC1_FIRST_POSITION;
            if (encodedSegment2.mode == Mode.ECI) {
                insertIndex = 1;
            }
            arrayList2.add(insertIndex, new EncodedSegment(this, segmentMode3, 0, 0, 0));
        }
        int number = sf.getVersionNumber();
        // Versions 1–9, 10–26 and 27–40 form groups. The search stays inside the starting
        // version's group because count field widths are fixed within a group.
        int sizeClass = number <= 9 ? 0 : number <= 26 ? 1 : 2;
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
        // Moves up while the data doesn't fit, stopping at the group's top even if it still
        // doesn't fit.
        while (number < maxNumber && !fits(measureSize, Version.getVersionForNumber(number), errorCorrectionLevel)) {
            number++;
        }
        // Then moves down while the next smaller version still fits, to find the smallest one in
        // the group.
        while (number > minNumber && fits(measureSize, Version.getVersionForNumber(number - 1), errorCorrectionLevel)) {
            number--;
        }
        // The chosen version is kept in target and used for the encoding that follows.
        this.target = Version.getVersionForNumber(number);
    }

    /** Whether that many data bits fit in the version's data codewords at this error correction level. */
    private static boolean fits(int numInputBits, Version version, ErrorCorrectionLevel ecLevel) {
        // Data bytes are total codewords minus error-correction codewords, and bits round up to
        // bytes, so 41 bits need 6 bytes.
        int numDataBytes = version.getTotalCodewords() - version.getECBlocksForLevel(ecLevel).getTotalECCodewords();
        return numDataBytes >= (numInputBits + 7) / 8;
    }

    /**
     * Download kind: the name, the downloader and a non-null HTTP client, all used by
     * cancelDownloads.
     */
    public DownloadTask2(String str, Downloader downloader, OkHttpClient okHttpClient) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(okHttpClient, "httpClient");
        this.source = str;
        this.target = downloader;
        this.delegate = okHttpClient;
    }

    /**
     * Connectivity kind: registers for internet-capable networks right away and keeps the callback
     * in delegate so that shutdown can remove it.
     */
    public DownloadTask2(ConnectivityManager connectivityManager, NetworkStateMonitor networkStateMonitor) {
        this.kind = 5;
        this.source = connectivityManager;
        this.target = networkStateMonitor;
        final DownloadTask2 task = this;
        ConnectivityManager.NetworkCallback networkCallbackImpl = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                onNetworkChanged(task, network, true);
            }

            @Override
            public void onLost(Network network) {
                onNetworkChanged(task, network, false);
            }
        };
        this.delegate = networkCallbackImpl;
        // The request asks for capability 12, the same internet check used in isRunning and
        // onNetworkChanged.
        NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
        connectivityManager.registerNetworkCallback(build, networkCallbackImpl);
    }

    /**
     * Image-option kind: delegate becomes the hardware bitmap policy used by buildResult and
     * adjustConfig.
     */
    public DownloadTask2(ImageLoader imageLoader, NetworkStateMonitor networkStateMonitor) {
        this.kind = 6;
        this.source = imageLoader;
        this.target = networkStateMonitor;

        int sdkInt = Build.VERSION.SDK_INT;
        // Hardware bitmaps exist from Android 8 on.
        boolean hardwareDisabled = sdkInt < 26;

        // On API 26 and 27 the decision goes to the app helper. Every other level gets a fixed
        // policy that allows hardware bitmaps only from API 26 up.
        if (!hardwareDisabled && (sdkInt == 26 || sdkInt == 27)) {
            // Android 8.0/8.1 limit file descriptors: the app helper checks them before allowing one.
            this.delegate = new AppHelper(26);
        } else {
            final boolean allowHardware = !hardwareDisabled;
            this.delegate = new HardwareBitmapPolicy() {
                @Override
                public boolean accepts(Size size) {
                    return allowHardware;
                }

                @Override
                public boolean isReady() {
                    return allowHardware;
                }
            };
        }
    }
}
