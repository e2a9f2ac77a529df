/*
 * Keeps one process-wide shared-playback room session. It holds the current RoomState, the room
 * password and the connection bookkeeping in shared mutable fields, and exposes them and the
 * incoming events as read-only flows. A single lazily built OkHttp client serves both the room
 * REST calls and the WebSocket. Each socket opened by connectSocket is tagged with the value of
 * requestCounter, which leaveRoom also bumps; together with the leaving flag this decides whether
 * scheduleReconnect starts a retry. The parse helpers turn socket JSON into model objects, while
 * the suspend calls run RoomRepository on Dispatchers.IO and return failures as a Result instead
 * of throwing.
 */
package unnamed

import android.content.Context
import com.rentalio.anime.data.RoomHostService
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

object RoomSyncManager {

    /**
     * Null means not in a room. isInRoom reads this, connectSocket clears it when there is no
     * session path, and leaveRoom clears it.
     */
    @JvmField val roomState = kotlinx.coroutines.flow.MutableStateFlow<RoomState?>(null)

    val roomStateFlow = roomState.asStateFlow()

    /**
     * The 64 extra slots let emitters continue without suspending while collectors lag. With
     * replay at 0, values emitted while nobody is collecting are lost.
     */
    @JvmField val episodeChannel = MutableSharedFlow<RoomChatMessage>(extraBufferCapacity = 64)

    val episodeFlow = episodeChannel.asSharedFlow()

    /**
     * Buffers up to 16 JoinResponse values beyond what collectors have taken, with no replay for
     * late subscribers.
     */
    @JvmField val chatChannel = MutableSharedFlow<JoinResponse>(extraBufferCapacity = 16)

    val chatFlow = chatChannel.asSharedFlow()

    /**
     * Buffers up to 16 ListItem values beyond what collectors have taken, with no replay for late
     * subscribers.
     */
    @JvmField val memberChannel = MutableSharedFlow<ListItem>(extraBufferCapacity = 16)

    val memberFlow = memberChannel.asSharedFlow()

    /**
     * The SupervisorJob keeps one failed child, such as a reconnect attempt, from cancelling the
     * scope's other coroutines.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Required by saveResumeState and clearResumeState; while it is null, both return without
     * doing anything.
     */
    @JvmField @Volatile var appContext: Context? = null

    /**
     * Marked volatile so a socket assigned on one thread is seen by senders on other threads.
     * While it is null, sendChat and sendEpisodeDecision send nothing.
     */
    @JvmField @Volatile var webSocket: WebSocket? = null

    @JvmField var playbackJob: kotlinx.coroutines.Job? = null

    /**
     * Holds the reconnect coroutine started by scheduleReconnect. It is cancelled before the next
     * one starts and again by leaveRoom.
     */
    @JvmField var episodeJob: kotlinx.coroutines.Job? = null

    /**
     * The attempt number handed to each reconnect coroutine; post-increment makes the first
     * attempt 0, and leaveRoom resets it.
     */
    @JvmField @Volatile var episodeSeq: Int = 0

    var hostWatcherJob: kotlinx.coroutines.Job? = null

    @JvmField @Volatile var lastHeartbeat = 0L

    /**
     * leaveRoom sets this to true and connectSocket sets it back to false. While it is true,
     * scheduleReconnect returns at once, so a link closed by leaving is not reopened.
     */
    @JvmField @Volatile var leaving = false

    /** 房间密码（连接时作为 X-Room-Pass 头发送，并随续连状态保存） */
    @JvmField @Volatile var roomPassword: String = ""

    /**
     * leaveRoom resets this together with roomPassword, so observers of roomPassFlow see the
     * password cleared.
     */
    val roomPassState = kotlinx.coroutines.flow.MutableStateFlow("")

    val roomPassFlow = roomPassState.asStateFlow()

    /** 上次保存续连状态的时间戳。 */
    @JvmField @Volatile var lastSavedAt: Long = 0L

    @JvmField @Volatile var lastSyncTime: Long = 0L

    /** Room the player should open into after a join (set by the join flows, read by the player). */
    @JvmField @Volatile var pendingRoomId: String? = null

    /**
     * A computed getter, so each read reflects the current roomState.
     */
    val isInRoom: Boolean
        @JvmStatic get() = roomState.value != null

    @JvmField val fatalErrorCodes = setOf(
        "ROOM_NOT_FOUND", "UNAUTHORIZED", "SESSION_KICKED", "ROOM_FULL", "ROOM_LOCKED",
        "ROOM_KICKED"
    )

    /** 缓存的 OkHttp 客户端，Lazy 线程安全 */
    val httpClientLazy: Lazy<OkHttpClient> = lazy { createOkHttpClient() }

    /** Room REST calls and the room socket: pings every 20 s, so the 30 s read timeout only ends a dead link. */
    private fun createOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        .pingInterval(20, java.util.concurrent.TimeUnit.SECONDS)
        .build()

    /**
     * The first call builds the client; later calls return the same instance, with creation
     * synchronized by the default lazy mode.
     */
    @JvmStatic fun getHttpClient(): OkHttpClient = httpClientLazy.value

    @JvmField val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /** 每次发起连接或离开房间时递增，旧连接的回调据此判定已过期。 */
    @JvmField val requestCounter = AtomicInteger(0)

    val resumeAttempted = AtomicBoolean(false)

    @Volatile var lastRoomId: String = ""

    /**
     * 连接房间 WebSocket。
     * 先将 [leaving] 置 false，再关闭旧连接并建立新连接。
     */
    @JvmStatic fun connectSocket(roomId: String) {
        // Cleared first so that, after an earlier leaveRoom, a later drop of the new link can
        // schedule reconnects again.
        leaving = false
        // Bumped before the old socket is cancelled, so the old listener's captured value already
        // differs from the counter when its callback fires. For example, the old listener holds 4,
        // the counter becomes 5, and the new listener gets 5.
        val capturedId = requestCounter.incrementAndGet()
        // cancel drops the old link at once without a close handshake, and runCatching keeps a
        // failure there from aborting the new connect.
        runCatching { webSocket?.cancel() }
        webSocket = null
        val token = AuthStore.authState.token
        var base = SessionPaths.currentPath()
        val wsUrl = if (base == null) {
            null
        } else {
            // http(s) 地址换成对应的 ws(s) 地址
            if (base.startsWith("https://", ignoreCase = true)) {
                base = "wss://" + base.substring(8)
            } else if (base.startsWith("http://", ignoreCase = true)) {
                base = "ws://" + base.substring(7)
            }
            // URLEncoder uses form encoding, so a space in the token becomes '+'.
            base + "/room/" + roomId + "/ws?token=" + java.net.URLEncoder.encode(token, "UTF-8") + "&caps=rate"
        }
        // Without a session path, the room state is cleared and no socket is opened.
        if (wsUrl == null) {
            roomState.value = null
            return
        }
        val request = Request.Builder()
            .url(wsUrl)
            .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
            .apply {
                if (token.isNotBlank()) header("Authorization", "Bearer $token")
                if (roomPassword.isNotEmpty()) {
                    // The password is URL-encoded because OkHttp rejects header values that
                    // contain non-ASCII characters.
                    val encoded = java.net.URLEncoder.encode(roomPassword, "UTF-8")
                    header("X-Room-Pass", encoded)
                }
            }
            .build()

        // newWebSocket returns immediately and connects in the background; the listener receives
        // the room id and this connection's counter value.
        webSocket = getHttpClient().newWebSocket(request, RoomSocketListener(roomId, capturedId))
    }

    /**
     * org.json optString yields "" for missing keys, so absent fields become empty strings, ts
     * becomes 0 and system becomes false.
     */
    @JvmStatic fun parseChatMessage(json: JSONObject): RoomChatMessage {
        val id = json.optString("id")
        val uid = json.optString("uid")
        val nick = json.optString("nick")
        val avatarUrl = json.optString("avatarUrl")
        val text = json.optString("text")
        val ts = json.optLong("ts", 0L)
        val system = json.optBoolean("system", false)
        return RoomChatMessage(id, uid, nick, avatarUrl, text, ts, system)
    }

    @JvmStatic fun parsePlaybackState(json: JSONObject): HostState {
        val playing = json.optBoolean("playing", false)
        val positionMs = json.optLong("positionMs", 0L)
        val episode = json.optInt("episode", 0)
        val episodeName = json.optString("episodeName")
        val ts = json.optLong("ts", 0L)
        // A missing rate defaults to 1.0, and values are clamped: 8.0 becomes 4.0 and 0.1 becomes
        // 0.25.
        val rate = json.optDouble("rate", 1.0).toFloat().coerceIn(0.25f, 4.0f)
        return HostState(playing, positionMs, episode, episodeName, ts, rate)
    }

    /**
     * 解析成员列表：同一 uid 只保留一条（已有房主记录不被非房主记录覆盖），
     * 没有 uid 的成员按原顺序追加在末尾。
     */
    @JvmStatic fun parseMembers(array: JSONArray?): List<RoomMember> {
        // A null array gives an empty list rather than failing.
        if (array == null) {
            return emptyList()
        }
        // LinkedHashMap keeps each uid at the position it was first seen; a later entry with that
        // uid replaces the value but not the position.
        val byUid = LinkedHashMap<String, RoomMember>(array.length())
        val withoutUid = ArrayList<RoomMember>(0)
        for (index in 0 until array.length()) {
            // Entries that are not JSON objects are skipped.
            val item = array.optJSONObject(index) ?: continue
            val uid = item.optString("uid")
            val nick = item.optString("nick")
            val avatarUrl = item.optString("avatarUrl")
            val isHost = item.optBoolean("host", false)
            val rateCap = item.optBoolean("rateCap", false)
            var member = RoomMember(uid, nick, avatarUrl, isHost, rateCap)
            // A missing uid reads as "" and therefore lands here, in the list without uid.
            if (uid.isBlank()) {
                withoutUid.add(member)
            } else {
                val existing = byUid[uid]
                // With A(host) followed by A(guest), the host entry stays; with A(guest) followed
                // by A(host), the host entry replaces it. Between two non-host entries, the later
                // one wins.
                if (existing != null && existing.host && !isHost) {
                    member = existing
                }
                byUid[uid] = member
            }
        }
        if (withoutUid.isEmpty()) {
            return ArrayList(byUid.values)
        }
        return ArrayList(byUid.values) + withoutUid
    }

    @JvmStatic fun saveResumeState(state: RoomState) {
        val ctx = appContext ?: return
        runCatching {
            // Mode 0 is MODE_PRIVATE. The password stored comes from roomPassword, not from state,
            // and apply writes to disk asynchronously.
            ctx.getSharedPreferences("lanerc_room_resume", 0).edit()
                .putString("roomId", state.roomId)
                .putString("pwd", roomPassword)
                .putBoolean("isHost", state.isHost)
                .putString("name", state.video.name)
                .putLong("savedAt", System.currentTimeMillis())
                .apply()
            // Reached only if the editor chain did not throw.
            lastSavedAt = System.currentTimeMillis()
        }
    }

    /** 连接断开后：标记为未连接并启动下一次重连。 */
    @JvmStatic fun scheduleReconnect(roomId: String) {
        if (leaving) return
        // A callback for a room other than the current one is ignored.
        if (roomState.value?.roomId != roomId) return
        // update applies the copy atomically against concurrent writers, and a null state stays
        // null.
        roomState.update { it?.let { RoomState.copy(it, null, false, false, null, null, null, null, false, false, 0, 0x7ff and 0x200.inv()) } }
        // Cancelling the pending attempt first ensures that at most one reconnect coroutine is
        // tracked.
        episodeJob?.cancel()
        val attempt = episodeSeq++
        episodeJob = scope.launch(block = roomReconnectCoroutine(attempt, roomId))
    }

    @JvmStatic fun clearResumeState() {
        val ctx = appContext ?: return
        runCatching {
            // Clears every key in the resume preferences file, not just the ones saveResumeState
            // writes.
            ctx.getSharedPreferences("lanerc_room_resume", 0).edit().clear().apply()
        }
    }

    fun sendEpisodeDecision(reqId: String, accept: Boolean) {
        val json = JSONObject().put("type", "epDecision").put("reqId", reqId).put("accept", accept)
        // Does nothing when no socket is open.
        webSocket?.send(json.toString())
    }

    @JvmStatic fun leaveRoom() {
        // Set first so that the close below cannot trigger a reconnect through scheduleReconnect.
        leaving = true
        // Invalidates the callbacks of the socket being closed.
        requestCounter.incrementAndGet()
        playbackJob?.cancel()
        episodeJob?.cancel()
        episodeSeq = 0
        hostWatcherJob?.cancel()
        hostWatcherJob = null
        // Sent before close, so the leave message is queued ahead of the close frame; 1000 is the
        // normal-closure code.
        runCatching { webSocket?.send("{\"type\":\"leave\"}") }
        runCatching { webSocket?.close(1000, "bye") }
        webSocket = null
        roomPassword = ""
        roomPassState.value = ""
        // Resume data is cleared only when a room was actually active.
        val wasInRoom = roomState.value != null
        roomState.value = null
        if (wasInRoom) {
            clearResumeState()
        }
        RoomHostService.stop(appContext)
    }

    fun sendChat(text: String) {
        val trimmed = text.trim()
        // Whitespace-only text is dropped, and so is any message sent while no socket is open.
        if (trimmed.isEmpty()) return
        val ws = webSocket ?: return
        ws.send(JSONObject().put("type", "chat").put("text", trimmed).toString())
    }

    /**
     * Java callers see this method as syncPlayback. Any exception from RoomRepository comes back
     * as a failed Result.
     */
    @JvmName("syncPlayback")
    suspend fun createRoom(
        video: RoomInfo,
        episode: Int,
        episodeName: String,
        positionMs: Long,
        playing: Boolean,
        roomName: String,
        password: String
    ) = withContext(Dispatchers.IO) {
        runCatching {
            RoomRepository.createRoom(video, episode, episodeName, positionMs, playing, roomName, password)
        }
    }

    /** Joins through [JoinRoomJob]: look the room up, then the socket checks the password (X-Room-Pass). */
    @JvmName("loadMessages")
    suspend fun joinRoomWithPassword(roomId: String, password: String) = JoinRoomJob(roomId, password).join()

    /** Set while a [JoinRoomJob] runs, so a second join fails at once instead of racing it. */
    @JvmField val joinInFlight = AtomicBoolean(false)

    /** ObserveRunner: completes [ready] once listening, then returns the first "closed" or fatal room error. */
    suspend fun awaitJoinFailure(ready: RoomSession): JoinResponse = coroutineScope { ObserveRunner(ready).invoke(this) as JoinResponse }

    /** After [connectSocket]: true once the hello marks the room connected, false when a fatal error clears it (FinishedStateCheck). */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitJoinAck(): Boolean = roomStateFlow.first(FinishedStateCheck(2, null) as suspend (RoomState?) -> Boolean) != null

    /**
     * Runs on the IO dispatcher; an exception is returned as a failed Result.
     */
    suspend fun requestEpisode(episode: Int) = withContext(Dispatchers.IO) {
        runCatching { RoomRepository.requestEpisode(episode) }
    }

    /**
     * Runs on the IO dispatcher; an exception is returned as a failed Result.
     */
    @JvmName("kickMember")
    suspend fun kickMember(uid: String) = withContext(Dispatchers.IO) {
        runCatching { RoomRepository.kickMember(uid) }
    }

    /**
     * Java callers see this as resumeLastRoom; it only delegates to searchRooms.
     */
    @JvmName("resumeLastRoom")
    suspend fun listRooms() = searchRooms("")

    /**
     * Runs the search on the IO dispatcher and wraps its outcome in a Result.
     */
    suspend fun searchRooms(query: String) = withContext(Dispatchers.IO) {
        runCatching { RoomRepository.searchRooms(query) }
    }
}
