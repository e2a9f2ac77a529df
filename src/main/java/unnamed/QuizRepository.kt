package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The quiz screen's calls to the login server (GET /quiz/status, GET /quiz/paper, POST /quiz/answer)
 * with the session token; a failed call throws with the server's message. The submit goes through
 * [QuizSubmitter], which stores a pass.
 */
object QuizRepository {
    /** One authorised call (GET when [body] is null, else POST) through [LoginServerRequest2]; a failure throws with its message. */
    private suspend fun call(path: String, body: JSONObject?): JSONObject =
        when (val r = withContext(Dispatchers.IO) { LoginServerRequest2(path, if (body == null) "GET" else "POST", body)() }) {
            is ApiSuccess<*> -> r.data as JSONObject
            else -> throw IllegalStateException((r as ApiError).message)
        }

    suspend fun status(): QuizStatus {
        val o = call("/quiz/status", null)
        return QuizStatus(o.optBoolean("gateEnabled", false), o.optBoolean("available", false), o.optBoolean("passed", false), o.optLong("passedAt", 0L), o.optInt("questionCount", 0), o.optInt("passPercent", 60), o.optInt("rewardCoins", 0), o.optLong("cooldownRemainMs", 0L))
    }

    /** Takes a new paper (GET /quiz/paper through [QuizPaperRequest]); its questions are [Question]s with their options. */
    suspend fun start(): Paper =
        when (val r = withContext(Dispatchers.IO, QuizPaperRequest("/quiz/paper", QuizRepository::parsePaper, null) as suspend CoroutineScope.() -> Any?)) {
            is ApiSuccess<*> -> r.data as Paper
            else -> throw IllegalStateException((r as ApiError).message)
        }

    /** The paper in a /quiz/paper reply (MappingFunction case 0 is the parser, once that file builds). */
    fun parsePaper(o: JSONObject): Paper {
        val questions = o.optJSONArray("questions") ?: JSONArray()
        val list = ArrayList<Question>()
        for (i in 0 until questions.length()) {
            val q = questions.optJSONObject(i) ?: continue
            val options = q.optJSONArray("options") ?: JSONArray()
            list.add(Question(q.optString("text", ""), ArrayList((0 until options.length()).map { options.optString(it, "") })))
        }
        return Paper(o.optString("paperId", ""), o.optLong("expireAt", 0L), o.optInt("passPercent", 60), o.optInt("rewardCoins", 0), list)
    }

    /** Whether [option] is the right answer to question [index] of [paper]. */
    suspend fun check(paper: Paper, index: Int, option: Int): Boolean =
        call("/quiz/answer", JSONObject().put("paperId", paper.paperId).put("index", index).put("answer", option)).optBoolean("correct", false)

    /** The check of one answer in a /quiz/answer reply (FrameCallback's last case). */
    fun parseAnswer(o: JSONObject): AnswerResult =
        AnswerResult(o.optBoolean("correct", false), o.optInt("answeredCorrect", 0), o.optInt("answeredTotal", 0), o.optInt("total", 0))

    /** The grade in a /quiz/submit reply, for QuizSubmitter (FrameCallback case 27 is the parser, once that file builds). */
    fun parseGrade(o: JSONObject): GradeResult {
        val w = o.optJSONObject("welfare")
        return GradeResult(o.optBoolean("passed", false), o.optInt("correct", 0), o.optInt("total", 0), o.optInt("passPercent", 60), o.optInt("awardedCoins", 0), o.optLong("cooldownRemainMs", 0L), w?.optInt("coins", 0) ?: 0, w?.optLong("adFreeUntil", 0L) ?: 0L, w?.optInt("todayWatched", 0) ?: 0, w?.optInt("dailyLimit", 0) ?: 0, w?.optInt("downloadCredits", 0) ?: 0, w?.optInt("downloadFreeRemaining", 0) ?: 0, w != null)
    }
}
