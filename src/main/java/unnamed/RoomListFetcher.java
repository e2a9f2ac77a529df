/*
 * Coroutine body that fetches the public room list from the configured server, optionally filtered
 * by name. It returns either the parsed PublicRoom list or the error, wrapped in a SuccessResult.
 * create copies the name filter into a fresh instance bound to the given scope, and invoke builds
 * one and runs invokeSuspend, which performs the whole blocking request without suspending. Every
 * failure, from a missing server path to a non-ok reply or a close error, is returned as a failure
 * value rather than thrown; the one exception is the encoding error path, which is rethrown.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RoomListFetcher extends ArityLambda implements Function2 {
    public Object scope;
    public final String nameFilter;

    public RoomListFetcher(String str, Continuation continuation) {
        super(2, continuation);
        this.nameFilter = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RoomListFetcher roomListFetcher = new RoomListFetcher(this.nameFilter, continuation);
        roomListFetcher.scope = obj;
        return roomListFetcher;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Object invokeSuspend;
        // Builds a fresh instance for this scope and runs it at once, with Unit as the resumed
        // value.
        invokeSuspend = ((RoomListFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        String currentPath;
        JSONArray optJSONArray;
        currentPath = SessionPaths.currentPath();
        // Without a server path no request is made and a failure is returned immediately.
        if (currentPath == null) {
            return new SuccessResult(ResultKt.createFailure(new Exception("未配置一起看服务器")));
        }
        String str = this.nameFilter;
        // The filter is trimmed. An empty result omits the query; otherwise it is URL-encoded as
        // UTF-8 after ?name=, so " my room " becomes ?name=my+room.
        CharSequence trimmed = StringsKt.trim(str);
        String name = trimmed.toString();
        String a;
        try {
            a = name.length() == 0 ? "" : AppUtils.concatStrings("?name=", URLEncoder.encode(name, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // The Java platform always supports UTF-8, so this branch does not occur in practice;
            // sneakyThrow rethrows the checked exception unchanged.
            throw sneakyThrow(e);
        }
        Response execute;
        try {
            // Issues GET to the server path plus /room/public plus the query, using
            // RoomSyncManager's client, and blocks this thread until the response arrives. Errors
            // while building or executing the call become a failure result.
            Request build = new Request.Builder().url((currentPath + "/room/public") + a).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").get().build();
            RoomSyncManager roomSyncManager = RoomSyncManager.INSTANCE;
            execute = RoomSyncManager.getHttpClient().newCall(build).execute();
        } catch (Throwable th2) {
            return new SuccessResult(ResultKt.createFailure(th2));
        }
        try {
            Response response = execute;
            ResponseBody body = response.body();
            // A missing body is parsed as an empty string, which the JSONObject constructor
            // rejects, so the result is a failure.
            String string = body != null ? body.string() : null;
            if (string == null) {
                string = "";
            }
            JSONObject jSONObject = new JSONObject(string);
            // The reply must carry ok set to true. Otherwise its message, or a default text when
            // that message is blank, becomes the failure.
            if (!jSONObject.optBoolean("ok", false)) {
                String optString = jSONObject.optString("message");
                if (StringsKt.isBlank(optString)) {
                    optString = "公共房间获取失败";
                }
                throw new Exception(optString);
            }
            JSONArray optJSONArray2 = jSONObject.optJSONArray("items");
            // A missing items array is treated as empty, which gives a successful empty list.
            if (optJSONArray2 == null) {
                optJSONArray = new JSONArray();
            } else {
                optJSONArray = optJSONArray2;
            }
            java.util.List m = kotlin.collections.CollectionsKt.createListBuilder();
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                // Entries that are not JSON objects are skipped. Missing string fields become
                // empty strings, and missing numbers and flags take the defaults shown, such as 10
                // for maxMembers.
                if (optJSONObject != null) {
                    String optString2 = optJSONObject.optString("roomId");
                    String optString3 = optJSONObject.optString("title");
                    String optString4 = optJSONObject.optString("name");
                    int optInt = optJSONObject.optInt("episode", 0);
                    String optString5 = optJSONObject.optString("episodeName");
                    int optInt2 = optJSONObject.optInt("memberCount", 0);
                    int optInt3 = optJSONObject.optInt("maxMembers", 10);
                    String optString6 = optJSONObject.optString("hostNick");
                    boolean optBoolean = optJSONObject.optBoolean("playing", false);
                    String optString7 = optJSONObject.optString("pic");
                    PublicRoom publicRoom = new PublicRoom(optString2, optString3, optString4, optInt, optString5, optInt2, optInt3, optString6, optBoolean, optString7);
                    m.add(publicRoom);
                }
            }
            failure = kotlin.collections.CollectionsKt.build(m);
        } catch (Throwable th) {
            Throwable error = th;
            try {
                // closeFinally closes the response and attaches any close error to th as
                // suppressed. The returned failure carries th unless closeFinally itself throws.
                kotlin.io.CloseableKt.closeFinally(execute, th);
            } catch (Throwable th3) {
                error = th3;
            }
            return new SuccessResult(ResultKt.createFailure(error));
        }
        try {
            // On success the response is closed separately; an error on close discards the parsed
            // list and returns a failure instead.
            execute.close();
        } catch (Throwable th) {
            return new SuccessResult(ResultKt.createFailure(th));
        }
        return new SuccessResult(failure);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through without a
        // throws clause. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
