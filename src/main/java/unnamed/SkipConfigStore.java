/*
 * Keeps per-show skip settings (start and end values) in a StateFlow map backed by one JSON string
 * in SharedPreferences. The first access loads and parses the JSON once. Each update copies the
 * map, applies a change, caps its size, publishes it and rewrites the whole JSON. Keys are show
 * names with surrounding whitespace trimmed.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class SkipConfigStore {
    /**
     * Non-null once loading has run; ensureLoaded uses it to skip any repeat load.
     */
    public static SharedPreferences prefs;
    public static final MutableStateFlow cache;
    /**
     * The same flow object as cache.
     */
    public static final MutableStateFlow cacheAlias;

    static {
        MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        cache = state;
        cacheAlias = state;
    }

    public static void ensureLoaded(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Later calls return here without re-reading storage, so the cache stays the only source
        // after the first load.
        if (prefs != null) {
            return;
        }
        // Uses the application context, so no shorter-lived context is kept in the static field.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("skip_config", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
        String string = sharedPreferences.getString("per_show_json", null);
        Object obj = MapsKt.emptyMap();
        if (string != null && !StringsKt.isBlank(string)) {
            Object parsed;
            try {
                JSONObject jSONObject = new JSONObject(string);
                Map linkedHashMap = new LinkedHashMap();
                Iterator<String> keys = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                while (keys.hasNext()) {
                    String next = keys.next();
                    // Entries whose value is not a JSON object are skipped.
                    JSONObject optJSONObject = jSONObject.optJSONObject(next);
                    if (optJSONObject != null) {
                        // Clamps each stored value into 0..600, so 900 loads as 600 and -5 loads
                        // as 0.
                        Integer start = optJSONObject.has("i") ? MathUtils2.coerceIn(optJSONObject.optInt("i"), 0, 600) : null;
                        Integer end = optJSONObject.has("o") ? MathUtils2.coerceIn(optJSONObject.optInt("o"), 0, 600) : null;
                        // Keeps an entry only if at least one of "i" or "o" is present.
                        if (start != null || end != null) {
                            linkedHashMap.put(next, new SkipSettings(start, end));
                        }
                    }
                }
                parsed = linkedHashMap;
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            // a failed parse keeps the empty map
            if (!(parsed instanceof kotlin.Result.Failure)) {
                obj = parsed;
            }
        }
        cache.setValue(obj);
    }

    public static Integer getStart(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        ensureLoaded(context);
        // A show with no entry gives null.
        SkipSettings skipSettings = (SkipSettings) ((Map) cache.getValue()).get(StringsKt.trim(str).toString());
        if (skipSettings != null) {
            return skipSettings.start;
        }
        return null;
    }

    public static Integer getEnd(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        ensureLoaded(context);
        SkipSettings skipSettings = (SkipSettings) ((Map) cache.getValue()).get(StringsKt.trim(str).toString());
        if (skipSettings != null) {
            return skipSettings.end;
        }
        return null;
    }

    public static void update(Context context, String str, Function1 function1) {
        try {
            ensureLoaded(context);
            String trim = StringsKt.trim(str).toString();
            // A name that is blank after trimming changes nothing, though storage is still loaded.
            if (trim.length() == 0) {
                return;
            }
            MutableStateFlow mutableState2 = cache;
            Map linkedHashMap = new LinkedHashMap((Map) mutableState2.getValue());
            // Removing before reinserting moves an updated show to the end of insertion order, so
            // the map's first key is the one updated longest ago.
            SkipSettings skipSettings = (SkipSettings) linkedHashMap.remove(trim);
            if (skipSettings == null) {
                skipSettings = new SkipSettings(null, null);
            }
            // The updater receives the existing settings, or one with both fields null for a new
            // show.
            SkipSettings skipSettings2 = (SkipSettings) function1.invoke(skipSettings);
            // A result with both fields null is not reinserted, which deletes the show's entry.
            if (skipSettings2.start != null || skipSettings2.end != null) {
                linkedHashMap.put(trim, skipSettings2);
                // Caps the map at 200 shows by evicting the first keys; for example, adding a
                // 201st show evicts the one updated longest ago.
                while (linkedHashMap.size() > 200) {
                    Set keySet = linkedHashMap.keySet();
                    Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                    linkedHashMap.remove(CollectionsKt.first(keySet));
                }
            }
            // Publishes the new map before writing to storage, so collectors see the change at
            // once.
            mutableState2.setValue(linkedHashMap);
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String str2 = (String) entry.getKey();
                SkipSettings skipSettings3 = (SkipSettings) entry.getValue();
                JSONObject jSONObject2 = new JSONObject();
                Number number = skipSettings3.start;
                // Null fields are left out of the JSON, matching the has() checks on load.
                if (number != null) {
                    jSONObject2.put("i", number.intValue());
                }
                Number number2 = skipSettings3.end;
                if (number2 != null) {
                    jSONObject2.put("o", number2.intValue());
                }
                jSONObject.put(str2, jSONObject2);
            }
            String jSONObject3 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject3, "toString(...)");
            // apply() writes in the background without blocking.
            edit.putString("per_show_json", jSONObject3).apply();
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(th);
        }
    }

    public static void setStart(Context context, String str, Integer num) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(str, "show");
        // Passes the new value to update through a SkipSettingsUpdate of kind 0.
        update(context, str, new SkipSettingsUpdate(0, num));
    }

    public static void setEnd(Context context, String str, Integer num) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(str, "show");
        // Passes the new value to update through a SkipSettingsUpdate of kind 1.
        update(context, str, new SkipSettingsUpdate(1, num));
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
