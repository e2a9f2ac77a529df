/*
 * Creates a watch-together room on the server as the body of a Kotlin suspend lambda, and finishes
 * as a SuccessResult that wraps either the new room id or a failure. It first checks that no join
 * is in flight, that a server path is configured and that a login token exists. It then posts the
 * video, episode, playback position, password and title as JSON to the room endpoint. Only when
 * the server reports success does it switch RoomSyncManager over to the new room: it leaves the
 * old room, stores the password, publishes the room state and opens the socket.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Arity 2 matches Function2: invoke receives the coroutine scope and the continuation, and the
 * constructor captures every room parameter as an immutable field.
 */
public final class CreateRoomAction extends ArityLambda implements Function2 {
    public final RoomInfo video;
    public final int episode;
    public final String episodeName;
    public final long positionMs;
    public final boolean playing;
    public final String password;
    public final String title;
    /**
     * Receiver scope stored by create; it stays null on the instance built by the caller and is
     * set only on the copy that actually runs.
     */
    public Object scope;

    public CreateRoomAction(RoomInfo video, int episode, String episodeName, long positionMs,
                            boolean playing, String password, String title, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.video = video;
        this.episode = episode;
        this.episodeName = episodeName;
        this.positionMs = positionMs;
        this.playing = playing;
        this.password = password;
        this.title = title;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        // Builds a fresh instance per invocation, so one captured lambda can be started several
        // times without sharing the scope field.
        CreateRoomAction copy = new CreateRoomAction(video, episode, episodeName, positionMs, playing, password, title, completion);
        copy.scope = receiver;
        return copy;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Creates the runnable copy and starts it immediately with Unit as the resume value; the
        // body never suspends, so the result is the SuccessResult itself.
        return ((CreateRoomAction) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failed Result; on the first call the
            // value is Unit and this passes.
            ResultKt.throwOnFailure(result);

            // Refuses to create a room while a join is in flight (JoinRoomJob's flag), reporting the JOIN_IN_FLIGHT code.
            if (RoomSyncManager.joinInFlight.get()) {
                return new SuccessResult(ResultKt.createFailure(new CodedException("JOIN_IN_FLIGHT", "正在加入房间，请稍候再建房")));
            }
            // A null path means no server is configured, and no request is attempted.
            String base = SessionPaths.currentPath();
            if (base == null) {
                return new SuccessResult(ResultKt.createFailure(new Exception("未配置一起看服务器")));
            }
            String token = AuthStore.getState().token;
            if (StringsKt.isBlank(token)) {
                return new SuccessResult(ResultKt.createFailure(new Exception("请先登录")));
            }

            // Every field is sent on each request; the video fields come from the RoomInfo and the
            // rest from the constructor arguments.
            JSONObject body = new JSONObject()
                    .put("videoId", video.videoId)
                    .put("sourceKey", video.sourceKey)
                    .put("sourceName", video.sourceName)
                    .put("sourceUrl", video.sourceUrl)
                    .put("name", video.name)
                    .put("pic", video.pic)
                    .put("episode", episode)
                    .put("episodeName", episodeName)
                    .put("positionMs", positionMs)
                    .put("playing", playing)
                    .put("password", password)
                    .put("title", title);

            Object outcome;
            try {
                Request req = new Request.Builder()
                        .url(base + "/room")
                        .header("Authorization", "Bearer " + token)
                        .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                        .post(RequestBody.create(body.toString(), RoomSyncManager.jsonMediaType))
                        .build();
                // try-with-resources closes the response on every path, including when the JSON
                // parse or the ok check throws.
                try (Response res = RoomSyncManager.getHttpClient().newCall(req).execute()) {
                    ResponseBody resBody = res.body();
                    // A missing body becomes an empty string, which JSONObject rejects with an
                    // exception; the catch below turns that into a failure.
                    String rawText = resBody != null ? resBody.string() : "";
                    JSONObject raw = new JSONObject(rawText);
                    // A missing "ok" counts as false, and a blank or missing "message" falls back
                    // to the default create-failed text.
                    if (!raw.optBoolean("ok", false)) {
                        String message = raw.optString("message");
                        if (StringsKt.isBlank(message)) message = "创建房间失败";
                        throw new Exception(message);
                    }
                    // optString yields an empty string when "roomId" is absent, so success with no
                    // id still proceeds with "".
                    outcome = raw.optString("roomId");
                }
            } catch (Throwable t) {
                // Network errors, HTTP-level JSON problems and the thrown server message all end
                // up here as a Result failure instead of propagating.
                outcome = ResultKt.createFailure(t);
            }
            if (outcome instanceof kotlin.Result.Failure) return new SuccessResult(outcome);
            String roomId = (String) outcome;

            // Reached only after a successful create. The previous room is left before the new
            // password, state and socket are installed.
            RoomSyncManager.leaveRoom();
            RoomSyncManager.roomPassword = password;
            kotlinx.coroutines.flow.MutableStateFlow roomState = RoomSyncManager.roomState;
            roomState.setValue(new RoomState(roomId, video));
            RoomSyncManager.connectSocket(roomId);
            return new SuccessResult(roomId);
        } catch (Throwable t) {
            // Any unexpected throwable is rethrown unchanged, checked or not, without being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
