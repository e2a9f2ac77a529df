/*
 * Sends one HTTP request over an exchange taken from the chain and builds the response from what
 * the exchange reads back. It writes the headers first. If the method allows a body and one is
 * present, it writes that body. When the request carries Expect: 100-continue, it reads response
 * headers before the body and skips the body if the server already answered. A send error that the
 * exchange has tracked is held back so the response can still be read. That error is rethrown only
 * if reading also fails.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import okio.buffer

class RequestSendingInterceptor(val forWebSocket: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange!!
        val codec = exchange.codec
        val connection = exchange.connection
        val eventListener = exchange.eventListener
        val call = exchange.call
        val request = realChain.request
        val requestBody = request.body
        // Taken before the headers are written, so sentRequestAtMillis marks the start of sending,
        // not its end.
        val sentRequestMillis = System.currentTimeMillis()

        // Cleared once responseHeadersStart has fired, so later reads do not report it twice.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null

        try {
            try {
                eventListener.requestHeadersStart(call)
                codec.writeRequestHeaders(request)
                eventListener.requestHeadersEnd(call, request)
            } catch (e: IOException) {
                eventListener.requestFailed(call, e)
                exchange.trackFailure(e)
                throw e
            }

            if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    try {
                        codec.flushRequest()
                    } catch (e: IOException) {
                        eventListener.requestFailed(call, e)
                        exchange.trackFailure(e)
                        throw e
                    }
                    // A null builder here lets the body be written below; a non-null one means the
                    // server answered before the body and the body is never sent.
                    responseBuilder = exchange.readResponseHeaders(true)
                    eventListener.responseHeadersStart(call)
                    invokeStartEvent = false
                }

                if (responseBuilder == null) {
                    // A duplex body's sink is neither closed nor finished here, which lets writing
                    // go on while the response is read.
                    if (requestBody.isDuplex()) {
                        try {
                            codec.flushRequest()
                        } catch (e: IOException) {
                            eventListener.requestFailed(call, e)
                            exchange.trackFailure(e)
                            throw e
                        }
                        val duplexRequestBody = exchange.createRequestBody(request, true)
                        requestBody.writeTo(duplexRequestBody.buffer())
                    } else {
                        val outputStream = exchange.createRequestBody(request, false)
                        val bufferedBody = outputStream.buffer()
                        requestBody.writeTo(bufferedBody)
                        bufferedBody.close()
                    }
                } else {
                    call.messageDone(exchange, true, false, null)
                    // Only a non-multiplexed connection is closed to further exchanges.
                    if (connection.http2Connection == null) {
                        codec.connection.noNewExchanges()
                    }
                }
            } else {
                call.messageDone(exchange, true, false, null)
            }

            // Finishing is skipped only for duplex bodies, whose stream stays open after this
            // method returns.
            if (requestBody == null || !requestBody.isDuplex()) {
                try {
                    codec.finishRequest()
                } catch (e: IOException) {
                    eventListener.requestFailed(call, e)
                    exchange.trackFailure(e)
                    throw e
                }
            }
        } catch (e: IOException) {
            // Shutdown errors, and errors the exchange has not tracked as a failure, propagate at
            // once; any other send error is kept so the server's reply can still be read.
            if (e is ConnectionShutdownException) throw e
            if (!exchange.hasFailure) throw e
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                // Reached with no early answer from the 100-continue path; the non-null assertion
                // turns a null builder into an exception.
                responseBuilder = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    eventListener.responseHeadersStart(call)
                    invokeStartEvent = false
                }
            }

            var tentativeResponse = responseBuilder.request(request)
                .handshake(connection.handshake)
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()

            var code = tentativeResponse.code
            // An informational response (other than 101) is skipped by reading the next headers once.
            if (code == 100 || (code in 102..199)) {
                val response = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    eventListener.responseHeadersStart(call)
                }

                tentativeResponse = response.request(request)
                    .handshake(connection.handshake)
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
                code = tentativeResponse.code
            }

            eventListener.responseHeadersEnd(call, tentativeResponse)

            // A web socket upgrade answered with 101 gets an empty body instead of a body opened
            // from the exchange; any other code, including 101 without forWebSocket, opens the
            // exchange's body.
            var finalResponse = if (forWebSocket && code == 101) {
                tentativeResponse.newBuilder().body(Util.EMPTY_RESPONSE).build()
            } else {
                tentativeResponse.newBuilder().body(exchange.openResponseBody(tentativeResponse)).build()
            }

            // Connection: close on either the request or the response stops further exchanges on
            // this connection.
            if ("close".equals(finalResponse.request.header("Connection"), ignoreCase = true)) {
                codec.connection.noNewExchanges()
            } else if ("close".equals(finalResponse.header("Connection"), ignoreCase = true)) {
                codec.connection.noNewExchanges()
            }

            // A 204 or 205 whose body reports a length above zero is rejected; for example, 204
            // with length 12 throws, while a missing body or an unknown length of -1 passes.
            if (code == 204 || code == 205) {
                val contentLengthVal = finalResponse.body?.contentLength() ?: -1L
                if (contentLengthVal > 0L) {
                    throw ProtocolException(
                        "HTTP $code had non-zero Content-Length: ${finalResponse.body?.contentLength()}"
                    )
                }
            }
            return finalResponse
        } catch (io2: IOException) {
            // When sending had already failed, the send error is thrown with the read error
            // attached as suppressed, so both stay visible.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(io2)
                throw sendRequestException
            }
            throw io2
        }
    }
}
