package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;

import org.json.JSONObject;

/**
 * Blocking room calls behind RoomSyncManager's suspend functions (run on Dispatchers.IO there):
 * create and list run the app's coroutine bodies (CreateRoomAction, RoomListFetcher), which never
 * suspend; join posts to /room/{id}/join; episode requests and kicks go over the room socket.
 * Failures are thrown.
 */
public final class RoomRepository {
    private RoomRepository() {
    }

    /** Unwraps a body's SuccessResult, throwing its failure. */
    static Object unwrap(Object out) {
        Object value = out instanceof SuccessResult ? ((SuccessResult) out).value : out;
        ResultKt.throwOnFailure(value);
        return value;
    }

    public static String createRoom(RoomInfo video, int episode, String episodeName, long positionMs, boolean playing,
            String roomName, String password) {
        return (String) unwrap(new CreateRoomAction(video, episode, episodeName, positionMs, playing, password, roomName, null)
                .invokeSuspend(KotlinUnit.INSTANCE));
    }

    /** Joins a room by code: the server checks password, kicks and capacity, then the socket connects. */
    public static RoomInfo joinRoom(String roomId, String password) throws Exception {
        String base = SessionPaths.currentPath();
        if (base == null) throw new Exception("未配置一起看服务器");
        String token = AuthStore.getState().token;
        if (StringsKt.isBlank(token)) throw new Exception("请先登录");
        String code = roomId.trim().toUpperCase();
        Request request = new Request.Builder()
                .url(base + "/room/" + code + "/join")
                .header("Authorization", "Bearer " + token)
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                .post(RequestBody.create(new JSONObject().put("password", password).toString(), RoomSyncManager.jsonMediaType))
                .build();
        JSONObject room;
        try (Response response = RoomSyncManager.getHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            JSONObject json = new JSONObject(body != null ? body.string() : "");
            if (!json.optBoolean("ok", false)) {
                String message = json.optString("message");
                throw new CodedException(json.optString("code"), StringsKt.isBlank(message) ? "加入房间失败" : message);
            }
            room = json.optJSONObject("room");
        }
        RoomInfo info = new RoomInfo(room == null ? "" : room.optString("videoId"), room == null ? "" : room.optString("sourceKey"),
                room == null ? "" : room.optString("name"), room == null ? "" : room.optString("pic"),
                room == null ? "" : room.optString("sourceName"), room == null ? "" : room.optString("sourceUrl"));
        RoomSyncManager.leaveRoom();
        RoomSyncManager.roomPassword = password;
        RoomSyncManager.roomState.setValue(new RoomState(code, info));
        RoomSyncManager.connectSocket(code);
        return info;
    }

    /** Asks the host to switch the room to another episode; false when no socket is open. */
    public static boolean requestEpisode(int episode) throws Exception {
        WebSocket ws = RoomSyncManager.webSocket;
        return ws != null && ws.send(new JSONObject().put("type", "epRequest").put("episode", episode).toString());
    }

    /** Looks a room up by code before joining (RoomInfoFetcher): video, lock, members, host, episode. */
    public static ButtonContent kickMember(String roomCode) {
        return (ButtonContent) unwrap(new RoomInfoFetcher(roomCode, null).invokeSuspend(KotlinUnit.INSTANCE));
    }

    /** Public rooms whose title, video name or code matches the query ("" lists them all). */
    public static List searchRooms(String query) {
        return (List) unwrap(new RoomListFetcher(query, null).invokeSuspend(KotlinUnit.INSTANCE));
    }
}
