/*
 * Sends a barrage message on the IO dispatcher and writes the result into the shared UI state,
 * then tells the user how it went.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

suspend fun danmakuSendEffect(videoId: String, episode: String, text: String, positionSec: Long, color: Long, context: android.content.Context, showDanmakuList: androidx.compose.runtime.MutableState<List<BarrageMessage>>, sentMySrcIds: androidx.compose.runtime.MutableState<Set<String>>) {
    when (val res = kotlinx.coroutines.withContext(Dispatchers.IO) { BarragePoster(videoId, episode, text, positionSec, color, null).invokeSuspend(KotlinUnit.INSTANCE) }) {
        is ApiSuccess<*> -> {
            val sent = res.data as SendResult
            // A success that returns no message stops here, with no list update and no toast.
            val comment = sent.message ?: return
            showDanmakuList.value = showDanmakuList.value + comment
            sentMySrcIds.value = sentMySrcIds.value + comment.id
            val medalLabel = BadgeUi.joinBadgeNames(sent.newBadges as List<String>)
            AppHelper.showToast(context, if (medalLabel != null) "弹幕已发送 · $medalLabel" else "弹幕已发送", medalLabel != null)
        }
        is ApiError -> {
            // A QUIZ_REQUIRED error shows no toast; it only emits a tick through EventFlowHolder.
            if (res.code == "QUIZ_REQUIRED") { EventFlowHolder.emitTick() }
            else AppHelper.showToast(context, res.message, false)
        }
    }
}
