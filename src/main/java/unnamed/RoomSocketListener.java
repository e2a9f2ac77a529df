/*
 * Handles OkHttp WebSocket callbacks for one room connection, and shares all its state through
 * static fields of RoomSyncManager. Each instance carries a roomId and the generation value it was
 * created with, and it compares that value with RoomSyncManager.requestCounter, so callbacks from
 * a connection that has been superseded change nothing. onOpen launches the session coroutine into
 * playbackJob. onMessage turns server messages into compare-and-set updates of roomState,
 * shared-flow events, clock-offset updates or teardown. onClosed and onFailure cancel playbackJob
 * and ask for a reconnect unless the leaving flag has been set, which the closed message and fatal
 * errors do before clearing state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.rentalio.anime.data.RoomHostService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

/**
 * 房间 WS 事件处理。
 *
 * 所有回调都先 isStale() 校验：连接代号已变化时，事件直接丢弃。
 * onMessage 内部按 type 分派。
 */
public final class RoomSocketListener extends WebSocketListener {
    /**
     * Snapshot of RoomSyncManager.requestCounter taken for this connection; once the counter
     * differs, every callback of this instance returns early.
     */
    public final int generation;
    /**
     * Room this socket belongs to; each state update applies only while roomState holds this id,
     * and the id is passed on reconnect and to the host service.
     */
    public final String roomId;

    public RoomSocketListener(String roomId, int generation) {
        super();
        this.roomId = roomId;
        this.generation = generation;
    }

    /** 连接代号已不是当前代时为 true。 */
    public boolean isStale() {
        // Any change of requestCounter invalidates this listener, and no later value can make it
        // current again.
        return generation != RoomSyncManager.requestCounter.get();
    }

    @Override
    public void onClosed(WebSocket ws, int code, String reason) {
        if (isStale()) return;
        // The playback job started by onOpen is tied to this socket, so it is cancelled before a
        // reconnect is scheduled.
        Job playbackJob = RoomSyncManager.playbackJob;
        if (playbackJob != null) playbackJob.cancel(null);
        // leaving is set by the closed and fatal error paths before teardown, which keeps a close
        // after a dissolved room from reconnecting.
        if (!RoomSyncManager.leaving) RoomSyncManager.scheduleReconnect(roomId);
    }

    @Override
    public void onFailure(WebSocket ws, Throwable t, Response response) {
        if (isStale()) return;
        // This matches onClosed apart from the log line, and a failure likewise triggers a
        // reconnect unless the user is leaving.
        Log.w("RoomManager", "ws failure: " + t);
        Job playbackJob = RoomSyncManager.playbackJob;
        if (playbackJob != null) playbackJob.cancel(null);
        if (!RoomSyncManager.leaving) RoomSyncManager.scheduleReconnect(roomId);
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        if (isStale()) return;
        JSONObject parsed;
        try {
            // Malformed JSON is swallowed and the message is dropped, so one bad frame does not
            // end the connection.
            parsed = new JSONObject(text);
        } catch (Throwable e) {
            parsed = null;
        }
        if (parsed == null) return;
        JSONObject json = parsed;
        String type = json.optString("type");
        if (type == null) return;
        else switch (type) {
            case "pong": {
                // 心跳回包：用 RTT/2 校准本地与服务端的时钟偏差；
                // 距上次保存超过 60s 时保存断点。
                long cts = json.optLong("cts", 0L);
                long sts = json.optLong("sts", 0L);
                // A value of 0 means the field was absent, and the offset is then left unchanged;
                // a negative round trip, when the local clock moved back, counts as 0.
                if (cts > 0L && sts > 0L) {
                    long nowMs = System.currentTimeMillis();
                    long rtt = nowMs - cts;
                    long rttMs = rtt < 0L ? 0L : rtt;
                    // For example cts = 1000, now = 1200, sts = 5000: the RTT is 200, the offset
                    // is 5000 + 100 - 1200 = 3900, and local time plus this offset estimates
                    // server time.
                    RoomSyncManager.lastHeartbeat = sts + (rttMs / 2L) - nowMs;
                }

                if (System.currentTimeMillis() - RoomSyncManager.lastSavedAt >= 60_000L) {
                    RoomState current = (RoomState) RoomSyncManager.roomState.getValue();
                    // Only a state with a non-empty roomId is saved; with no room, the check
                    // repeats on each pong.
                    if (current != null && current.roomId.length() > 0) {
                        RoomState room = current;
                        RoomSyncManager.saveResumeState(room);
                    }
                }

                break;
            }
            case "hello": {
                // A hello restarts the session, so episodeSeq is reset to 0 before anything else
                // is parsed.
                RoomSyncManager.episodeSeq = 0;
                JSONObject you = json.optJSONObject("you");
                JSONObject video = json.optJSONObject("video");
                long sts = json.optLong("sts", 0L);
                if (sts > 0L) {
                    // The hello has no client timestamp, so this first offset is sts minus local
                    // time, with no RTT correction; later pongs refine it.
                    RoomSyncManager.lastHeartbeat = sts - System.currentTimeMillis();
                }

                List chats = new ArrayList();
                JSONArray chatArray = json.optJSONArray("chats");
                if (chatArray != null) {
                    JSONArray arr = chatArray;
                    int it = 0;
                    for (int count = arr.length(); it < count; it++) {
                        JSONObject chatJson = arr.optJSONObject(it);
                        // Null entries in the chat array are skipped, not turned into messages.
                        if (chatJson != null) {
                            JSONObject c = chatJson;
                            chats.add(RoomSyncManager.parseChatMessage(c));
                        }
                    }
                }

                // 原子更新房间状态，同时 helloGeneration 自增。
                Object expected;
                Object updated;
                do {
                    expected = RoomSyncManager.roomState.getValue();
                    updated = expected;
                    RoomState prev = (RoomState) expected;
                    // If roomState changed between read and compare, the loop retries; when the
                    // room is another one, updated equals expected and the CAS leaves the state
                    // unchanged.
                    if (Intrinsics.areEqual(prev != null ? prev.roomId : null, roomId)) {
                        String uid = you != null ? you.optString("uid") : null;
                        boolean isHost = you != null ? you.optBoolean("host", false) : false;
                        boolean canChat = you != null ? you.optBoolean("canChat", false) : false;
                        String videoId = video != null ? video.optString("videoId") : null;
                        String sourceKey = video != null ? video.optString("sourceKey") : null;
                        String name = video != null ? video.optString("name") : null;
                        String pic = video != null ? video.optString("pic") : null;
                        String sourceName = video != null ? video.optString("sourceName") : null;
                        String sourceUrl = video != null ? video.optString("sourceUrl") : null;
                        // Missing video fields become empty strings, so RoomInfo never holds null.
                        RoomInfo info = new RoomInfo(videoId == null ? "" : videoId, sourceKey == null ? "" : sourceKey, name == null ? "" : name, pic == null ? "" : pic, sourceName == null ? "" : sourceName, sourceUrl == null ? "" : sourceUrl);
                        List members = RoomSyncManager.parseMembers(json.optJSONArray("members"));
                        JSONObject stateJson = json.optJSONObject("state");
                        // hostOnline defaults to true when absent, playback is null without a
                        // state object, and the hello generation is bumped by one.
                        updated = RoomState.copy(prev, uid == null ? "" : uid, isHost, canChat, info, members, chats, stateJson != null ? RoomSyncManager.parsePlaybackState(stateJson) : null, json.optBoolean("hostOnline", true), true, prev.helloGen + 1, 1);
                    }
                } while (!RoomSyncManager.roomState.compareAndSet((RoomState) expected, (RoomState) updated));

                // The state is read again after the CAS, because another thread may have replaced
                // or cleared it in the meantime.
                RoomState latest = (RoomState) RoomSyncManager.roomState.getValue();
                // 房主身份时启动 RoomHostService 前台服务。
                if (Intrinsics.areEqual(latest != null ? latest.roomId : null, roomId) && latest.isHost) {
                    Context context = RoomSyncManager.appContext;
                    String hostRoomId = roomId;
                    if (context != null) {
                        try {
                            Context applicationContext = context.getApplicationContext();
                            Intent intent = new Intent(applicationContext, RoomHostService.class).putExtra("roomId", hostRoomId);
                            // Failures to start the foreground service are swallowed, so the hello
                            // is still fully applied.
                            ContextCompat.startForegroundService(context.getApplicationContext(), intent);
                        } catch (Throwable ignored) {
                        }
                    }
                }

                // The resume state is saved on every hello that matched this room, whether or not
                // the user is host.
                if (Intrinsics.areEqual(latest != null ? latest.roomId : null, roomId)) RoomSyncManager.saveResumeState(latest);
                break;
            }
            case "state": {
                JSONObject stateObject = json.optJSONObject("state");
                if (stateObject == null) return;
                JSONObject stateJson = stateObject;
                Object expected;
                Object updated;
                do {
                    expected = RoomSyncManager.roomState.getValue();
                    updated = expected;
                    RoomState prev = (RoomState) expected;
                    if (Intrinsics.areEqual(prev != null ? prev.roomId : null, roomId)) {
                        // Only playback state is replaced, with the other fields left as they are;
                        // a missing state object ends handling before the loop.
                        updated = RoomState.copy(prev, null, false, false, null, null, null, RoomSyncManager.parsePlaybackState(stateJson), false, false, 0, 1919);
                    }
                } while (!RoomSyncManager.roomState.compareAndSet((RoomState) expected, (RoomState) updated));

                break;
            }
            case "chat": {
                JSONObject itemObject = json.optJSONObject("item");
                if (itemObject == null) return;
                JSONObject item = itemObject;
                RoomChatMessage chat = RoomSyncManager.parseChatMessage(item);
                Object expected;
                Object updated;
                do {
                    expected = RoomSyncManager.roomState.getValue();
                    updated = expected;
                    RoomState prev = (RoomState) expected;
                    if (Intrinsics.areEqual(prev != null ? prev.roomId : null, roomId)) {
                        // The chat list is capped at 2000: with 2000 stored, adding one drops the
                        // oldest.
                        updated = RoomState.copy(prev, null, false, false, null, null, CollectionsKt.takeLast(CollectionsKt.plus(prev.chats, chat), 2000), null, false, false, 0, 1983);
                    }
                } while (!RoomSyncManager.roomState.compareAndSet((RoomState) expected, (RoomState) updated));

                // The message is emitted even when the room did not match and the CAS left the
                // state as it was; tryEmit does not suspend, so a full flow may drop it.
                RoomSyncManager.episodeChannel.tryEmit(chat);
                break;
            }
            case "members": {
                Object expected;
                Object updated;
                do {
                    expected = RoomSyncManager.roomState.getValue();
                    updated = expected;
                    RoomState st = (RoomState) expected;
                    if (Intrinsics.areEqual(st != null ? st.roomId : null, roomId)) {
                        List newMembers = RoomSyncManager.parseMembers(json.optJSONArray("members"));
                        Object uniqueAdded;
                        // Join notices are made only while connected; otherwise the member list is
                        // replaced silently.
                        if (st.connected) {
                            Iterable oldMembers = (Iterable) st.members;
                            ArrayList existingUidList = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldMembers, 10));
                            for (RoomMember m : (Iterable<RoomMember>) oldMembers) {
                                existingUidList.add(m.uid);
                            }
                            Set existingUids = CollectionsKt.toSet(existingUidList);
                            ArrayList added = new ArrayList();
                            for (Object candidate : (Iterable) newMembers) {
                                RoomMember m = (RoomMember) candidate;
                                // New members are those whose uid was not in the old list and is
                                // not the own uid, de-duplicated by uid in first-seen order: old
                                // {a, b}, own a, new [a, b, c, c, d] gives added [c, c, d] and
                                // distinct [c, d].
                                if (!existingUids.contains(m.uid) && !m.uid.equals(st.myUid)) {
                                    added.add(candidate);
                                }
                            }
                            HashSet seenUids = new HashSet();
                            ArrayList distinct = new ArrayList();
                            uniqueAdded = distinct;
                            int size = added.size();
                            int index = 0;
                            while (index < size) {
                                Object candidate = added.get(index);
                                index++;
                                if (seenUids.add(((RoomMember) candidate).uid)) {
                                    distinct.add(candidate);
                                }
                            }
                        } else {
                            uniqueAdded = EmptyList.INSTANCE;
                        }
                        // 把本次新加入的用户合成系统消息塞进聊天列表。
                        Iterable joined = (Iterable) uniqueAdded;
                        ArrayList sysMsgs = new ArrayList(CollectionsKt.collectionSizeOrDefault(joined, 10));
                        for (RoomMember m : (Iterable<RoomMember>) joined) {
                            String uid = m.uid;
                            // The id and timestamp use the server-adjusted clock (local time plus
                            // lastHeartbeat), and the uid keeps ids of different joiners apart.
                            String msgId = "sys-join-" + uid + "-" + (System.currentTimeMillis() + RoomSyncManager.lastHeartbeat);
                            String nick = m.nick;
                            // A blank nick is replaced by a fixed placeholder, so the notice never
                            // starts empty.
                            if (StringsKt.isBlank(nick)) {
                                nick = "用户";
                            }
                            String content = nick + " 加入了房间";
                            long sentAt = System.currentTimeMillis() + RoomSyncManager.lastHeartbeat;
                            sysMsgs.add(new RoomChatMessage(msgId, "", "", "", content, sentAt, true));
                        }
                        // hostOnline keeps its previous value when the message omits it, and chats
                        // keep the old list object when nobody joined.
                        boolean hostOnline = json.optBoolean("hostOnline", st.hostOnline);
                        updated = RoomState.copy(st, null, false, false, null, newMembers, sysMsgs.isEmpty() ? st.chats : CollectionsKt.takeLast(CollectionsKt.plus(st.chats, sysMsgs), 2000), null, hostOnline, false, 0, 1695);
                    }
                } while (!RoomSyncManager.roomState.compareAndSet((RoomState) expected, (RoomState) updated));

                break;
            }
            case "epRequest": {
                kotlinx.coroutines.flow.MutableSharedFlow requests = RoomSyncManager.memberChannel;
                String reqId = json.optString("reqId");
                String uid = json.optString("uid");
                String nick = json.optString("nick");
                // A missing episode becomes 0; the request is forwarded unchanged through
                // memberChannel for the UI to answer.
                int episode = json.optInt("episode", 0);
                String episodeName = json.optString("episodeName");
                requests.tryEmit(new ListItem(reqId, uid, nick, episode, episodeName));
                break;
            }
            case "epResult": {
                boolean accept = json.optBoolean("accept", false);
                // Only the accept flag decides which of the two fixed texts is sent, under the
                // code "ep_result".
                RoomSyncManager.chatChannel.tryEmit(new JoinResponse("ep_result", accept ? "房主同意了切换请求" : "房主拒绝了切换请求"));
                break;
            }
            case "closed": {
                String reason = json.optString("reason");
                String closedText;
                // An unknown or missing reason falls back to a generic dissolution text.
                if (reason != null) switch (reason) {
                    case "host_left":
                        closedText = "房主已离开，房间解散";
                        break;
                    case "expired":
                        closedText = "房间已过期";
                        break;
                    case "solo":
                        closedText = "房间超过 10 分钟只有你一人，已自动解散释放资源";
                        break;
                    default:
                        closedText = "房间已解散";
                } else {
                    closedText = "房间已解散";
                }

                RoomSyncManager.chatChannel.tryEmit(new JoinResponse("closed", closedText));
                // leaving is set before jobs are cancelled and state is cleared, so the socket
                // close that follows does not schedule a reconnect.
                RoomSyncManager.leaving = true;
                Job playbackJob = RoomSyncManager.playbackJob;
                if (playbackJob != null) playbackJob.cancel(null);
                Job episodeJob = RoomSyncManager.episodeJob;
                if (episodeJob != null) episodeJob.cancel(null);
                // Clearing roomState to null makes every later CAS branch skip, since no roomId
                // can match null.
                RoomSyncManager.roomState.setValue(null);
                RoomSyncManager.clearResumeState();
                RoomHostService.stop(RoomSyncManager.appContext);
                break;
            }
            case "error": {
                String code = json.optString("code");
                String message = json.optString("message");
                // A blank message is replaced by a generic error text; the code goes out
                // unchanged, even when empty.
                if (StringsKt.isBlank(message)) message = "房间出错";
                RoomSyncManager.chatChannel.tryEmit(new JoinResponse(code, message));
                // 致命错误码：标记不再重连，并清理本地房间状态。
                if (RoomSyncManager.fatalErrorCodes.contains(code)) {
                    RoomSyncManager.leaving = true;
                    Job playbackJob = RoomSyncManager.playbackJob;
                    if (playbackJob != null) playbackJob.cancel(null);
                    Job episodeJob = RoomSyncManager.episodeJob;
                    if (episodeJob != null) episodeJob.cancel(null);
                    RoomSyncManager.roomState.setValue(null);
                    RoomSyncManager.clearResumeState();
                    RoomHostService.stop(RoomSyncManager.appContext);
                }

                break;
            }
            default:
                // Unknown types are ignored, and so is a message without a type.
                return;
        }
    }

    @Override
    public void onOpen(WebSocket ws, Response response) {
        // 本轮连接已过期：直接取消，不再继续。
        if (isStale()) {
            // An open socket from a superseded connection is cancelled; errors from cancel are
            // ignored.
            try { ws.cancel(); } catch (Throwable ignored) {}
            return;
        }
        Job playbackJob = RoomSyncManager.playbackJob;
        // Any session job left from an earlier connection is cancelled first, so only one session
        // coroutine runs.
        if (playbackJob != null) playbackJob.cancel(null);
        // The new job is stored in playbackJob, where onClosed, onFailure and the teardown paths
        // can cancel it.
        RoomSyncManager.playbackJob = BuildersKt.launch(RoomSyncManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenSessionBlock(ws, null));
    }
}
