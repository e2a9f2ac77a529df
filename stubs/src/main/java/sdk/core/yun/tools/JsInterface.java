// Stand-in for sdk.core.yun.tools.JsInterface (the *.yun host hooks; no registry serves it): only the members the app calls.
package sdk.core.yun.tools;

public class JsInterface {
    public static void postUiNotify(JsInterface p0) { }
    public static void postUiDismiss(JsInterface p0) { }
    public static void postUiUpdate(JsInterface p0) { }
    public static void postUiRefresh(JsInterface p0) { }
}
