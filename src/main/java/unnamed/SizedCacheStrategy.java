/*
 * One class plays several unrelated roles; kind picks the role, and the role decides what goes in
 * the two untyped slots, first and second. Kind 8 is an in-memory bitmap cache backed by an
 * EvictingLruCache that hands oversize bitmaps to a secondary cache. Kinds 0 to 3 compute a value
 * once per class, or once per class plus type-argument list, through a stored function. Another
 * role is a lock-guarded, access-ordered pool map whose discarded entries are evicted on a daemon
 * thread. The remaining roles are a bottom-sheet window-insets listener and an OkHttp callback
 * that completes a WebSocket upgrade and negotiates deflate settings. Each method casts first and
 * second to its own role's types, so calling it on an instance of another role throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal._UtilCommonKt;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.BufferedSocketKt;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.Socket;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public class SizedCacheStrategy implements BitmapCache, Callback, OnApplyWindowInsetsListener {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * Holds a role-dependent object: a function, lock, list, RealWebSocket, insets handler,
     * secondary image cache or URL.
     */
    public Object first;
    /**
     * Holds a role-dependent object: a class-keyed cache, LRU cache, pool map, list, padding
     * array, upgrade request or map.
     */
    public Object second;

    public SizedCacheStrategy(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 7 stores a URL, which must be non-null, and a map; none of the methods shown here reads
     * this pairing.
     */
    public SizedCacheStrategy(String str, Map map) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(str, "url");
        this.first = str;
        this.second = map;
    }

    /**
     * Kind 2 keys a strong ConcurrentHashMap by Java class. Every other kind passed here, such as
     * kind 0 used by resolve, gets a SoftClassValue, whose per-class values the garbage collector
     * may clear.
     */
    public SizedCacheStrategy(Function1 function, int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.first = function;
                this.second = new ConcurrentHashMap<>();
                return;
            default:
                this.first = function;
                this.second = new SoftClassValue();
                return;
        }
    }

    /**
     * Kind 8: the LRU cache is built with the given maximum size and also receives this instance;
     * the weak cache in first takes oversize bitmaps.
     */
    public SizedCacheStrategy(int i, ImageTargetListener weakCache) {
        this.kind = 8;
        this.first = weakCache;
        this.second = new EvictingLruCache(i, this);
    }

    /**
     * Same split as for one-argument functions: kind 3 gets a strong map, and any other kind, such
     * as kind 1 used by resolveList, gets a SoftClassValue.
     */
    public SizedCacheStrategy(int i, Function2 function) {
        this.kind = i;
        switch (i) {
            case 3:
                this.first = function;
                this.second = new ConcurrentHashMap<>();
                return;
            default:
                this.first = function;
                this.second = new SoftClassValue();
                return;
        }
    }

    /**
     * Kind 6 leaves both slots null. Every other kind gets a plain lock object and a LinkedHashMap
     * with access order, so iteration runs from the least to the most recently used entry.
     */
    public SizedCacheStrategy(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                return;
            default:
                this.first = new Object();
                this.second = new LinkedHashMap<>(4, 0.75F, true);
                return;
        }
    }

    @Override
    public BitmapResult get(TransferKey transferKey) {
        // A miss returns null without consulting the secondary cache in first; a hit returns a new
        // BitmapResult around the stored bitmap and extras.
        SizedCacheEntry cacheEntry = (SizedCacheEntry) ((EvictingLruCache) this.second).get(transferKey);
        if (cacheEntry != null) {
            return new BitmapResult(cacheEntry.bitmap, cacheEntry.extras);
        }
        return null;
    }

    @Override
    public void trimMemory(int i) {
        // A level of 40 or more empties the cache, and a level from 10 to 19 halves it; for
        // example, a size of 9 trims to 4 by integer division. Levels below 10 and from 20 to 39
        // change nothing.
        if (i >= 40) {
            clear();
            return;
        }
        if (10 <= i && i < 20) {
            EvictingLruCache evictingLruCache = (EvictingLruCache) this.second;
            evictingLruCache.trimToSize(evictingLruCache.size() / 2);
        }
    }

    @Override
    public void clear() {
        ((EvictingLruCache) this.second).evictAll();
    }

    public void discard(PoolEntry poolEntry) {
        // Under the lock in first, the entry is removed only if the map still holds this same
        // instance for its key, so a newer entry stored under that key survives. Eviction is
        // scheduled either way.
        synchronized (this.first) {
            if (((LinkedHashMap) this.second).get(poolEntry.key) == poolEntry) {
                ((LinkedHashMap) this.second).remove(poolEntry.key);
            }
            scheduleEvict(poolEntry);
        }
    }

    public Response2 resolve(KClass classRef) {
        switch (this.kind) {
            case 0:
                // Kind 0 path: the SoftClassValue yields a per-class holder whose soft reference
                // the garbage collector may clear, after which the value is computed again.
                Object obj = ((SoftClassValue) this.second).get(JvmClassMappingKt.getJavaClass(classRef));
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                SoftCache softCache = (SoftCache) obj;
                Object obj2 = softCache.reference.get();
                // Double-checked: the first read takes no lock, and the recheck under the holder's
                // monitor lets one thread at a time compute and store the value for that class.
                if (obj2 == null) {
                    synchronized (softCache) {
                        obj2 = softCache.reference.get();
                        if (obj2 == null) {
                            // An exception from the function propagates to the caller, and nothing
                            // is cached for that class.
                            obj2 = new HolderWrapper((Response2) ((Function1) this.first).invoke(classRef));
                            softCache.reference = new SoftReference(obj2);
                        }
                    }
                }
                return ((HolderWrapper) obj2).response;
            default:
                // Strong variant without a lock: two threads missing at once may both run the
                // function, and putIfAbsent keeps whichever value was stored first, so all callers
                // return the same holder.
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.second;
                Object javaClass = JvmClassMappingKt.getJavaClass(classRef);
                Object obj3 = concurrentHashMap.get(javaClass);
                if (obj3 == null) {
                    obj3 = new HolderWrapper((Response2) ((Function1) this.first).invoke(classRef));
                    Object putIfAbsent = concurrentHashMap.putIfAbsent(javaClass, obj3);
                    if (putIfAbsent != null) {
                        obj3 = putIfAbsent;
                    }
                }
                return ((HolderWrapper) obj3).response;
        }
    }

    /**
     * Two-level cache: first by class, then by the list of type arguments (KType,
     * compared by equals). Kind 1 holds the per-class registries softly; other kinds hold them strongly.
     */
    public Object resolveList(KClass classRef, ArrayList list) {
        switch (this.kind) {
            case 1:
                // Kind 1: the same soft per-class holder is used, but it stores a registry of
                // per-argument-list results instead of one value.
                Object obj = ((SoftClassValue) this.second).get(JvmClassMappingKt.getJavaClass(classRef));
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                SoftCache softCache = (SoftCache) obj;
                Object obj2 = softCache.reference.get();
                if (obj2 == null) {
                    synchronized (softCache) {
                        obj2 = softCache.reference.get();
                        if (obj2 == null) {
                            obj2 = new ConcurrentRegistry();
                            softCache.reference = new SoftReference(obj2);
                        }
                    }
                }
                ConcurrentRegistry registry = (ConcurrentRegistry) obj2;
                // The arguments are copied into a new ArrayList that serves as the key. ArrayList
                // equality compares elements in order, so equal KTypes in the same order reach the
                // same entry. Each element is cast to KType, so an element of any other type
                // throws ClassCastException.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add((KType) it.next());
                }
                ConcurrentHashMap concurrentHashMap = registry.entries;
                Object obj3 = concurrentHashMap.get(arrayList);
                if (obj3 == null) {
                    Object obj4 = null;
                    // A throwing function is caught and its failure is stored as the result, so
                    // failures are cached and later calls return the same failure object instead
                    // of retrying.
                    try {
                        obj4 = (Response2) ((Function2) this.first).invoke(classRef, list);
                    } catch (Throwable th) {
                        obj4 = ResultKt.createFailure(th);
                    }
                    SuccessResult result = new SuccessResult(obj4);
                    // putIfAbsent settles races between threads that computed at once: the first
                    // stored result wins and every caller returns it.
                    obj3 = concurrentHashMap.putIfAbsent(arrayList, result);
                    if (obj3 == null) {
                        obj3 = result;
                    }
                }
                return ((SuccessResult) obj3).value;
            default:
                // Strong variant: the per-class registry itself is created through putIfAbsent, so
                // concurrent first calls for a class share one registry.
                ConcurrentHashMap concurrentHashMap2 = (ConcurrentHashMap) this.second;
                Object javaClass = JvmClassMappingKt.getJavaClass(classRef);
                Object obj5 = concurrentHashMap2.get(javaClass);
                if (obj5 == null) {
                    ConcurrentRegistry newRegistry = new ConcurrentRegistry();
                    obj5 = concurrentHashMap2.putIfAbsent(javaClass, newRegistry);
                    if (obj5 == null) {
                        obj5 = newRegistry;
                    }
                }
                ConcurrentRegistry registry2 = (ConcurrentRegistry) obj5;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList2.add((KType) it2.next());
                }
                ConcurrentHashMap concurrentHashMap3 = registry2.entries;
                Object obj6 = concurrentHashMap3.get(arrayList2);
                if (obj6 == null) {
                    Object obj7 = null;
                    try {
                        // As in kind 1, the function receives the caller's original list, not the
                        // copied key, and any failure it throws is cached.
                        obj7 = (Response2) ((Function2) this.first).invoke(classRef, list);
                    } catch (Throwable th2) {
                        obj7 = ResultKt.createFailure(th2);
                    }
                    SuccessResult result2 = new SuccessResult(obj7);
                    obj6 = concurrentHashMap3.putIfAbsent(arrayList2, result2);
                    if (obj6 == null) {
                        obj6 = result2;
                    }
                }
                return ((SuccessResult) obj6).value;
        }
    }

    public boolean isIdle() {
        // Both slots must hold lists in this role; the instance counts as idle only when both are
        // empty.
        return ((List) this.first).isEmpty() && ((List) this.second).isEmpty();
    }

    public void release(PoolEntry poolEntry) {
        synchronized (this.first) {
            // The count never goes below zero, so releasing an entry already at 0 does nothing;
            // reaching zero does not evict the entry here.
            if (poolEntry.refCount > 0) {
                poolEntry.refCount--;
            }
        }
    }

    @Override
    public void put(TransferKey transferKey, Bitmap bitmap, Map map) {
        // A bitmap no larger than the LRU maximum is stored in it. A larger bitmap is removed from
        // the LRU, so that no older entry for the key remains there, and is handed to the
        // secondary cache with its computed size.
        int size = CloseableUtils.Companion.getBitmapSize(bitmap);
        EvictingLruCache evictingLruCache = (EvictingLruCache) this.second;
        if (size <= evictingLruCache.maxSize()) {
            evictingLruCache.put(transferKey, new SizedCacheEntry(bitmap, map, size));
            return;
        }
        evictingLruCache.remove(transferKey);
        ((ImageTargetListener) this.first).put(transferKey, bitmap, map, size);
    }

    public void scheduleEvict(PoolEntry poolEntry) {
        // Every call starts a new daemon thread, which does not keep the process alive; there is
        // no pooling, so each discard creates its own thread.
        Thread thread = new Thread(new PoolEvictTask(this, poolEntry), "qjs-pool-evict");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat p1Insets) {
        int i;
        BottomSheetInsetsHandler handler = (BottomSheetInsetsHandler) this.first;
        // The view's initial padding is held as start, end and bottom; the padding is rebuilt from
        // these values on each call, so insets never pile up across repeated callbacks.
        int[] relativePadding = (int[]) this.second;
        int start = relativePadding[0];
        int end = relativePadding[1];
        int bottom = relativePadding[2];
        Insets insetsIgnoringVisibility = p1Insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets insetsIgnoringVisibility2 = p1Insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetInsetsHandler bottomSheetBehavior = handler;
        // The top system-bar inset is recorded on every call, whatever the padding flags are.
        bottomSheetBehavior.insetTop = insetsIgnoringVisibility.top;
        int viewLayoutDirection = view.getLayoutDirection();
        boolean layoutChanged = false;
        // Layout direction 1 is right-to-left. In that direction the left padding builds on the
        // end value and the right padding on the start value; for example, start 16, end 8 and a
        // left inset of 24 in RTL give a left padding of 32.
        boolean isRtl = viewLayoutDirection == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomInsets = bottomSheetBehavior.paddingBottomSystemWindowInsets;
        if (paddingBottomInsets) {
            // The bottom padding uses the system-window bottom inset rather than the system-bars
            // value and adds the initial bottom padding to it.
            int systemWindowInsetBottom = p1Insets.getSystemWindowInsetBottom();
            bottomSheetBehavior.insetBottom = systemWindowInsetBottom;
            paddingBottom = systemWindowInsetBottom + bottom;
        }
        if (bottomSheetBehavior.paddingLeftSystemWindowInsets) {
            if (isRtl) {
                i = end;
            } else {
                i = start;
            }
            paddingLeft = i + insetsIgnoringVisibility.left;
        }
        if (bottomSheetBehavior.paddingRightSystemWindowInsets) {
            if (isRtl) {
                i = start;
            } else {
                i = end;
            }
            paddingRight = i + insetsIgnoringVisibility.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each enabled margin is set to the inset itself, not added to the current margin, and the
        // layout params are reapplied only when some margin actually changed.
        if (bottomSheetBehavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != insetsIgnoringVisibility.left) {
            marginLayoutParams.leftMargin = insetsIgnoringVisibility.left;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != insetsIgnoringVisibility.right) {
            marginLayoutParams.rightMargin = insetsIgnoringVisibility.right;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != insetsIgnoringVisibility.top) {
            marginLayoutParams.topMargin = insetsIgnoringVisibility.top;
            layoutChanged = true;
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // The top padding is kept as it is; only left, right and bottom are replaced.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean gesturesEnabled = handler.gesturesEnabled;
        if (gesturesEnabled) {
            // The gesture bottom inset comes from the mandatory system-gesture insets, not from
            // the system bars.
            bottomSheetBehavior.gestureInsetBottom = insetsIgnoringVisibility2.bottom;
        }
        // The peek height is recomputed only when bottom-inset padding or gesture insets are
        // enabled; the behavior does that on its next layout of the sheet.
        if (!paddingBottomInsets && !gesturesEnabled) {
            return p1Insets;
        }
        view.requestLayout();
        // The insets are returned without being consumed in both branches, so child views still
        // receive them.
        return p1Insets;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // This is reached when the call fails before any upgrade response arrives, so
        // failWebSocket gets no response.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        ((RealWebSocket) this.first).failWebSocket(iOException, null, false);
    }

    /**
     * first is the RealWebSocket and second the upgrade Request.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Socket streams;
        try {
            // The upgrade response is validated here and the socket streams are returned; a
            // failure goes through the catch below.
            streams = ((RealWebSocket) this.first).checkUpgradeSuccess$okhttp(response);
        } catch (IOException e) {
            ((RealWebSocket) this.first).failWebSocket(e, response, false);
            // When the response check fails, the response is closed, so nothing stays open.
            _UtilCommonKt.closeQuietly(response);
            return;
        }
        Headers headers = response.headers();
        Intrinsics.checkNotNullParameter(headers, "responseHeaders");
        int headersSize = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        // Every Sec-WebSocket-Extensions header is scanned, with a case-insensitive name match,
        // and all of them feed one shared set of flags.
        for (int i = 0; i < headersSize; i++) {
            if (StringsKt.equals(headers.name(i), "Sec-WebSocket-Extensions", true)) {
                String header = headers.value(i);
                int pos = 0;
                while (pos < header.length()) {
                    // Each extension runs up to the next comma, and its token ends at the first
                    // semicolon inside it; the parameters follow, one per semicolon.
                    int extensionEnd = _UtilCommonKt.delimiterOffset(header, ',', pos, header.length());
                    int extensionTokenEnd = _UtilCommonKt.delimiterOffset(header, ';', pos, extensionEnd);
                    String extensionToken = _UtilCommonKt.trimSubstring(header, pos, extensionTokenEnd);
                    pos = extensionTokenEnd + 1;
                    if (extensionToken.equalsIgnoreCase("permessage-deflate")) {
                        // A second permessage-deflate offer marks the response as unexpected, but
                        // parsing continues.
                        if (perMessageDeflate) {
                            unexpectedValues = true;
                        }
                        while (pos < extensionEnd) {
                            int parameterEnd = _UtilCommonKt.delimiterOffset(header, ';', pos, extensionEnd);
                            int equalsIndex = _UtilCommonKt.delimiterOffset(header, '=', pos, parameterEnd);
                            String name = _UtilCommonKt.trimSubstring(header, pos, equalsIndex);
                            String value;
                            if (equalsIndex < parameterEnd) {
                                equalsIndex++;
                                value = _UtilCommonKt.trimSubstring(header, equalsIndex, parameterEnd);
                                // One pair of surrounding double quotes is removed, so a quoted 15
                                // becomes 15; a value shorter than two characters is left as it
                                // is.
                                if (value.length() >= 2 && StringsKt.startsWith(value, "\"", false) && StringsKt.endsWith(value, "\"", false)) {
                                    value = value.substring(1, value.length() - 1);
                                    Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                                }
                            } else {
                                value = null;
                            }
                            pos = parameterEnd + 1;
                            // A window-bits parameter is accepted only with an integer value; a
                            // missing or non-numeric value falls through and marks the response
                            // unexpected, and so does a repeat.
                            if (name.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (value != null) {
                                    clientMaxWindowBits = StringsKt.toIntOrNull(value);
                                } else {
                                    clientMaxWindowBits = null;
                                }
                                if (clientMaxWindowBits != null) {
                                    continue;
                                }
                            } else {
                                // The no-context-takeover flags must carry no value; a value or a
                                // repeat marks the response unexpected, but the flag is still set.
                                if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (value != null) {
                                        unexpectedValues = true;
                                    }
                                    clientNoContextTakeover = true;
                                    continue;
                                }
                                if (!name.equalsIgnoreCase("server_max_window_bits")) {
                                    if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues = true;
                                        }
                                        if (value != null) {
                                            unexpectedValues = true;
                                        }
                                        serverNoContextTakeover = true;
                                        continue;
                                    }
                                } else {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true;
                                    }
                                    if (value != null) {
                                        serverMaxWindowBits = StringsKt.toIntOrNull(value);
                                    } else {
                                        serverMaxWindowBits = null;
                                    }
                                    if (serverMaxWindowBits != null) {
                                        continue;
                                    }
                                }
                            }
                            // This is reached for unknown parameter names and for window-bits
                            // parameters without an integer value.
                            unexpectedValues = true;
                        }
                        perMessageDeflate = true;
                        continue;
                    }
                    // Any extension token other than permessage-deflate marks the response
                    // unexpected.
                    unexpectedValues = true;
                }
            }
        }
        // The parsed extensions are stored even when the connection is about to be closed.
        // okhttp keeps the socket's extensions and its queue private: they are reached as its own
        // fields.
        WebSocketExtensions deflateExtensions = new WebSocketExtensions(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        socketField("extensions", deflateExtensions);
        // Because && binds tighter than ||, this closes when the response is unexpected, when any
        // client_max_window_bits is present, or when server_max_window_bits lies outside 8 to 15.
        // For example, a value of 16 closes the socket, while 15 alone does not. The queue is
        // cleared first so that no pending message is sent ahead of the close.
        if (unexpectedValues || (clientMaxWindowBits != null || serverMaxWindowBits != null && !new IntRange(8, 15).contains(serverMaxWindowBits))) {
            RealWebSocket webSocket = (RealWebSocket) this.first;
            synchronized (webSocket) {
                ((java.util.ArrayDeque) socketField("messageAndCloseQueue", null)).clear();
                webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        try {
            // The reader thread name holds the redacted form of the request URL, not the full URL.
            String readerName = _UtilJvmKt.okHttpName + " WebSocket " + ((Request) this.second).url().redact();
            ((RealWebSocket) this.first).initReaderAndWriter(readerName, BufferedSocketKt.asBufferedSocket(streams), true);
            RealWebSocket webSocket2 = (RealWebSocket) this.first;
            // onOpen is called only after the reader and writer exist, and loopReader then keeps
            // this callback thread reading frames.
            webSocket2.getListener$okhttp().onOpen(webSocket2, response);
            ((RealWebSocket) this.first).loopReader(response);
        } catch (Exception e) {
            ((RealWebSocket) this.first).failWebSocket(e, null, false);
        }
    }

    /** Reads okhttp's private socket field name on first (the RealWebSocket), or stores value in it when non-null. */
    private Object socketField(String name, Object value) {
        try {
            java.lang.reflect.Field field = RealWebSocket.class.getDeclaredField(name);
            field.setAccessible(true);
            if (value != null) field.set(this.first, value);
            return field.get(this.first);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
