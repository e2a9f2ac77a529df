package unnamed

import kotlinx.coroutines.Dispatchers

suspend fun danmakuSendEffect(roomId: String, text: String, color: String, posMs: Long, delayMs: Long, context: android.content.Context, showDanmakuList: androidx.compose.runtime.MutableState<List<Post>>, sentMySrcIds: androidx.compose.runtime.MutableState<Set<String>>) {
    // The request runs on the IO dispatcher, while state updates and toasts happen back on the
    // calling context.
    when (val res = kotlinx.coroutines.withContext(Dispatchers.IO) { BarragePoster(roomId, text, color, posMs, delayMs) }) {
        is ApiSuccess<*> -> {
            showDanmakuList.value = BlockFilter.append(showDanmakuList.value, res.data.comment)
            // Recording the sent comment's id lets later code tell the user's own comments apart.
            sentMySrcIds.value = sentMySrcIds.value + res.data.comment.postId
            val medalLabel = BadgeUi.joinBadgeNames(res.data.badges)
            AppHelper.showToast(context, if (medalLabel != null) "弹幕已发送 · $medalLabel" else "弹幕已发送", medalLabel != null)
        }
        is ApiResult.Error -> {
            // This error code triggers a tick event instead of a toast.
            if (res.code == "QUIZ_REQUIRED") { EventFlowHolder.emitTick() }
            else AppHelper.showToast(context, res.message, false)
        }
    }
}
