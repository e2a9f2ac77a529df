/*
 * Drives CastManager's discovery and control against a loopback renderer. An HTTP server serves a
 * UPnP device description and answers AVTransport SOAP calls. A UDP socket on a daemon thread
 * answers SSDP discover packets with the description's URL. A system property points the app's
 * search at that socket. CastManager.start publishes the device through devices, and castUrl,
 * pause, refreshPosition and stop each send SOAP actions whose names the handler records in order.
 * The renderer's loaded URI and transport state live in locals the handler changes, so
 * GetTransportInfo reports what the last command set.
 */
package com.rentalio.anime.cast

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.CastManager
import unnamed.CastState
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Job 15: casting to a DLNA renderer. The renderer is a device, so a stand-in on loopback answers
 * the M-SEARCH (unicast UDP, the search pointed at it by lanerc.ssdp.address) with its LOCATION,
 * serves its description and answers the AVTransport SOAP actions; the app's cast start
 * (CastManager.start, as the player's 投屏 runs it) finds it, then it loads and plays an episode URL,
 * pauses, reads the position back and stops.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CastManagerTest {
    @Test
    fun castsAnEpisodeToARenderer() = runBlocking {
        // A synchronized list, because the server's handler thread appends while the test thread
        // reads.
        val actions = Collections.synchronizedList(ArrayList<String>())
        // These locals are captured by the handler. After Pause, state makes GetTransportInfo
        // answer PAUSED_PLAYBACK, which the Paused check depends on.
        var loadedUri = ""
        var state = "STOPPED"
        val renderer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The app must resolve the relative controlURL /avt against the description's host to
        // reach the asserted "$base/avt".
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
            // Each reply wraps the output in an element named after the action plus "Response", in
            // the AVTransport namespace.
            val reply = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" +
                "<u:${action}Response xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">$out</u:${action}Response></s:Body></s:Envelope>"
            val bytes = reply.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        renderer.start()
        val base = "http://127.0.0.1:${renderer.address.port}"
        // Bound to loopback on a free port. The system property below passes that port to the
        // search.
        val ssdp = DatagramSocket(0, InetAddress.getByName("127.0.0.1"))
        Thread {
            val buffer = ByteArray(2048)
            // Closing the socket makes receive throw, and return@Thread then ends the loop and the
            // thread.
            while (!ssdp.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                runCatching { ssdp.receive(packet) }.onFailure { return@Thread }
                // Only discover requests get an answer. The reply is unicast back to the sender's
                // address.
                if (!String(buffer, 0, packet.length).contains("ssdp:discover")) continue
                val reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: urn:schemas-upnp-org:service:AVTransport:1\r\n" +
                    "LOCATION: $base/description.xml\r\nSERVER: Loopback/1.0 UPnP/1.0\r\n\r\n").toByteArray()
                // A failed send is ignored. The search keeps sending, so a later request gets
                // another reply.
                runCatching { ssdp.send(DatagramPacket(reply, reply.size, packet.socketAddress)) }
            }
        }.apply { isDaemon = true }.start()
        // Left set: the search keeps sending for its 10 s window (each test class has a JVM of its own).
        System.setProperty("lanerc.ssdp.address", "127.0.0.1:${ssdp.localPort}")
        try {
            CastManager.start(ApplicationProvider.getApplicationContext())
            // Waits up to 10 s for the first non-empty list. single() fails if the search lists
            // more than one device.
            val device = withTimeout(10_000) {
                CastManager.devices.first { list -> list.isNotEmpty() }.single()
            }
            assertEquals("$base/description.xml", device.location)
            assertEquals("Test TV", device.friendlyName)
            assertEquals("$base/avt", device.controlUrl)

            val episode = "http://127.0.0.1:8787/media/ep1.m3u8"
            // A successful Result means the renderer accepted SetAVTransportURI and Play, which
            // the next checks confirm.
            assertTrue(CastManager.castUrl(device, episode, "第1集").isSuccess)
            assertEquals(episode, loadedUri)
            assertEquals(CastState.Playing, CastManager.playState.value)

            // pause takes no device. refreshPosition then reads the transport state and the
            // position from the renderer.
            CastManager.pause()
            CastManager.refreshPosition(device)
            assertEquals(CastState.Paused, CastManager.playState.value)
            assertEquals(65_000L, CastManager.position.value)
            assertEquals(24 * 60_000L, CastManager.duration.value)

            CastManager.stop(device)
            // stop clears currentDevice as well as telling the renderer to stop.
            assertEquals(null, CastManager.currentDevice.value)
            // Status queries may be sent any number of times, so only the four commands are
            // compared, in the order they were sent.
            val commands = actions.filter { it in setOf("SetAVTransportURI", "Play", "Pause", "Stop") }
            assertEquals(listOf("SetAVTransportURI", "Play", "Pause", "Stop"), commands)
        } finally {
            // Closing the UDP socket ends the responder thread before the HTTP server stops.
            ssdp.close()
            renderer.stop(0)
        }
    }
}
