/*
 * Fetches a quiz paper from /quiz/paper on the IO dispatcher, decoded by
 * QuizRepository::parsePaper, and resets the quiz states from the result. On success both answer
 * lists are rebuilt with one -1 per question, and the index, submitting flag, score and result are
 * reset before the new paper is stored. On error a toast shows the message, and the codes
 * ALREADY_PASSED and COOLDOWN pass cooldownState with 1 to ColorHelper.add. loadingState is
 * cleared after either branch.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ============================================================
// 在 IO 线程获取试卷 (/quiz/paper):
// 成功时按题目数重置作答列表并清空进度; 失败时提示,
// 若为 ALREADY_PASSED / COOLDOWN 则计数加一. 最后结束加载.
// ============================================================
class QuizPaperLoader(
    @JvmField val answerList: SnapshotStateList<Int>,
    @JvmField val selectionList: SnapshotStateList<Int>,
    @JvmField val context: Context,
    @JvmField val currentIndex: MutableIntState,
    @JvmField val submitting: MutableState<Boolean>,
    @JvmField val score: MutableIntState,
    @JvmField val result: MutableState<Any?>,
    @JvmField val paper: MutableState<Any?>,
    @JvmField val cooldownState: MutableIntState,
    @JvmField val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jt = JsonTypes.JSON_MEDIA_TYPE
        val decoder = QuizRepository::parsePaper
        when (val response = withContext(Dispatchers.IO, QuizPaperRequest("/quiz/paper", decoder, null) as suspend CoroutineScope.() -> ApiResult<*>)) {
            is ApiSuccess<*> -> {
                // Both lists are cleared before refilling, so a paper with 3 questions always
                // leaves exactly three -1 entries in each, whatever was there before.
                answerList.clear()
                selectionList.clear()
                val questions = (response.data as Paper).questions
                questions.forEach { question ->
                    answerList.add(-1)
                    selectionList.add(-1)
                }
                currentIndex.intValue = 0
                submitting.value = false
                score.intValue = 0
                result.value = null
                // paper is assigned after the progress states are reset, so observers of paper see
                // a fresh index, score and result.
                paper.value = response.data as Paper
            }
            is ApiError -> {
                val code = response.code
                val message = response.message
                AppHelper.showToast(context, message, false)
                if (code == "ALREADY_PASSED" || code == "COOLDOWN") {
                    ColorHelper.add(cooldownState, 1)
                }
            }
        }
        // Placed after the when, so loading ends on both success and error.
        loadingState.value = false
    }

}
