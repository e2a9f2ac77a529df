/*
 * Coroutine block that first ensures the persisted type cache has been loaded into CacheManager
 * once, then launches one CacheEntryLoader per item with a usable id. Loading reads every entry of
 * the "lanerc_type_cache" SharedPreferences file and parses each value as a JSON object. It keeps
 * the non-blank title tokens under their keys and publishes the result to
 * CacheManager.sourceMapLazy. CacheManager.initialized guards the load, so later runs go straight
 * to launching loaders.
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
import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class LoadTypeCacheCoroutine extends ArityLambda implements Function2 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ String categoryKey;
    public Object scope;
    public final /* synthetic */ ArrayList items;

    public LoadTypeCacheCoroutine(Context context, ArrayList items, String categoryKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.items = items;
        this.categoryKey = categoryKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadTypeCacheCoroutine loadTypeCacheCoroutine = new LoadTypeCacheCoroutine(this.context, this.items, this.categoryKey, continuation);
        loadTypeCacheCoroutine.scope = obj;
        return loadTypeCacheCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadTypeCacheCoroutine loadTypeCacheCoroutine = (LoadTypeCacheCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        loadTypeCacheCoroutine.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScopeProvider = (kotlinx.coroutines.CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CacheManager cacheManager = CacheManager.INSTANCE;
        Context context = this.context;
        boolean loaded = CacheManager.initialized;
        // Loads the persisted type cache once; checked again under the lock.
        if (!loaded) {
            synchronized (cacheManager) {
                // The second check stops a caller that waited on the lock from loading again after
                // another caller finished.
                if (!CacheManager.initialized) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences sharedPreferences = context.getApplicationContext()
                                .getSharedPreferences("lanerc_type_cache", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        Map all = sharedPreferences.getAll();
                        HashMap map = new HashMap<>();
                        Intrinsics.checkNotNull(all);
                        // Each preference value is turned into text and parsed as JSON; a value
                        // that is not a JSON object throws and ends the whole load in the catch
                        // below.
                        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            if (value != null) {
                                String json = value.toString();
                                if (json == null) {
                                    continue;
                                }
                                JSONObject object = new JSONObject(json);
                                HashMap types = new HashMap<>();
                                Iterator<String> iterator = object.keys();
                                while (iterator.hasNext()) {
                                    String typeKey = iterator.next();
                                    String type = CacheManager.extractTitleToken(object.optString(typeKey));
                                    // Keys whose extracted token is blank are dropped, but the
                                    // outer key is still stored, as an empty map if no token
                                    // survives.
                                    if (!StringsKt.isBlank(type)) {
                                        types.put(typeKey, type);
                                    }
                                }
                                map.put(key, types);
                            }
                        }
                        kotlinx.coroutines.flow.MutableStateFlow typeCache = CacheManager.sourceMapLazy;
                        // mapCapacity sizes the LinkedHashMap so all entries fit without
                        // rehashing.
                        int capacity = kotlin.collections.MapsKt.mapCapacity(map.size());
                        Map snapshot = new LinkedHashMap<>(capacity);
                        for (Object item : map.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            snapshot.put(entry.getKey(), MapsKt.toMap((Map) entry.getValue()));
                        }
                        // The flow is updated only after every entry has parsed, so a failure
                        // anywhere leaves its previous value untouched.
                        typeCache.setValue(snapshot);
                    } catch (Throwable e) {
                        // An unreadable cache is skipped.
                    }
                    // Set even after a failure, so a broken cache is not read again on later runs.
                    CacheManager.initialized = true;
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            String id = ((VideoItem) it.next()).id;
            // Example: ids "a", " ", null and "b" launch two loaders, one for "a" and one for "b".
            if (id != null && !StringsKt.isBlank(id)) {
                // Each loader is launched in this block's scope with the default start, so it runs
                // as a child of that scope and this method returns without waiting for it.
                arrayList.add(BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CacheEntryLoader(this.context, this.categoryKey, id)));
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
