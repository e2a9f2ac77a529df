// Stands in for the app's watch-together ("一起看") service (not in the tree): POST /room, GET /room/public,
// GET /room/{id}, POST /room/{id}/join, GET /room/{id}/chats (CreateRoomAction, RoomListFetcher,
// RoomInfoFetcher, ChatHistoryFetcher) and the WebSocket /room/{id}/ws (RoomSyncManager.connectSocket,
// RoomSocketListener, PlaybackStateReporter) served with Java-WebSocket. Messages in: ping, state (host),
// chat, epRequest, epDecision (host), kick (host), leave. Messages out: hello, pong, state, chat, members,
// epRequest, epResult, closed, error.
package lanerc.apiserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import static lanerc.apiserver.Http.fail;

final class Rooms {
    static final int CHAT_KEEP = 500;

    private final Store st;
    final Sockets sockets;
    /** room id -> (uid -> socket) */
    final Map<String, Map<String, WebSocket>> online = new LinkedHashMap<>();

    Rooms(Store st) {
        this.st = st;
        this.sockets = new Sockets();
    }

    void register(Http.Router rt) {
        rt.on("POST", "/room", this::create);
        rt.on("GET", "/room/public", this::listPublic);
        rt.on("GET", "/room/{id}", this::info);
        rt.on("POST", "/room/{id}/join", this::join);
        rt.on("GET", "/room/{id}/chats", this::chats);
    }

    private Store.Room room(String id) {
        Store.Room room = st.rooms.get(id == null ? "" : id.trim().toUpperCase());
        if (room == null || room.closed) throw fail(404, "ROOM_NOT_FOUND", "房间不存在或已解散");
        return room;
    }

    private String newRoomId() {
        // Digits: the app reads a room code out of an invite as 4-8 digits (RoomInviteDetector's ROOM_CODE_PATTERN).
        String alphabet = "0123456789";
        String id;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(alphabet.charAt(Store.RANDOM.nextInt(alphabet.length())));
            id = sb.toString();
        } while (st.rooms.containsKey(id));
        return id;
    }

    private Http.Resp create(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Map<String, Object> b = r.body();
        for (Store.Room old : st.rooms.values()) if (!old.closed && old.hostUid.equals(u.id)) closeRoom(old, "host_left");
        Store.Room room = new Store.Room();
        room.id = newRoomId();
        room.hostUid = u.id;
        room.videoId = Json.str(b, "videoId", "");
        room.sourceKey = Json.str(b, "sourceKey", "");
        room.sourceName = Json.str(b, "sourceName", "");
        room.sourceUrl = Json.str(b, "sourceUrl", "");
        room.name = Json.str(b, "name", "");
        room.pic = Json.str(b, "pic", "");
        room.episode = (int) Json.num(b, "episode", 0);
        room.episodeName = Json.str(b, "episodeName", "");
        room.positionMs = Json.num(b, "positionMs", 0);
        room.playing = Json.bool(b, "playing", false);
        room.password = Json.str(b, "password", "");
        String title = Json.str(b, "title", "").trim();
        room.title = title.isEmpty() ? u.nickname + " 的房间" : title;
        st.rooms.put(room.id, room);
        return Http.Resp.ok("roomId", room.id, "room", roomJson(room));
    }

    Map<String, Object> roomJson(Store.Room room) {
        Store.User host = st.users.get(room.hostUid);
        return Json.obj("roomId", room.id, "id", room.id, "title", room.title, "videoId", room.videoId, "sourceKey", room.sourceKey,
                "name", room.name, "pic", room.pic, "sourceName", room.sourceName, "sourceUrl", room.sourceUrl,
                "locked", !room.password.isEmpty(), "memberCount", members(room).size(), "maxMembers", room.maxMembers,
                "hostNick", host == null ? "" : host.nickname, "episode", room.episode, "episodeName", room.episodeName,
                "playing", room.playing, "createdAt", room.createdAt);
    }

    private Http.Resp listPublic(Http.Req r) {
        String name = r.q("name", "").trim();
        List<Object> items = st.rooms.values().stream().filter(x -> !x.closed)
                .filter(x -> name.isEmpty() || x.title.contains(name) || x.name.contains(name) || x.id.equalsIgnoreCase(name))
                .sorted(Comparator.comparingLong((Store.Room x) -> x.createdAt).reversed())
                .map(this::roomJson).collect(Collectors.toList());
        return Http.Resp.ok("items", items);
    }

    private Http.Resp info(Http.Req r) {
        return Http.Resp.ok("room", roomJson(room(r.params.get("id"))));
    }

    private Http.Resp join(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Room room = room(r.params.get("id"));
        if (room.kicked.contains(u.id)) throw fail(403, "ROOM_KICKED", "你已被移出该房间");
        if (!room.password.isEmpty() && !room.password.equals(Json.str(r.body(), "password", ""))) {
            throw fail(403, "ROOM_LOCKED", "房间密码错误");
        }
        if (members(room).size() >= room.maxMembers && !members(room).containsKey(u.id)) throw fail(403, "ROOM_FULL", "房间已满");
        return Http.Resp.ok("room", roomJson(room));
    }

    private Http.Resp chats(Http.Req r) {
        Auth.need(st, r);
        Store.Room room = room(r.params.get("id"));
        String beforeId = r.q("beforeId", "");
        long beforeTs = Long.parseLong(r.q("beforeTs", "0").isEmpty() ? "0" : r.q("beforeTs", "0"));
        int limit = Math.max(1, Math.min(100, r.qi("limit", 30)));
        List<Map<String, Object>> older = new ArrayList<>();
        for (Map<String, Object> c : room.chats) {
            if (beforeId.equals(c.get("id"))) break;
            if (beforeTs > 0 && ((Number) c.get("ts")).longValue() > beforeTs) break;
            older.add(c);
        }
        List<Map<String, Object>> page = older.subList(Math.max(0, older.size() - limit), older.size());
        return Http.Resp.ok("items", new ArrayList<>(page), "hasMore", older.size() > limit);
    }

    // ── sockets ─────────────────────────────────────────────

    Map<String, WebSocket> members(Store.Room room) {
        return online.computeIfAbsent(room.id, k -> new LinkedHashMap<>());
    }

    private List<Object> membersJson(Store.Room room) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, WebSocket> e : members(room).entrySet()) {
            Store.User u = st.users.get(e.getKey());
            Member m = e.getValue().getAttachment();
            out.add(Json.obj("uid", e.getKey(), "nick", u == null ? "" : u.nickname, "avatarUrl", u == null ? "" : Store.avatarUrl(u, m.origin),
                    "host", e.getKey().equals(room.hostUid), "rateCap", m.rateCap));
        }
        return out;
    }

    private Map<String, Object> stateJson(Store.Room room) {
        return Json.obj("playing", room.playing, "positionMs", room.positionMs, "episode", room.episode,
                "episodeName", room.episodeName, "ts", room.stateTs, "rate", room.rate);
    }

    private static void send(WebSocket ws, Object msg) {
        if (ws != null && ws.isOpen()) ws.send(Json.write(msg));
    }

    private void toRoom(Store.Room room, Object msg, String exceptUid) {
        for (Map.Entry<String, WebSocket> e : members(room).entrySet()) {
            if (!e.getKey().equals(exceptUid)) send(e.getValue(), msg);
        }
    }

    private void closeRoom(Store.Room room, String reason) {
        room.closed = true;
        for (WebSocket ws : new ArrayList<>(members(room).values())) {
            send(ws, Json.obj("type", "closed", "reason", reason));
            ws.close(1000, reason);
        }
        online.remove(room.id);
    }

    private Map<String, Object> addChat(Store.Room room, Store.User u, String text, boolean system, String origin) {
        Map<String, Object> item = Json.obj("id", st.nextId("rc"), "uid", u == null ? "" : u.id, "nick", u == null ? "" : u.nickname,
                "avatarUrl", u == null ? "" : Store.avatarUrl(u, origin), "text", text, "ts", Store.now(), "system", system);
        room.chats.add(item);
        while (room.chats.size() > CHAT_KEEP) room.chats.remove(0);
        return item;
    }

    /** What a socket knows about its user. */
    static final class Member {
        String roomId, uid, origin;
        boolean rateCap;
    }

    private static void refuse(WebSocket conn, String code, String message) {
        conn.send(Json.write(Json.obj("type", "error", "code", code, "message", message)));
        conn.close(4000, code);
    }

    final class Sockets extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Sockets() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
            setDaemon(true);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake hs) {
            URI uri = URI.create(hs.getResourceDescriptor());
            String[] parts = uri.getRawPath().split("/");
            Map<String, String> q = Http.parseQuery(uri.getRawQuery());
            String host = hs.getFieldValue("Host");
            synchronized (Store.LOCK) {
                if (parts.length != 4 || !parts[1].equals("room") || !parts[3].equals("ws")) {
                    refuse(conn, "NOT_FOUND", "no route");
                    return;
                }
                String token = q.getOrDefault("token", "");
                String auth = hs.getFieldValue("Authorization");
                if (token.isEmpty() && auth != null && auth.startsWith("Bearer ")) token = auth.substring(7).trim();
                Store.User u = st.userByToken(token);
                if (u == null || u.banned) { refuse(conn, "UNAUTHORIZED", "请先登录"); return; }
                Store.Room room = st.rooms.get(Http.decode(parts[2]).toUpperCase());
                if (room == null || room.closed) { refuse(conn, "ROOM_NOT_FOUND", "房间不存在或已解散"); return; }
                if (room.kicked.contains(u.id)) { refuse(conn, "ROOM_KICKED", "你已被移出该房间"); return; }
                String pass = Http.decode(hs.getFieldValue("X-Room-Pass"));
                if (!room.password.isEmpty() && !u.id.equals(room.hostUid) && !room.password.equals(pass)) {
                    refuse(conn, "ROOM_LOCKED", "房间密码错误");
                    return;
                }
                Map<String, WebSocket> members = members(room);
                if (members.size() >= room.maxMembers && !members.containsKey(u.id)) { refuse(conn, "ROOM_FULL", "房间已满"); return; }
                Member m = new Member();
                m.roomId = room.id;
                m.uid = u.id;
                m.origin = "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host);
                m.rateCap = ("," + q.getOrDefault("caps", "") + ",").contains(",rate,");
                conn.setAttachment(m);
                WebSocket previous = members.put(u.id, conn);
                if (previous != null && previous != conn) {
                    previous.setAttachment(null);
                    send(previous, Json.obj("type", "error", "code", "SESSION_KICKED", "message", "已在其他设备进入房间"));
                    previous.close(4001, "replaced");
                }
                List<Map<String, Object>> recent = room.chats.subList(Math.max(0, room.chats.size() - 50), room.chats.size());
                boolean isHost = u.id.equals(room.hostUid);
                send(conn, Json.obj("type", "hello", "you", Json.obj("uid", u.id, "host", isHost, "canChat", !u.muted()),
                        "video", Json.obj("videoId", room.videoId, "sourceKey", room.sourceKey, "name", room.name, "pic", room.pic,
                                "sourceName", room.sourceName, "sourceUrl", room.sourceUrl),
                        "sts", Store.now(), "chats", new ArrayList<>(recent), "members", membersJson(room),
                        "state", stateJson(room), "hostOnline", members.containsKey(room.hostUid), "roomId", room.id, "title", room.title));
                toRoom(room, Json.obj("type", "members", "members", membersJson(room), "hostOnline", members.containsKey(room.hostUid),
                        "joined", u.id), u.id);
            }
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            synchronized (Store.LOCK) {
                Member m = conn.getAttachment();
                if (m == null) return;
                Store.Room room = st.rooms.get(m.roomId);
                Store.User u = st.users.get(m.uid);
                if (room == null || room.closed || u == null) return;
                Map<String, Object> msg = Json.parseObject(message);
                boolean isHost = u.id.equals(room.hostUid);
                switch (Json.str(msg, "type", "")) {
                    case "ping":
                        send(conn, Json.obj("type", "pong", "cts", Json.num(msg, "cts", 0), "sts", Store.now()));
                        break;
                    case "state":
                        if (!isHost) break;
                        room.playing = Json.bool(msg, "playing", room.playing);
                        room.positionMs = Json.num(msg, "positionMs", room.positionMs);
                        room.episode = (int) Json.num(msg, "episode", room.episode);
                        room.episodeName = Json.str(msg, "episodeName", room.episodeName);
                        room.rate = Math.max(0.25, Math.min(4.0, Json.dbl(msg, "rate", room.rate)));
                        room.stateTs = Store.now();
                        toRoom(room, Json.obj("type", "state", "state", stateJson(room)), u.id);
                        break;
                    case "chat": {
                        String text = Json.str(msg, "text", "").trim();
                        if (text.isEmpty() || text.length() > 200) break;
                        if (u.muted()) {
                            send(conn, Json.obj("type", "error", "code", "MUTED", "message", "你已被禁言"));
                            break;
                        }
                        toRoom(room, Json.obj("type", "chat", "item", addChat(room, u, text, false, m.origin)), null);
                        break;
                    }
                    case "epRequest": {
                        WebSocket host = members(room).get(room.hostUid);
                        if (host == null || isHost) break;
                        send(host, Json.obj("type", "epRequest", "reqId", st.nextId("eq") + ":" + u.id, "uid", u.id, "nick", u.nickname,
                                "episode", Json.num(msg, "episode", 0), "episodeName", Json.str(msg, "episodeName", "")));
                        break;
                    }
                    case "epDecision": {
                        if (!isHost) break;
                        String reqId = Json.str(msg, "reqId", "");
                        String target = reqId.contains(":") ? reqId.substring(reqId.indexOf(':') + 1) : "";
                        send(members(room).get(target), Json.obj("type", "epResult", "reqId", reqId, "accept", Json.bool(msg, "accept", false)));
                        break;
                    }
                    case "kick": {
                        String target = Json.str(msg, "uid", "");
                        if (!isHost || target.equals(u.id)) break;
                        room.kicked.add(target);
                        WebSocket ws = members(room).remove(target);
                        if (ws != null) {
                            ws.setAttachment(null);
                            send(ws, Json.obj("type", "error", "code", "ROOM_KICKED", "message", "你已被房主移出房间"));
                            ws.close(4002, "kicked");
                        }
                        toRoom(room, Json.obj("type", "members", "members", membersJson(room), "hostOnline", true, "left", target), null);
                        break;
                    }
                    case "leave":
                        conn.setAttachment(null);
                        members(room).remove(u.id);
                        if (isHost) closeRoom(room, "host_left");
                        else toRoom(room, Json.obj("type", "members", "members", membersJson(room),
                                "hostOnline", members(room).containsKey(room.hostUid), "left", u.id), null);
                        conn.close(1000, "bye");
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (Store.LOCK) {
                Member m = conn.getAttachment();
                if (m == null) return;
                Store.Room room = st.rooms.get(m.roomId);
                if (room == null || room.closed) return;
                Map<String, WebSocket> members = members(room);
                if (members.get(m.uid) == conn) members.remove(m.uid);
                toRoom(room, Json.obj("type", "members", "members", membersJson(room), "hostOnline", members.containsKey(room.hostUid),
                        "left", m.uid), null);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.err.println("[api-server] room socket error: " + ex);
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
