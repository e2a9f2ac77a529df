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
 * suspend; joins run JoinRoomJob (RoomSyncManager.joinRoomWithPassword); episode requests go over the room socket.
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

    /** Asks the host to switch the room to another episode; false when no socket is open. */
    public static boolean requestEpisode(int episode) throws Exception {
        WebSocket ws = RoomSyncManager.webSocket;
        return ws != null && ws.send(new JSONObject().put("type", "epRequest").put("episode", episode).toString());
    }

    /** The same request with the episode's name, which the server hands on to the host's prompt. */
    public static boolean requestEpisode(int episode, String episodeName) throws Exception {
        WebSocket ws = RoomSyncManager.webSocket;
        return ws != null && ws.send(new JSONObject().put("type", "epRequest").put("episode", episode).put("episodeName", episodeName).toString());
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
