/*
 * Asks SourceManager, using the application context, whether the token's source is available.
 */
package unnamed

suspend fun HomeViewModel.loadToken(token: String): Boolean =
    SourceManager.checkSourceAvailable(getApplication(), token)
