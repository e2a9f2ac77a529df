package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.withContext

class QuizSubmitter(
    private val quizRequest: Paper,
    private val answers: SnapshotStateList<Int>,
    private val context: Context,
    private val resultState: MutableState<GradeResult?>,
    private val paperState: MutableState<Paper?>,
    private val retryCounter: MutableIntState,
    private val submittingState: MutableState<Boolean>
) {
    suspend fun submit() {
        val paperId = quizRequest.paperId
        val answersJson = answers
        val json = JSONObject()
            .put("paperId", paperId)
            .put("answers", JSONArray(answersJson.toList()))

        val keyFactory = QuizRepository::parseGrade
        val result = withContext(Dispatchers.IO, PostJsonRequest("/quiz/submit", json, keyFactory, null)) as ApiResult<*>

        if (result is ApiSuccess<*>) {
            val s = result.value as GradeResult

            // Update state
            resultState.value = s
            // Clearing the paper ends the current attempt. The result is shown from resultState.
            paperState.value = null

            if (s.passed) {
                AuthStore.ensureLoaded(context)

                // The pass is persisted as well as being set in memory, so it survives a restart.
                AuthStore.sp
                    .edit()
                    .putBoolean("quiz_passed", true)
                    .apply()

                val accountState = AuthStore.state
                accountState.value = AuthState.copy(accountState.value, null, null, 0L, null, null, null, null, 0x1F2001)

                if (s.hasWelfare) {
                    // A non-positive daily limit from the server falls back to 3.
                    val dailyLimit = if (s.dailyLimit <= 0) 3 else s.dailyLimit

                    WelfareManager.updateState(
                        context,
                        s.coins,
                        s.adFreeUntil,
                        s.todayWatched,
                        dailyLimit,
                        s.downloadCredits,
                        s.downloadFreeRemaining
                    )
                }
            }
            // Bumped after every graded submission, passed or not, so a new paper can be
            // requested.
            retryCounter.intValue++
        } else if (result is ApiError) {
            ToastUtils.showToast(context, result.message, false)

            // An expired paper is discarded and a fresh one is requested. Other failures keep the
            // paper so the user can resubmit.
            if (result.code == "PAPER_EXPIRED") {
                paperState.value = null
                val value = retryCounter.intValue
                retryCounter.intValue = value + 1
            }
        } else {
            throw NoWhenBranchMatchedException()
        }

        submittingState.value = false
    }
}
