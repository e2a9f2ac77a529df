package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Submits a quiz answer through the repository.
 */
class FetchCoroutine(
    val request: QuizSubmitRequest,
    val repository: QuizRepository,
) : suspend (CoroutineScope) -> QuizSubmitResponse {

    override suspend fun invoke(scope: CoroutineScope): QuizSubmitResponse =
        QuizRepository.submit(repository, request, 0)
}
