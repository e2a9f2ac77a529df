/*
 * Static string and logging helpers: some build strings from parts, others append to a caller's
 * StringBuilder and pass the whole text, with a tag, to the SDK log call c.d.
 */
package unnamed;

import com.kwad.sdk.i_2;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.HashMap;

public abstract class LogHelper {

    public static String joinLongAndString(long value, String str) {
        // Decimal value then str, e.g. 42 and "ms" give "42ms".
        return value + str;
    }

    public static String concatPath(String prefix, File file, String suffix) {
        // The File is appended through its toString, which gives its path.
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    /**
     * Mutates sb and returns all of its text, not only the appended URL.
     */
    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static String appendSdkInfo(StringBuilder sb, String rest) {
        sb.append(i_2.EI());
        sb.append(rest);
        return sb.toString();
    }

    public static HashMap pairsToMap(String k1, String v1, String k2, String v2) {
        HashMap map = new HashMap<>();
        map.put(k1, v1);
        // Equal keys leave a single entry holding v2.
        map.put(k2, v2);
        return map;
    }

    public static void logWithPrefix(int value, String prefix, String tag) {
        com.kwad.sdk.core.d.c.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void logHex(int value, StringBuilder sb, String tag) {
        // Lowercase hex with no prefix, e.g. 255 appends "ff"; negative values give eight digits.
        sb.append(Integer.toHexString(value));
        com.kwad.sdk.core.d.c.d(tag, sb.toString());
    }

    public static void logConcat(String a, String b, String tag) {
        com.kwad.sdk.core.d.c.d(tag, new StringBuilder(a).append(b).toString());
    }

    public static void logInt(StringBuilder sb, int value, String tag) {
        sb.append(value);
        com.kwad.sdk.core.d.c.d(tag, sb.toString());
    }

    public static void logAppend(StringBuilder sb, String str, String tag) {
        sb.append(str);
        com.kwad.sdk.core.d.c.d(tag, sb.toString());
    }

    public static com.anythink.core.e.d getCoreConfig() {
        return com.anythink.core.e.d.a(com.anythink.core.common.d.s.b().g());
    }
}
