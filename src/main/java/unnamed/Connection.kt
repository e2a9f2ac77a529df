package unnamed

import java.io.IOException
import java.net.SocketException
import okhttp3.EventListener
import okhttp3.Request
import okhttp3.Response
import okio.buffer

/**
 * Carries one request/response exchange over a connection, reporting body events
 * to the event listener and failures to the finder and the connection.
 */
class Connection internal constructor(
    val call: CancellableCall,
    private val eventListener: EventListener,
    private val finder: ExchangeFinder,
    private val codec: ExchangeCodec,
) {
    /** The [ConnectionInfo] chosen for this exchange. */
    internal val connection: ConnectionInfo = codec.connection

    /** Whether the request body is duplex. Set when the request body is created. */
    internal var hasRequestBody = false

    /**
     * Set by trackFailure on any I/O failure of this exchange and never cleared here.
     */
    internal var failed = false

    /**
     * Reports the end or failure of the request and/or response body to the
     * event listener, then hands the result on to the call.
     */
    internal fun bodyComplete(
        bytesRead: Long,
        responseDone: Boolean,
        requestDone: Boolean,
        e: IOException?,
    ): IOException? {
        // Failure accounting runs before listener events so the connection's state is updated
        // first.
        if (e != null) trackFailure(e)
        if (requestDone) {
            when {
                e != null -> eventListener.requestFailed(call, e)
                else -> eventListener.requestBodyEnd(call, bytesRead)
            }
        }
        if (responseDone) {
            when {
                e != null -> eventListener.responseFailed(call, e)
                else -> eventListener.responseBodyEnd(call, bytesRead)
            }
        }
        return call.bodyComplete(this, requestDone, responseDone, e)
    }

    /** Creates the sink for the request body and reports that the body has started. */
    internal fun createRequestBody(
        request: Request,
        duplex: Boolean,
    ): RequestBodySink {
        // Records the duplex flag, not merely that a body exists.
        hasRequestBody = duplex
        // Callers must only create a request body for requests that have one; a null body throws
        // here.
        val contentLength = request.body!!.contentLength()
        eventListener.requestBodyStart(call)
        val rawRequestBody = codec.createRequestBody(request, contentLength)
        return RequestBodySink(
            connection = this,
            delegate = rawRequestBody,
            contentLength = contentLength,
        )
    }

    /**
     * Ends the exchange and hands the connection's raw socket streams over
     * to the caller, with the socket read timeout disabled.
     */
    @Throws(SocketException::class)
    internal fun takeConnection(): SourceSinkPair {
        // The connection can be taken only once, and not after the exchange has already finished.
        check(!call.exchangeFinished)
        call.exchangeFinished = true
        call.timeout.exit()

        val connection = codec.connection
        val socket = connection.socket!!
        val source = connection.source!!
        val sink = connection.sink!!
        // A read timeout of zero means reads on the handed-over socket block without limit.
        socket.soTimeout = 0
        // After this the connection no longer serves this exchange; its streams belong to the
        // caller.
        connection.detachFromExchange()
        return SourceSinkPair(
            source = source,
            sink = sink,
            connection = this,
        )
    }

    /**
     * Wraps the codec's raw body so reads report completion or failure back through bodyComplete.
     */
    internal fun openResponseBody(response: Response): BufferedResponseBody {
        try {
            val contentType = response.header("Content-Type")
            val contentLength = codec.reportedContentLength(response)
            val rawSource = codec.openResponseBody(response)
            val responseBodySource =
                ResponseBodySource(
                    connection = this,
                    delegate = rawSource,
                    contentLength = contentLength,
                )
            return BufferedResponseBody(contentType, contentLength, responseBodySource.buffer())
        } catch (e: IOException) {
            eventListener.responseFailed(call, e)
            trackFailure(e)
            throw e
        }
    }

    internal fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
        try {
            val result = codec.readResponseHeaders(expectContinue)
            result?.initExchange(connection = this@Connection)
            return result
        } catch (e: IOException) {
            eventListener.responseFailed(call, e)
            trackFailure(e)
            throw e
        }
    }

    internal fun trackFailure(e: IOException) {
        failed = true
        finder.trackFailure(e)
        val connection = codec.connection
        // Counters and flags on the connection are shared across calls, so they change under its
        // lock.
        synchronized(connection) {
            if (e is StreamResetException) {
                when {
                    // The first refused stream is tolerated; from the second on the connection
                    // takes no new exchanges.
                    e.errorCode == ErrorCode.REFUSED_STREAM -> {
                        connection.refusedStreamCount++
                        if (connection.refusedStreamCount > 1) {
                            connection.noNewExchanges = true
                            connection.routeFailureCount++
                        }
                    }
                    // A cancel caused by this call's own cancellation is not counted against the
                    // connection.
                    e.errorCode == ErrorCode.CANCEL && call.canceled -> return
                    else -> {
                        connection.noNewExchanges = true
                        connection.routeFailureCount++
                    }
                }
            } else if (connection.selectedRoute == null || e is RouteException) {
                connection.noNewExchanges = true
                // Route failure is recorded only if the connection never completed an exchange.
                if (connection.successCount == 0) {
                    connection.trackFailure(call.client, connection.route, e)
                    connection.routeFailureCount++
                }
            }
        }
    }
}
