/*
 * Builds the map of JS sources and picks the active one. loadAllSources merges, in insertion
 * order, the built-in map, entries from the remote config and a user list saved as JSON in shared
 * preferences. A key taken by an earlier layer is never replaced by a later one. resolveActiveKey
 * then chooses from that map: first a manually saved key, then the config's default key, then the
 * first key. The remote config is read through currentConfig, which falls back to a new
 * SourcesConfig on any error.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsSourceRepo3 {
    public static final Map BUILTIN_SOURCES;
    public final Context context;

    static {
        // The built-in map starts empty and cannot be modified, so loadAllSources begins from an
        // empty copy.
        Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "unmodifiableMap(...)");
        BUILTIN_SOURCES = unmodifiableMap;
    }

    public JsSourceRepo3(Context context) {
        this.context = context;
    }

    public final LinkedHashMap loadAllSources() {
        LinkedHashMap linkedHashMap = new LinkedHashMap(BUILTIN_SOURCES);
        List remoteSources = currentConfig().remoteSources;
        if (remoteSources != null && !remoteSources.isEmpty()) {
            for (RemoteSourceEntry remoteSourceEntry : (List<RemoteSourceEntry>) remoteSources) {
                String key = remoteSourceEntry.key;
                if (key == null || (key = StringsKt.trim(key).toString()) == null) {
                    key = "";
                }
                String name = remoteSourceEntry.title;
                if (name == null || (name = StringsKt.trim(name).toString()) == null) {
                    name = "";
                }
                String url = remoteSourceEntry.codeUrl;
                if (url == null || (url = StringsKt.trim(url).toString()) == null) {
                    url = "";
                }
                String mirrorUrl = "";
                // Null fields become empty strings and the rest are trimmed. A remote entry is
                // kept only if a key, a title and a code or mirror URL remain; otherwise it is
                // dropped without a log. A key already in the map keeps its entry, and the clash
                // is logged.
                if (key.length() != 0 && name.length() != 0 && (url.length() != 0 || mirrorUrl.length() != 0)) {
                    if (linkedHashMap.containsKey(key)) {
                        Log.w("JsSourceRepo", "remote source key conflicts with builtin, ignored: ".concat(key));
                    } else {
                        String description = remoteSourceEntry.desc;
                        if (description == null) {
                            description = "";
                        }
                        linkedHashMap.put(key, new ItemModel(key, name, description, url, mirrorUrl, remoteSourceEntry.enabled, remoteSourceEntry.ext));
                    }
                }
            }
        }
        // Reading and parsing share one catch, so malformed JSON drops the whole user list and
        // logs an error, while the remote entries already added are still returned.
        try {
            String string = this.context.getSharedPreferences("user_sources", 0).getString("list", null);
            if (string != null && string.length() != 0) {
                JSONArray jSONArray = new JSONArray(string);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Non-object elements are skipped, and optString gives an empty string for a
                    // missing field, which then fails the checks below.
                    JSONObject optJSONObject = jSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        String optKey = optJSONObject.optString("key");
                        Intrinsics.checkNotNullExpressionValue(optKey, "optString(...)");
                        String key = StringsKt.trim(optKey).toString();
                        String optTitle = optJSONObject.optString("title");
                        Intrinsics.checkNotNullExpressionValue(optTitle, "optString(...)");
                        String title = StringsKt.trim(optTitle).toString();
                        String optCodeUrl = optJSONObject.optString("codeUrl");
                        Intrinsics.checkNotNullExpressionValue(optCodeUrl, "optString(...)");
                        String codeUrl = StringsKt.trim(optCodeUrl).toString();
                        // User entries need a key and a code URL and are skipped silently on a key
                        // clash. A blank title falls back to the key. For example, remote keys a
                        // and b plus user keys b and c give the order a, b, c, with b from the
                        // remote config.
                        if (key.length() != 0 && codeUrl.length() != 0 && !linkedHashMap.containsKey(key)) {
                            if (title.length() == 0) {
                                title = key;
                            }
                            // Every user entry is enabled, with empty description, mirror URL and
                            // extra fields.
                            linkedHashMap.put(key, new ItemModel(key, title, "", codeUrl, "", true, ""));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            Log.e("JsSourceRepo", "load user sources fail: " + th.getMessage());
        }
        return linkedHashMap;
    }

    /**
     * Returns null only for an empty map. With sources a and b and a saved manual key c, the
     * manual key is ignored. A config default of b then gives b, and no usable default gives a.
     */
    public final String resolveActiveKey(LinkedHashMap sources) {
        if (sources.isEmpty()) {
            return null;
        }
        String readManualKey = readManualKey();
        if (readManualKey != null && sources.containsKey(readManualKey)) {
            return readManualKey;
        }
        String defaultKey = currentConfig().defaultKey;
        return (defaultKey == null || defaultKey.length() == 0 || !sources.containsKey(defaultKey)) ? (String) sources.keySet().iterator().next() : defaultKey;
    }

    public final String readManualKey() {
        try {
            // An empty saved key is treated as no key, and any error while reading preferences
            // yields null.
            String string = this.context.getSharedPreferences("active_source", 0).getString("manual_key", null);
            if (string != null) {
                if (string.length() != 0) {
                    return string;
                }
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static SourcesConfig currentConfig() {
        try {
            return RemoteConfigManager.config.getValue().sources;
        } catch (Throwable ignored) {
            return new SourcesConfig();
        }
    }
}
