// Stand-in for lib.core.yun.tools.Utils (the *.yun host hooks; no registry serves it): only the members the app calls.
package lib.core.yun.tools;

public class Utils {
    public static Object getCurrentActivity() { return null; }
}
