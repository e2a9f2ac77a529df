package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.util.Log
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Where a cast stands, as the player and the cast controls show it. */
enum class CastState { Idle, Connecting, Playing, Paused, Error }

/**
 * Casting to a DLNA/UPnP media renderer on the local network: SSDP discovery (DeviceDiscoveryJob),
 * the device description ([ApiConfig]: AVTransport and RenderingControl control URLs) and the
 * SOAP actions (SoapCall) that load, play, pause, seek, stop and set the volume, plus a position
 * poll (pollCastPosition) while a device is connected. State is held in flows the UI collects.
 */
object CastManager {
    private const val AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1"
    private const val RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1"

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var startJob: Job? = null
    @JvmField var playbackJob: Job? = null

    @JvmField val deviceFlow = MutableStateFlow<ApiConfig?>(null)
    @JvmField val playStateFlow = MutableStateFlow(CastState.Idle)
    @JvmField val titleFlow = MutableStateFlow("")
    @JvmField val positionFlow = MutableStateFlow(0L)
    @JvmField val durationFlow = MutableStateFlow(0L)
    @JvmField val volumeFlow = MutableStateFlow(-1)
    @JvmField val errorFlow = MutableStateFlow<String?>(null)
    @JvmField val rateFlow = MutableStateFlow(1f)
    @JvmField val devicesFlow = MutableStateFlow<List<ApiConfig>>(emptyList())
    @JvmField val searchingFlow = MutableStateFlow(false)

    val currentDevice: StateFlow<ApiConfig?> = deviceFlow.asStateFlow()
    val playState: StateFlow<CastState> = playStateFlow.asStateFlow()
    val currentTitle: StateFlow<String> = titleFlow.asStateFlow()
    val position: StateFlow<Long> = positionFlow.asStateFlow()
    val positionState: StateFlow<Long> = position
    val duration: StateFlow<Long> = durationFlow.asStateFlow()
    val volume: StateFlow<Int> = volumeFlow.asStateFlow()
    val lastError: StateFlow<String?> = errorFlow.asStateFlow()
    val playbackRate: StateFlow<Float> = rateFlow.asStateFlow()
    val devices: StateFlow<List<ApiConfig>> = devicesFlow.asStateFlow()
    val searching: StateFlow<Boolean> = searchingFlow.asStateFlow()

    /** LOCATION urls seen in the current search, so each device is described once. */
    val discoveredUrls: MutableSet<String> = LinkedHashSet()

    /** Bumped by each search; only the newest search may clear [searchingFlow]. */
    @Volatile var sessionGeneration = 0

    private val wifiClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(4, TimeUnit.SECONDS)
            .readTimeout(6, TimeUnit.SECONDS)
            .writeTimeout(6, TimeUnit.SECONDS)
            .build()
    }

    /** Client for the renderer's HTTP (description and SOAP): short timeouts, a TV answers at once or not at all. */
    @JvmStatic fun getWifiHttpClient(): OkHttpClient = wifiClient

    /**
     * Turns a failed SOAP reply into an exception: the UPnP error code and description when the
     * body carries a Fault. Not an IOException, so the poll does not take it for a lost link.
     */
    @JvmStatic fun throwSoapError(code: Int, action: String, body: String, ok: Boolean) {
        if (ok && !body.contains("Fault>")) return
        val upnpCode = tagValue(body, "errorCode")
        val description = tagValue(body, "errorDescription")
        throw IllegalStateException(
            "$action 失败 (HTTP $code" + (upnpCode?.let { ", UPnP $it" } ?: "") + ")" + (description?.let { ": $it" } ?: "")
        )
    }

    fun isCasting(): Boolean = deviceFlow.value != null &&
        playStateFlow.value != CastState.Idle && playStateFlow.value != CastState.Error

    fun clearError() {
        errorFlow.value = null
        if (playStateFlow.value == CastState.Error) playStateFlow.value = CastState.Idle
    }

    // ---- discovery ----

    /** Starts a search for renderers (about 10 s); found devices appear in [devices]. */
    @JvmStatic fun start(context: Context) {
        val app = context.applicationContext
        startJob?.cancel()
        val generation = ++sessionGeneration
        synchronized(discoveredUrls) { discoveredUrls.clear() }
        searchingFlow.value = true
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val lock = wifi.createMulticastLock("lanerc-cast").apply { setReferenceCounted(false) }
        runCatching { lock.acquire() }
        startJob = scope.launch { CastDiscoveryLoop(app, generation, lock).run() }
    }

    fun stopSearch() {
        startJob?.cancel()
        startJob = null
        searchingFlow.value = false
    }

    fun releaseMulticastLock(lock: WifiManager.MulticastLock) {
        runCatching { if (lock.isHeld) lock.release() }
    }

    /** The Wi-Fi network, so SSDP goes out on the LAN even while mobile data is the default. */
    fun getWifiNetwork(context: Context): Network? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return cm.allNetworks.firstOrNull { cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true }
    }

    fun warn(vararg parts: Any?) {
        Log.w(parts.lastOrNull()?.toString() ?: "CastManager", parts.dropLast(1).joinToString("") { it.toString() })
    }

    /**
     * Where the M-SEARCH goes ("host:port"): the SSDP multicast group, unless the system property
     * lanerc.ssdp.address points it elsewhere (a renderer on this machine), as lanerc.config.url does for the config.
     */
    val searchAddress: String
        get() = System.getProperty("lanerc.ssdp.address")?.takeIf { it.isNotBlank() } ?: "239.255.255.250:1900"

    /** M-SEARCH for media renderers and AVTransport services to the SSDP multicast group ([searchAddress]). */
    fun sendSearchRequests(socket: DatagramSocket) {
        val address = searchAddress
        val group = InetAddress.getByName(address.substringBeforeLast(':'))
        for (target in listOf("urn:schemas-upnp-org:device:MediaRenderer:1", AV_TRANSPORT)) {
            val message = "M-SEARCH * HTTP/1.1\r\nHOST: $address\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: $target\r\n\r\n"
            val bytes = message.toByteArray(Charsets.UTF_8)
            runCatching { socket.send(DatagramPacket(bytes, bytes.size, group, address.substringAfterLast(':').toInt())) }
        }
    }

    /** The value of a header line of an SSDP reply, the name matched case-insensitively. */
    fun findHeaderValue(response: String, name: String): String? =
        response.lineSequence().firstNotNullOfOrNull { line ->
            val colon = line.indexOf(':')
            if (colon > 0 && line.substring(0, colon).trim().equals(name, ignoreCase = true)) {
                line.substring(colon + 1).trim().takeIf { it.isNotEmpty() }
            } else null
        }

    /** Describes a renderer found by SSDP and lists it; one that has no AVTransport is skipped. */
    suspend fun castDetectedDevice(mode: Int, location: String, server: String) {
        val device = runCatching { fetchDeviceDescription(location, server) }.getOrNull() ?: return
        devicesFlow.value = (devicesFlow.value.filter { it.location != device.location } + device)
        if (mode == 1 && deviceFlow.value == null) Log.i("CastManager", "found ${device.friendlyName}")
    }

    /** Reads a device description (the SSDP LOCATION) into an [ApiConfig], or null without an AVTransport. */
    suspend fun fetchDeviceDescription(location: String, server: String): ApiConfig? = withContext(Dispatchers.IO) {
        val xml = wifiClient.newCall(Request.Builder().url(location).build()).execute().use { response ->
            if (!response.isSuccessful) return@withContext null
            response.body?.string().orEmpty()
        }
        val base = tagValue(xml, "URLBase")?.takeIf { it.isNotBlank() } ?: location
        val transport = serviceControlUrl(xml, "AVTransport") ?: return@withContext null
        val rendering = serviceControlUrl(xml, "RenderingControl")
        ApiConfig(
            tagValue(xml, "friendlyName") ?: "电视",
            tagValue(xml, "manufacturer").orEmpty(),
            URL(URL(base), transport).toString(),
            rendering?.let { URL(URL(base), it).toString() }.orEmpty(),
            location,
            server,
        )
    }

    private fun serviceControlUrl(xml: String, service: String): String? {
        val blocks = Regex("<(?:\\w+:)?service>(.*?)</(?:\\w+:)?service>", RegexOption.DOT_MATCHES_ALL).findAll(xml)
        val block = blocks.map { it.groupValues[1] }.firstOrNull { tagValue(it, "serviceType")?.contains(":$service:") == true }
        return block?.let { tagValue(it, "controlURL") }
    }

    private fun tagValue(xml: String, tag: String): String? =
        Regex("<(?:\\w+:)?$tag(?:\\s[^>]*)?>([^<]*)</(?:\\w+:)?$tag>").find(xml)?.groupValues?.get(1)?.trim()

    // ---- SOAP ----

    private fun escape(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private suspend fun soap(url: String, service: String, action: String, arguments: String): String =
        withContext(Dispatchers.IO) {
            val envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">" +
                "<s:Body><u:$action xmlns:u=\"$service\">$arguments</u:$action></s:Body></s:Envelope>"
            SoapCall(url, envelope, service, action, null).invokeSuspend(Unit) as String
        }

    /** Posts a ready AVTransport SOAP [envelope] for [action] to [device]; returns the reply body. */
    suspend fun sendAction(device: ApiConfig, action: String, envelope: String): String =
        withContext(Dispatchers.IO) {
            SoapCall(device.controlUrl, envelope, AV_TRANSPORT, action, null).invokeSuspend(Unit) as String
        }

    private fun didl(url: String, title: String): String =
        "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" " +
            "xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\">" +
            "<dc:title>${escape(title)}</dc:title><upnp:class>object.item.videoItem</upnp:class>" +
            "<res protocolInfo=\"http-get:*:video/*:*\">${escape(url)}</res></item></DIDL-Lite>"

    private fun hms(ms: Long): String {
        val s = (ms / 1000).coerceAtLeast(0)
        return "%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60)
    }

    private fun parseHms(text: String?): Long {
        val parts = text?.substringBefore('.')?.split(':') ?: return 0L
        if (parts.size != 3) return 0L
        val h = parts[0].toLongOrNull() ?: return 0L
        val m = parts[1].toLongOrNull() ?: return 0L
        val s = parts[2].toLongOrNull() ?: return 0L
        return ((h * 60 + m) * 60 + s) * 1000
    }

    /** Loads [url] on [device] and plays it; on success the position poll starts. */
    @JvmName("castUrl")
    suspend fun castUrl(device: ApiConfig, url: String, title: String): Result<Unit> {
        deviceFlow.value = device
        titleFlow.value = title
        errorFlow.value = null
        playStateFlow.value = CastState.Connecting
        val result = runCatching {
            soap(device.controlUrl, AV_TRANSPORT, "SetAVTransportURI",
                "<InstanceID>0</InstanceID><CurrentURI>${escape(url)}</CurrentURI><CurrentURIMetaData>${escape(didl(url, title))}</CurrentURIMetaData>")
            soap(device.controlUrl, AV_TRANSPORT, "Play", "<InstanceID>0</InstanceID><Speed>1</Speed>")
            Unit
        }
        result.onSuccess {
            playStateFlow.value = CastState.Playing
            rateFlow.value = 1f
            startPolling()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            errorFlow.value = "投屏失败：" + (error.message ?: error.toString())
            playStateFlow.value = CastState.Error
        }
        return result
    }

    suspend fun pause() {
        val device = deviceFlow.value ?: return
        soap(device.controlUrl, AV_TRANSPORT, "Pause", "<InstanceID>0</InstanceID>")
        playStateFlow.value = CastState.Paused
    }

    suspend fun resume() {
        val device = deviceFlow.value ?: return
        soap(device.controlUrl, AV_TRANSPORT, "Play", "<InstanceID>0</InstanceID><Speed>1</Speed>")
        playStateFlow.value = CastState.Playing
    }

    suspend fun seek(positionMs: Long) {
        val device = deviceFlow.value ?: return
        soap(device.controlUrl, AV_TRANSPORT, "Seek", "<InstanceID>0</InstanceID><Unit>REL_TIME</Unit><Target>${hms(positionMs)}</Target>")
        positionFlow.value = positionMs
    }

    /** Stops [device]; when it is the connected one the cast ends and the flows go back to idle. */
    suspend fun stop(device: ApiConfig? = deviceFlow.value) {
        if (device == null) return
        try {
            // Stop (StopPlaybackAction: failures ignored).
            coroutineScope { StopPlaybackAction(device)(this) }
        } finally {
            if (deviceFlow.value == device) {
                playbackJob?.cancel()
                playbackJob = null
                deviceFlow.value = null
                playStateFlow.value = CastState.Idle
                titleFlow.value = ""
                positionFlow.value = 0L
                durationFlow.value = 0L
                volumeFlow.value = -1
            }
        }
    }

    suspend fun setVolume(volume: Int) {
        val device = deviceFlow.value ?: return
        if (device.renderingControlUrl.isBlank()) return
        val target = volume.coerceIn(0, 100)
        soap(device.renderingControlUrl, RENDERING_CONTROL, "SetVolume",
            "<InstanceID>0</InstanceID><Channel>Master</Channel><DesiredVolume>$target</DesiredVolume>")
        volumeFlow.value = target
    }

    /** Playback speed on the TV (Play with Speed); a renderer that refuses it leaves a message. */
    suspend fun setSpeed(context: Context?, rate: Float) {
        val device = deviceFlow.value ?: return
        val speed = if (rate == rate.toInt().toFloat()) rate.toInt().toString() else rate.toString()
        try {
            soap(device.controlUrl, AV_TRANSPORT, "Play", "<InstanceID>0</InstanceID><Speed>$speed</Speed>")
            rateFlow.value = rate
        } catch (e: IllegalStateException) {
            errorFlow.value = "电视不支持 ${speed}x 倍速"
        }
    }

    suspend fun setSpeed(rate: Float) = setSpeed(null, rate)

    /** Reads position, duration, transport state and volume from the renderer into the flows. */
    suspend fun refreshPosition(device: ApiConfig) {
        val info = soap(device.controlUrl, AV_TRANSPORT, "GetPositionInfo", "<InstanceID>0</InstanceID>")
        positionFlow.value = parseHms(tagValue(info, "RelTime"))
        durationFlow.value = parseHms(tagValue(info, "TrackDuration"))
        val transport = soap(device.controlUrl, AV_TRANSPORT, "GetTransportInfo", "<InstanceID>0</InstanceID>")
        when (tagValue(transport, "CurrentTransportState")) {
            "PLAYING" -> playStateFlow.value = CastState.Playing
            "PAUSED_PLAYBACK" -> playStateFlow.value = CastState.Paused
            "STOPPED", "NO_MEDIA_PRESENT" -> if (playStateFlow.value != CastState.Connecting) playStateFlow.value = CastState.Idle
        }
        if (device.renderingControlUrl.isNotBlank()) {
            runCatching {
                val volume = soap(device.renderingControlUrl, RENDERING_CONTROL, "GetVolume", "<InstanceID>0</InstanceID><Channel>Master</Channel>")
                tagValue(volume, "CurrentVolume")?.toIntOrNull()?.let { volumeFlow.value = it }
            }
        }
    }

    /** Starts the position poll unless it already runs. */
    fun startPolling() {
        if (playbackJob?.isActive == true) return
        playbackJob = scope.launch { pollCastPosition() }
    }
}
