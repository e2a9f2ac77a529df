package app.repo.auth.popup;

import android.app.Activity;

import java.util.Map;

import sdk.core.yun.tools.Utils;

/**
 * Runnable that delivers the stored success flag, code, params and message to the callback in a
 * single onResult call.
 */
public final class ResultNotifier implements Runnable {
    public final String msg;
    public final boolean success;
    public final int code;
    public final Map params;
    public final ResultCallback callback;

    public ResultNotifier(ResultCallback resultCallback, boolean success, int code, Map map, String str) {
        this.callback = resultCallback;
        this.success = success;
        this.code = code;
        this.params = map;
        this.msg = str;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String obj = "\u06eb\u06e7\u06d7\u06e8\u06da\u06ec\u06e7\u06d6\u06e8\u06d8\u06e5\u06eb\u06df\u06e8\u06d8\u06d6\u06d8\u06e0\u06e1\u06e6\u06e4\u06d8\u06e1\u06d8\u06e5\u06e6\u06e5\u06d8\u06d6\u06e0\u06e5\u06e7\u06eb\u06dc\u06e2\u06e2\u06d8\u06d8\u06e1\u06e0\u06dc\u06d8\u06e2\u06db\u06e5\u06d8\u06e2\u06df\u06e6\u06d8\u06da\u06eb\u06e8\u06d8\u06e1\u06d6\u06e0";
        while (true) {
            // The XOR constant and the case values must change together. Editing a state string or
            // the constant alone sends that step to a different case or leaves it looping.
            switch (obj.hashCode() ^ -1070158196) {
                case -1478992145:
                    return;
                case -1030395540:
                    obj = "\u06dc\u06d8\u06d7\u06d9\u06e2\u06e0\u06d8\u06ec\u06d8\u06d8\u06e0\u06e8\u06d8\u06d8\u06d7\u06e7\u06dc\u06da\u06df\u06da\u06e7\u06d9\u06d6\u06d8\u06e1\u06da\u06e7\u06dc\u06e8\u06d8\u06e6\u06d6\u06db";
                    break;
                case 436284884:
                    ((ResultHandler) this.callback).onResult(this.success, this.code, this.params, this.msg);
                    obj = "\u06e0\u06d8\u06e5\u06d8\u06da\u06d7\u06dc\u06d6\u06e2\u06d7\u06e2\u06e0\u06e6\u06d8\u06da\u06d7\u06e8\u06e7\u06d8\u06e0\u06d8\u06db\u06d7\u06df\u06dc\u06da\u06d9\u06d7\u06e2\u06d8\u06df\u06e8\u06d8\u06e5\u06e0\u06d6\u06d8\u06d7\u06d6\u06d6\u06e0\u06e6\u06df\u06e0\u06e7\u06e1\u06d8\u06e4\u06e7\u06e0\u06e2\u06d7\u06e5\u06ec\u06e6\u06e2\u06d6\u06e6\u06d6\u06d8";
                    break;
                case 1481414100:
                    // The current activity is read into a local that nothing in this method uses.
                    Activity activity = Utils.currentActivity;
                    obj = "\u06db\u06ec\u06d9\u06d6\u06eb\u06e4\u06d6\u06df\u06e0\u06dc\u06e2\u06eb\u06db\u06d6\u06e1\u06d8\u06e2\u06e2\u06dc\u06e7\u06e8\u06e5\u06d8\u06e8\u06df\u06db\u06e8\u06ec\u06e6\u06db\u06da\u06dc\u06d8\u06e7\u06e1\u06db\u06e5\u06e7\u06d9";
                    break;
            }
        }
    }
}
