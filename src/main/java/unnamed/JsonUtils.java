package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Small readers of script-supplied JSON options. */
public final class JsonUtils {
    private JsonUtils() {}

    /** The array's non-empty strings; null when there is no array. */
    public static ArrayList<String> parseStringList(JSONArray array) {
        if (array == null) return null;
        ArrayList<String> out = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            String s = array.optString(i, "");
            if (s != null && s.length() != 0) out.add(s);
        }
        return out;
    }

    /** The string under key; null when absent, null or empty. */
    public static String optString(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) return null;
        String s = json.optString(key, "");
        return s.length() == 0 ? null : s;
    }
}
