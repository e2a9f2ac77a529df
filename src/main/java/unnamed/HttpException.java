package unnamed;

import okhttp3.Response;

/**
 * Thrown with the HTTP response that caused it.
 */
public final class HttpException extends RuntimeException {
    public final Response response;

    /**
     * The message carries the status code and reason, for example "HTTP 404: Not Found".
     */
    public HttpException(Response response) {
        super("HTTP " + response.code() + ": " + response.message());
        this.response = response;
    }
}
