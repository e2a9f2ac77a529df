/*
 * Posts one quiz answer as JSON on an IO thread and applies the reply to Compose state. Success
 * records the answer, its correctness and the score; PAPER_EXPIRED shows the message, clears the
 * selection and bumps retryCount; other errors mark the question -1 and show the message.
 * submitting is reset once any returned result is handled.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SubmitAnswerTask(
    private val paper: Paper,
    private val questionIndex: Int,
    private val answerIndex: Int,
    private val answers: SnapshotStateList<Int>,
    private val context: Context,
    private val answerStatuses: SnapshotStateList<Int>,
    private val score: MutableIntState,
    private val selectedPosition: MutableState<Int?>,
    private val retryCount: MutableIntState,
    private val submitting: MutableState<Boolean>,
) : suspend () -> Unit {
  override suspend fun invoke() {
        val payload = JSONObject()
            .put("paperId", paper.paperId)
            .put("index", questionIndex)
            .put("answer", answerIndex)
        // The request runs on Dispatchers.IO; the state writes after it run back on the caller's
        // context.
        when (val result = withContext(Dispatchers.IO) {
            PostJsonRequest("/quiz/answer", payload, QuizRepository::parseAnswer, null).invoke(this)
        }) {
            is ApiSuccess<*> -> {
                // The chosen answer is stored in answers, and correct as 1 or incorrect as 0 in
                // answerStatuses, at questionIndex, which must already exist in both.
                answers[questionIndex] = answerIndex
                answerStatuses[questionIndex] = if ((result.data as AnswerResult).correct) 1 else 0
                // The server's count of correct answers replaces the score rather than adding to
                // it.
                score.intValue = (result.data as AnswerResult).answeredCorrect
            }
            is ApiResult.Error -> {
                if (result.code == "PAPER_EXPIRED") {
                    AppHelper.showToast(context, result.message, false)
                    selectedPosition.value = null
                    // retryCount goes up by one, e.g. from 2 to 3, while answers and
                    // answerStatuses are left untouched.
                    val count = retryCount.intValue
                    retryCount.intValue = count + 1
                } else {
                    answerStatuses[questionIndex] = -1
                    AppHelper.showToast(context, result.message, false)
                }
            }
        }
        submitting.value = false
    }
}
