/*
 * Sends a UPnP AVTransport Stop request to the given cast device and swallows any exception from
 * the send.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StopPlaybackAction(private val castDevice: ApiConfig) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Failures are ignored
        runCatching {
            // The SOAP body targets AVTransport version 1 with InstanceID 0, the default transport
            // instance of a renderer.
            CastManager.sendAction(
                castDevice,
                "Stop",
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"\n            s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n  <s:Body>\n    <u:Stop xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">\n      <InstanceID>0</InstanceID>\n    </u:Stop>\n  </s:Body>\n</s:Envelope>"
            )
        }
    }
}
