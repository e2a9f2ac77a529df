/*
 * Reads the Android SDK level once by reflection at class load, so the class also loads where
 * android.os.Build is missing.
 */
package unnamed;

public abstract class AndroidSdkVersion {
    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
    public static final Integer sdkInt;

    static {
        Integer num2 = null;
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable th) {
            num = null;
        }
        // A zero or negative value ends as null, the same as a failed lookup.
        sdkInt = num != null && num.intValue() > 0 ? num : num2;
    }

}
