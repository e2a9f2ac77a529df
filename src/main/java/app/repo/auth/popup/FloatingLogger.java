package app.repo.auth.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State shared by the guard popups: the ids of popups closed by the user (kept in memory and in
 * preferences), the popups open per activity, the HTML popups' web views, and the floating log
 * window (a TextView, when one is attached) that the popups write their log lines to.
 */
public final class FloatingLogger {
    private static final String TAG = "FloatingLogger";
    private static final String PREFS = "popup_closed";

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static volatile View floatingView;
    public static final Set<String> closedPopupIds = Collections.synchronizedSet(new HashSet<>());
    public static final Set<String> closedMessagePopupIds = Collections.synchronizedSet(new HashSet<>());
    public static final Set<String> closedTextPopupIds = Collections.synchronizedSet(new HashSet<>());
    public static final Map<Activity, Map<String, Dialog>> popupsByActivity = Collections.synchronizedMap(new WeakHashMap<>());
    public static final Map<String, WebView> htmlPopupWebViews = new ConcurrentHashMap<>();

    private FloatingLogger() {
    }

    public static void logToFloatingWindow(String message, String tag) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(message));
        View view = floatingView;
        if (view instanceof TextView) {
            handler.post(() -> ((TextView) view).append(message + "\n"));
        }
    }

    /** A message popup closed by its close button: remembered so it is not shown again. */
    public static void recordClosedPopup(Activity activity, String popupId, String message) {
        if (popupId == null) {
            return;
        }
        closedMessagePopupIds.add(popupId);
        saveClosedPopup(activity, popupId, message);
    }

    public static void saveClosedPopup(Context context, String popupId, String source) {
        if (context == null || popupId == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(popupId, source == null ? "" : source).apply();
    }

    /** Another popup of this activity took the screen: the closed one leaves the activity's table. */
    public static void markOtherPopupShown(Activity activity, String reason, String popupId) {
        Map<String, Dialog> popups = popupsByActivity.get(activity);
        if (popups != null) {
            popups.remove(popupId);
        }
        logToFloatingWindow(popupId + " " + reason, null);
    }

    /** A dialog dismissed by the system or the user: it leaves every activity's table. */
    public static void markPopupClosedByDismiss(Dialog dialog) {
        synchronized (popupsByActivity) {
            for (Map<String, Dialog> popups : popupsByActivity.values()) {
                popups.values().remove(dialog);
            }
        }
    }
}
