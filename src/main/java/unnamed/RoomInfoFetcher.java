/*
 * Runs as a coroutine lambda that looks up a room by its code on the configured server and wraps
 * the outcome in a SuccessResult. create binds a fresh instance with the same code to the given
 * continuation and scope, and invoke runs create and then invokeSuspend. invokeSuspend makes a
 * blocking OkHttp GET and parses the JSON reply into a ButtonContent. The failures it checks for
 * (no server, blank code, call errors, bad JSON, room gone) become failure values instead of
 * thrown exceptions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class RoomInfoFetcher extends ArityLambda implements Function2 {
    /**
     * Set by create from its first argument.
     */
    public Object scope;
    public final String roomCode;

    public RoomInfoFetcher(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.roomCode = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RoomInfoFetcher fetcher = new RoomInfoFetcher(this.roomCode, continuation);
        fetcher.scope = obj;
        return fetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomInfoFetcher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.CoroutineScope coroutineScopeProvider = (kotlinx.coroutines.CoroutineScope) scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        String path = SessionPaths.currentPath();
        if (path == null) {
            return new SuccessResult(ResultKt.createFailure(new Exception("未配置一起看服务器")));
        }
        // Surrounding whitespace is dropped before the empty check and before the URL is built, so
        // a code of " 42 " requests <server>/room/42.
        String obj2 = StringsKt.trim(roomCode).toString();
        if (obj2.length() == 0) {
            return new SuccessResult(ResultKt.createFailure(new Exception("请输入房间码")));
        }
        Response response;
        try {
            response = RoomSyncManager.getHttpClient().newCall(new Request.Builder().url(path + "/room/" + obj2).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").get().build()).execute();
        } catch (Throwable th) {
            // Errors while building or executing the call become a failure result; no response
            // exists yet that would need closing.
            return new SuccessResult(ResultKt.createFailure(th));
        }
        Object value;
        try {
            ResponseBody body = response.body();
            String text = null;
            if (body != null) {
                text = body.string();
            }
            // A missing body becomes an empty string, which JSONObject rejects, so that case also
            // ends as a failure through the catch below.
            if (text == null) {
                text = "";
            }
            JSONObject jSONObject = new JSONObject(text);
            // A reply whose ok is not true is treated as a gone room, using the server's message
            // unless it is blank, and a fixed default otherwise.
            if (!jSONObject.optBoolean("ok", false)) {
                String optString = jSONObject.optString("message");
                if (StringsKt.isBlank(optString)) {
                    optString = "房间不存在或已解散";
                }
                throw new RoomGoneException(optString);
            }
            // getJSONObject throws when room is absent, while the opt reads below fall back to
            // empty strings, false or 0 for missing keys.
            JSONObject jSONObject2 = jSONObject.getJSONObject("room");
            String optString2 = jSONObject2.optString("videoId");
            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
            String optString3 = jSONObject2.optString("sourceKey");
            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
            String optString4 = jSONObject2.optString("name");
            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
            String optString5 = jSONObject2.optString("pic");
            Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
            String optString6 = jSONObject2.optString("sourceName");
            Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
            String optString7 = jSONObject2.optString("sourceUrl");
            Intrinsics.checkNotNullExpressionValue(optString7, "optString(...)");
            RoomInfo roomInfo = new RoomInfo(optString2, optString3, optString4, optString5, optString6, optString7);
            boolean locked = jSONObject2.optBoolean("locked", false);
            int memberCount = jSONObject2.optInt("memberCount", 0);
            String hostNick = jSONObject2.optString("hostNick");
            Intrinsics.checkNotNullExpressionValue(hostNick, "optString(...)");
            int episode = jSONObject2.optInt("episode", 0);
            String episodeName = jSONObject2.optString("episodeName");
            Intrinsics.checkNotNullExpressionValue(episodeName, "optString(...)");
            value = new ButtonContent(roomInfo, locked, memberCount, hostNick, episode, episodeName);
        } catch (Throwable th) {
            // Close the response, keeping the original error unless closing itself fails
            Throwable failure = th;
            try {
                kotlin.io.CloseableKt.closeFinally(response, th);
            } catch (Throwable th2) {
                failure = th2;
            }
            return new SuccessResult(ResultKt.createFailure(failure));
        }
        try {
            // On success the response is closed here; if that close fails, the failure replaces
            // the parsed value.
            response.close();
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        return new SuccessResult(value);
    }
}
