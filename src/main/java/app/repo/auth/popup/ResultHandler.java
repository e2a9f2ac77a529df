package app.repo.auth.popup;

import java.util.Map;

/** A ResultCallback told the outcome of a request: success flag, code, params and message. */
public interface ResultHandler extends ResultCallback {
    void onResult(boolean success, int code, Map params, String msg);
}
