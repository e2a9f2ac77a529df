/*
 * Keeps a small queue of pending welfare actions as a JSON array string in SharedPreferences.
 * enqueueEntry resolves the signed-in user, loads the queue, drops a matching make-up entry,
 * appends a new entry, prunes by age and count, and saves, calling loadQueue, pruneQueue and
 * saveQueue in that order. Load and save name the same preferences file and queue key, so the two
 * must change together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class WelfareHelper {
    public static final Set terminalKinds = kotlin.collections.SetsKt.setOf(new String[]{"AD_LIMIT", "BAD_DAY", "MAKEUP_LIMIT", "DISABLED", "ALREADY_CHECKED"});
    public static final kotlinx.coroutines.sync.Mutex sharedHelper = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public static void enqueueEntry(Context ctx, String kind, String day) {
        try {
            String uid;
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(day, "day");
            AuthState state = AuthStore.getState();
            // Guests and users without a token get an empty uid, which the blank check below turns
            // into an early return with nothing written.
            if (state.hasToken() && !state.isGuest) {
                uid = state.userId;
            } else {
                uid = "";
            }
            if (StringsKt.isBlank(uid)) {
                return;
            }
            JSONArray queue = WelfareHelper.loadQueue(ctx);
            JSONArray updated = new JSONArray();
            int length = queue.length();
            int i = 0;
            while (i < length) {
                JSONObject entry = queue.optJSONObject(i);
                // a make-up entry for the same day and user is replaced by the new one
                if (entry != null && (!kind.equals("checkin_makeup") || !Intrinsics.areEqual(entry.optString("kind"), kind)
                        || !Intrinsics.areEqual(entry.optString("day"), day) || !Intrinsics.areEqual(entry.optString("uid"), uid))) {
                    updated.put(entry);
                }
                i++;
            }
            // Each entry gets a fresh random UUID as rid and the current time in milliseconds as
            // at, which pruneQueue later reads.
            updated.put(new JSONObject().put("kind", kind).put("day", day).put("uid", uid).put("rid", UUID.randomUUID().toString()).put("at", System.currentTimeMillis()));
            // Pruning after the append means the new entry itself counts toward the 20-entry
            // limit.
            JSONArray pruned = WelfareHelper.pruneQueue(updated);
            WelfareHelper.saveQueue(ctx, pruned);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static JSONArray loadQueue(Context context) {
        Object result;
        try {
            String prefsName = "lanerc_welfare_pending";
            Context applicationContext = context.getApplicationContext();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(prefsName, 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // A missing key reads as "[]", an empty queue.
            String string = sharedPreferences.getString("queue", "[]");
            if (string == null) {
                string = "[]";
            }
            result = new JSONArray(string);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // an unreadable queue is treated as empty
        return (JSONArray) (SuccessResult.exceptionOrNull(result) != null ? new JSONArray() : result);
    }

    public static JSONArray pruneQueue(JSONArray queue) {
        long now = System.currentTimeMillis();
        ArrayList list = new ArrayList<>(queue.length());
        int i = 0;
        while (i < queue.length()) {
            JSONObject entry = queue.optJSONObject(i);
            // keep only entries from the last 24 hours
            if (entry != null && now - entry.optLong("at", 0L) <= 86400000L) {
                list.add(entry);
            }
            i++;
        }
        JSONArray kept = new JSONArray();
        // take keeps the first 20 survivors in array order, so earlier entries win over later ones
        // when more than 20 remain.
        Iterator iterator = kotlin.collections.CollectionsKt.take(list, 20).iterator();
        while (iterator.hasNext()) {
            kept.put((JSONObject) iterator.next());
        }
        return kept;
    }

    public static void saveQueue(Context context, JSONArray queue) {
        String prefsName = "lanerc_welfare_pending";
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(prefsName, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // apply writes asynchronously and reports no failure to the caller.
        sharedPreferences.edit().putString("queue", queue.toString()).apply();
    }

    // rethrows checked exceptions such as JSONException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
