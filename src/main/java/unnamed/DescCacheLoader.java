/*
 * Coroutine body that makes sure the description cache is loaded from SharedPreferences, then
 * launches one DescFetchAction per id. The load runs at most once per process: DescCache.loaded is
 * checked before and again inside a lock on DescCache.INSTANCE. Each stored preference value is
 * parsed as a JSON object of key to text. Blank texts are dropped, longer ones are cut to 160
 * characters, and the resulting map of maps replaces DescCache.cache. invoke runs the body
 * directly without suspending, and create supplies a fresh copy bound to the given scope.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DescCacheLoader extends ArityLambda implements Function2 {
    public final Context context;
    public final ArrayList ids;
    public final String source;
    /**
     * Receiver scope, set only by create. invokeSuspend launches the per-id fetches in it, so the
     * instance must be created through create before it runs.
     */
    public Object scope;

    public DescCacheLoader(Context context, ArrayList ids, String source, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.ids = ids;
        this.source = source;
    }

    /**
     * Copies context, ids and source into a new instance and records the scope. The list of ids is
     * shared with the copy, not duplicated.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DescCacheLoader descCacheLoader = new DescCacheLoader(this.context, this.ids, this.source, continuation);
        descCacheLoader.scope = obj;
        return descCacheLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        DescCacheLoader descCacheLoader = (DescCacheLoader) create((CoroutineScope) obj, continuation);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        descCacheLoader.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        DescCache descCache = DescCache.INSTANCE;
        Context context = this.context;
        // Double-checked: the flag is tested without the lock for speed, then again under the
        // lock, so concurrent callers perform the load only once.
        if (!DescCache.loaded) {
            synchronized (descCache) {
                if (!DescCache.loaded) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. The application context is used so the
                        // preferences do not depend on the caller's context.
                        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("lanerc_desc_cache", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        Map<String, ?> all = sharedPreferences.getAll();
                        HashMap map = new HashMap();
                        Intrinsics.checkNotNull(all);
                        Iterator<? extends Map.Entry<String, ?>> it = all.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, ?> entry = it.next();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            // Null values are skipped, so their keys get no entry in the cache.
                            if (value != null) {
                                String string = value.toString();
                                if (string == null) {
                                } else {
                                    // A value such as {"a":"hello","b":"  "} gives the inner map
                                    // {a=hello}, because the blank text is left out.
                                    JSONObject jSONObject = new JSONObject(string);
                                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                                    Iterator<String> keys = jSONObject.keys();
                                    while (keys.hasNext()) {
                                        String jsonKey = keys.next();
                                        String text = jSONObject.optString(jsonKey);
                                        Intrinsics.checkNotNull(text);
                                        if (!StringsKt.isBlank(text)) {
                                            DescCache cacheInstance = DescCache.INSTANCE;
                                            // A 200-character text keeps only its first 160
                                            // characters. Texts of 160 characters or fewer are
                                            // stored unchanged.
                                            if (text.length() > 160) {
                                                text = StringsKt.take(text, 160);
                                            }
                                            linkedHashMap.put(jsonKey, text);
                                        }
                                    }
                                    // The key is stored even when every text was blank, leaving an
                                    // empty inner map.
                                    map.put(key, linkedHashMap);
                                }
                            }
                        }
                        kotlinx.coroutines.flow.MutableStateFlow store = DescCache.cache;
                        // Each inner map is copied with toMap into a new outer map that is
                        // presized for the number of entries, and the whole result is published at
                        // once.
                        LinkedHashMap cached = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                        for (Object item : map.entrySet()) {
                            Map.Entry mapEntry = (Map.Entry) item;
                            cached.put(mapEntry.getKey(), MapsKt.toMap((Map) mapEntry.getValue()));
                        }
                        // Replaces the entire cache value in a single step. Collectors of the flow
                        // see the new map, never a partly built one.
                        store.setValue(cached);
                    } catch (Throwable ignored) {
                    }
                    // Set even after a failed load, so a failure is not retried later in the
                    // process.
                    DescCache.loaded = true;
                }
            }
        }
        // Fetches are launched on every call, whether or not this call did the load. Each id gets
        // its own coroutine in the receiver scope, with the default context and start.
        Iterator iterator = this.ids.iterator();
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            String source = this.source;
            Context appContext = this.context;
            BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DescFetchAction(appContext, source, id));
        }
        return KotlinUnit.INSTANCE;
    }
}
