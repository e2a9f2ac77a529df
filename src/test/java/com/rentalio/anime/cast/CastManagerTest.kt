package com.rentalio.anime.cast

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.CastManager
import unnamed.CastState
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.util.Collections
import kotlin.concurrent.thread

/**
 * Job 15: casting to a DLNA renderer. The renderer is a device, so a stand-in on loopback serves
 * its description, answers the SSDP search and the AVTransport SOAP actions; the app's CastManager finds and describes it,
 * loads and plays an episode URL, pauses, reads the position back and stops.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CastManagerTest {
    @Test
    fun castsAnEpisodeToARenderer() = runBlocking {
        val actions = Collections.synchronizedList(ArrayList<String>())
        var loadedUri = ""
        var state = "STOPPED"
        val renderer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        renderer.createContext("/description.xml") { ex ->
            val xml = """<?xml version="1.0"?><root xmlns="urn:schemas-upnp-org:device-1-0"><device>
                <friendlyName>Test TV</friendlyName><manufacturer>Loopback</manufacturer><serviceList>
                <service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType><controlURL>/avt</controlURL></service>
                <service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType><controlURL>/rc</controlURL></service>
                </serviceList></device></root>"""
            val bytes = xml.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        renderer.createContext("/avt") { ex ->
            val action = ex.requestHeaders.getFirst("SOAPACTION").trim('"').substringAfter('#')
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            actions.add(action)
            val out = when (action) {
                "SetAVTransportURI" -> { loadedUri = body.substringAfter("<CurrentURI>").substringBefore("</CurrentURI>"); "" }
                "Play" -> { state = "PLAYING"; "" }
                "Pause" -> { state = "PAUSED_PLAYBACK"; "" }
                "Stop" -> { state = "STOPPED"; "" }
                "GetPositionInfo" -> "<RelTime>00:01:05</RelTime><TrackDuration>00:24:00</TrackDuration>"
                "GetTransportInfo" -> "<CurrentTransportState>$state</CurrentTransportState>"
                else -> ""
            }
            val reply = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" +
                "<u:${action}Response xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">$out</u:${action}Response></s:Body></s:Envelope>"
            val bytes = reply.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        renderer.start()
        try {
            val base = "http://127.0.0.1:${renderer.address.port}"
            // The picker's 投屏 runs CastManager.start: its SSDP search (CastDiscoveryLoop) lists the renderer that answers.
            val ssdp = MulticastSocket(1900).apply { joinGroup(InetAddress.getByName("239.255.255.250")) }
            thread(isDaemon = true) {
                val buf = ByteArray(2048)
                runCatching { while (true) { val p = DatagramPacket(buf, buf.size); ssdp.receive(p)
                    val reply = "HTTP/1.1 200 OK\r\nLOCATION: $base/description.xml\r\nSERVER: Loopback/1.0 UPnP/1.0\r\n\r\n".toByteArray()
                    if (String(buf, 0, p.length).startsWith("M-SEARCH")) ssdp.send(DatagramPacket(reply, reply.size, p.socketAddress)) } }
            }
            CastManager.start(ApplicationProvider.getApplicationContext())
            val deadline = System.currentTimeMillis() + 8000
            while (CastManager.devices.value.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(100)
            CastManager.stopSearch(); ssdp.close()
            val device = CastManager.devices.value.first()
            assertEquals("Test TV", device.friendlyName)
            assertEquals("$base/avt", device.controlUrl)

            val episode = "http://127.0.0.1:8787/media/ep1.m3u8"
            assertTrue(CastManager.castUrl(device, episode, "第1集").isSuccess)
            assertEquals(episode, loadedUri)
            assertEquals(CastState.Playing, CastManager.playState.value)

            CastManager.pause()
            CastManager.refreshPosition(device)
            assertEquals(CastState.Paused, CastManager.playState.value)
            assertEquals(65_000L, CastManager.position.value)
            assertEquals(24 * 60_000L, CastManager.duration.value)

            CastManager.stop(device)
            assertEquals(null, CastManager.currentDevice.value)
            val commands = actions.filter { it in setOf("SetAVTransportURI", "Play", "Pause", "Stop") }
            assertEquals(listOf("SetAVTransportURI", "Play", "Pause", "Stop"), commands)
        } finally {
            renderer.stop(0)
        }
    }
}
