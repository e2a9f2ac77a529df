package unnamed

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The player's local HTTP proxy on 127.0.0.1 (a free port): serves the playlists HlsPreprocessor
 * rewrote, and relays segments and direct media of remote hosts with the source's User-Agent,
 * Referer and headers. A segment disguised as an image (an image header in front of the MPEG-TS
 * data) is relayed from its first TS sync byte. One server a process (AppHelper.getSingleton);
 * each player engine counts itself in [engineCount], and [release] closes the server when the
 * last one goes. Each connection is served on [executor] by [handleConnection].
 */
class LocalPlaylistServer {
    /** Player engines using the server. */
    @JvmField var engineCount = 0

    /** Client pool: at most 16 connections at once; a 17th is refused (and dropped by the accept loop). */
    @JvmField val executor: ThreadPoolExecutor = ThreadPoolExecutor(
        2, 16, 30L, TimeUnit.SECONDS, SynchronousQueue(),
    ) { r -> Thread(r, "mpv-local-client").apply { isDaemon = true } }

    private var serverSocket: ServerSocket? = null
    private val entries = ConcurrentHashMap<String, Entry>()
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** What a path serves: a playlist text, or a remote url relayed with its request headers. */
    private class Entry(
        val playlist: String?,
        val url: String?,
        val userAgent: String?,
        val referer: String?,
        val headers: String?,
        val disguised: Boolean,
    )

    /** Serves [text] as an HLS playlist; returns its local url. */
    fun registerPlaylist(text: String): String =
        register("p", ".m3u8", Entry(text, null, null, null, null, false))

    /** Relays the segment [url] (an image-disguised TS) with the given request headers. */
    fun registerSegment(url: String, userAgent: String?, referer: String?, headers: String?): String =
        register("s", ".ts", Entry(null, url, userAgent, referer, headers, true))

    /** Relays the media [url] as it is, Range requests included. */
    fun registerMedia(url: String, userAgent: String?, referer: String?, headers: String?): String =
        register("m", "", Entry(null, url, userAgent, referer, headers, false))

    private fun register(kind: String, suffix: String, entry: Entry): String {
        val port = ensureStarted()
        val id = UUID.randomUUID().toString().replace("-", "")
        entries[id] = entry
        return "http://127.0.0.1:$port/$kind/$id$suffix"
    }

    private fun ensureStarted(): Int = synchronized(this) {
        serverSocket?.takeIf { !it.isClosed }?.let { return it.localPort }
        val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        serverSocket = socket
        Thread({ acceptLoop(socket) }, "mpv-local-playlist").apply { isDaemon = true }.start()
        socket.localPort
    }

    /** Accepts until the server socket is closed; each client is served on [executor] (as DispatchLambda case 9 does). */
    private fun acceptLoop(server: ServerSocket) {
        while (!server.isClosed) {
            runCatching {
                val socket = server.accept()
                try {
                    executor.execute {
                        runCatching { handleConnection(socket) }.onFailure { e ->
                            Log.d("MpvLocalPlaylistServer", "client closed: ${e.javaClass.simpleName}: ${e.message}")
                        }
                    }
                } catch (e: RejectedExecutionException) {
                    runCatching { socket.close() }
                    Log.w("MpvLocalPlaylistServer", "clientPool full, connection dropped: ${e.message}")
                }
            }.onFailure { e ->
                if (!server.isClosed) Log.e("MpvLocalPlaylistServer", "accept failed: ${e.message}")
            }
        }
    }

    /** Reads one GET request from [socket] and answers it. */
    fun handleConnection(socket: Socket) {
        socket.use { s ->
            val reader = BufferedReader(InputStreamReader(s.getInputStream(), Charsets.ISO_8859_1))
            val requestLine = reader.readLine() ?: return
            var range: String? = null
            while (true) {
                val line = reader.readLine() ?: break
                if (line.isEmpty()) break
                if (line.startsWith("Range:", ignoreCase = true)) range = line.substringAfter(':').trim()
            }
            val parts = requestLine.split(' ')
            val out = s.getOutputStream()
            val path = parts.getOrNull(1)?.substringBefore('?').orEmpty()
            val id = path.substringAfterLast('/').substringBefore('.')
            val entry = entries[id]
            if (parts.firstOrNull() != "GET" || entry == null) {
                respond(out, "404 Not Found", "text/plain", "not found".toByteArray(), emptyMap())
                return
            }
            if (entry.playlist != null) {
                respond(out, "200 OK", "application/vnd.apple.mpegurl", entry.playlist.toByteArray(Charsets.UTF_8), emptyMap())
                return
            }
            relay(out, entry, range)
        }
    }

    private fun relay(out: OutputStream, entry: Entry, range: String?) {
        val builder = Request.Builder().url(entry.url!!)
        entry.userAgent?.takeIf { it.isNotBlank() }?.let { builder.header("User-Agent", it) }
        entry.referer?.takeIf { it.isNotBlank() && !it.equals("never", ignoreCase = true) }?.let { builder.header("Referer", it) }
        for ((name, value) in FlowUtils.toMap(entry.headers)) builder.header(name, value)
        // A disguised segment is cut, so it is always fetched whole.
        if (range != null && !entry.disguised) builder.header("Range", range)
        client.newCall(builder.build()).execute().use { resp ->
            if (entry.disguised) {
                val bytes = resp.body.bytes()
                val start = tsStart(bytes)
                val body = if (start > 0) bytes.copyOfRange(start, bytes.size) else bytes
                respond(out, "${resp.code} OK", "video/mp2t", body, emptyMap())
                return
            }
            val extra = LinkedHashMap<String, String>()
            resp.header("Content-Range")?.let { extra["Content-Range"] = it }
            resp.header("Accept-Ranges")?.let { extra["Accept-Ranges"] = it }
            val length = resp.body.contentLength()
            if (length >= 0) extra["Content-Length"] = length.toString()
            val head = StringBuilder("HTTP/1.1 ${resp.code} ${resp.message.ifBlank { "OK" }}\r\n")
                .append("Content-Type: ").append(resp.header("Content-Type") ?: "application/octet-stream").append("\r\n")
            for ((k, v) in extra) head.append(k).append(": ").append(v).append("\r\n")
            head.append("Connection: close\r\n\r\n")
            out.write(head.toString().toByteArray(Charsets.ISO_8859_1))
            resp.body.byteStream().copyTo(out)
            out.flush()
        }
    }

    private fun respond(out: OutputStream, status: String, type: String, body: ByteArray, extra: Map<String, String>) {
        val head = StringBuilder("HTTP/1.1 $status\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\n")
        for ((k, v) in extra) head.append(k).append(": ").append(v).append("\r\n")
        head.append("Connection: close\r\n\r\n")
        out.write(head.toString().toByteArray(Charsets.ISO_8859_1))
        out.write(body)
        out.flush()
    }

    /** Drops one engine; the last one closes the server and forgets every registered path. */
    fun release() {
        synchronized(this) {
            engineCount--
            if (engineCount > 0) return
            engineCount = 0
            runCatching { serverSocket?.close() }
            serverSocket = null
            entries.clear()
            Log.d("MpvLocalPlaylistServer", "released")
        }
    }

    companion object {
        /** Creates the shared server once (AppHelper.getSingleton, locked on itself). */
        @JvmField val limiter = AppHelper(26)

        @Volatile @JvmField var instance: LocalPlaylistServer? = null

        @JvmStatic fun getInstance(context: Context): LocalPlaylistServer = limiter.getSingleton(context)

        /** First MPEG-TS sync byte (0x47) that the next packet, 188 bytes on, confirms; 0 when none. */
        private fun tsStart(bytes: ByteArray): Int {
            for (i in bytes.indices) {
                if (bytes[i] != 0x47.toByte()) continue
                if (i + 188 >= bytes.size || bytes[i + 188] == 0x47.toByte()) return i
            }
            return 0
        }
    }
}
