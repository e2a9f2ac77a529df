/*
 * Picks its shared implementations once, when the class loads. platformImpl is a RandomProvider
 * when AndroidSdkVersion.sdkInt is known and below 34, and a ThreadLocalRandomSource in every
 * other case.
 */
package unnamed;

public abstract class SdkSelector {

    public static final RandomHolder defaultImpl;
    public static final RandomBase platformImpl;

    public SdkSelector() {
    }

    public SdkSelector(int i) {
    }

    static {
        RandomHolder holder = new RandomHolder();
        defaultImpl = holder;
        Integer sdkInt = AndroidSdkVersion.sdkInt;
        // A null sdkInt gets the same choice as 34 or higher.
        platformImpl = (sdkInt != null && sdkInt < 34) ? new RandomProvider() : new ThreadLocalRandomSource();
    }
}
