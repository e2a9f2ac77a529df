package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPageCoroutine(repository: Comment2) {
    // Failures are swallowed and the result is not used.
    runCatching {
        // Any failure, including the action's own exception, is caught here so the caller
        // continues.
        withContext(Dispatchers.IO, DeleteCommentAction(repository.id))
    }
}
