/*
 * Reads the Android SDK level once, when the class loads, through reflection; on a plain JVM the
 * lookup throws and sdkVersion stays null.
 */
package unnamed;

/** 反射读取 android.os.Build.VERSION.SDK_INT；读不到或不大于 0 时为 null。 */
public abstract class BuildVersion {

    public static final Integer sdkVersion;
    static {
        Integer value;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            value = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable th) {
            value = null;
        }
        sdkVersion = value != null && value > 0 ? value : null;
    }
}
