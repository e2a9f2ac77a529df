// Stand-in for sdk.core.yun.tools.JsInterface (the *.yun host hooks; no registry serves them): the host page's UI requests; nothing to post to here.
package sdk.core.yun.tools;

public class JsInterface {

    public static void postUiNotify(JsInterface target) {
    }

    public static void postUiDismiss(JsInterface target) {
    }

    public static void postUiUpdate(JsInterface target) {
    }

    public static void postUiRefresh(JsInterface target) {
    }
}
