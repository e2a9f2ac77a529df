package unnamed

/**
 * Result of a call to the app's login/community server: [ApiSuccess] with the parsed data or
 * [ApiError] with the server's error code and a message for the user.
 */
sealed class ApiResult<out T> {
    typealias Success<T> = ApiSuccess<T>
    typealias Ok<T> = ApiSuccess<T>
    typealias Error = ApiError
    typealias Failure = ApiError
}

data class ApiSuccess<out T>(val data: T) : ApiResult<T>() {
    val value: T get() = data
}

data class ApiError(val code: String, val message: String) : ApiResult<Nothing>() {
    val error: String get() = message
}
