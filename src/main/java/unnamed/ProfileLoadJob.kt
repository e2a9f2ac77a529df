/*
 * Loads the current user's community profile into the CommunityState flow, then refreshes the
 * special tabs and reports. On success the profile is stored. On UNAUTHORIZED or NO_CONFIG it is
 * cleared. Any other error is retried once after one second, and if that retry also fails, the
 * previous profile is kept.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay

/** 拉一次“我的社区资料” */
public class ProfileLoadJob (
    private val repository: CommentViewModel
) {
    public suspend fun run() {
        // The cast assumes the view model's mutableState holds CommunityState. Each update below
        // copies the current value, so fields other than profile survive.
        @Suppress("UNCHECKED_CAST") val profileFlow = repository.mutableState as MutableStateFlow<CommunityState>
        val result: ApiResult<*> = CommunityApi.fetchProfile()
        if (result is ApiSuccess<*>) {
            val updated = profileFlow.value.copy(profile = (result.value as CommunityProfile?))
            profileFlow.value = updated
            repository.refreshSpecialTabs()
            repository.refreshReports()
            return
        }

        // A result that is neither ApiSuccess nor ApiError is raised as AppException.
        if (result !is ApiError) {
            throw AppException()
        }


        // 关键分支：未登录 / 未配置地址 ≠ 连接失败。
        // 这种错误重试没意义，直接把资料清空（按未登录处理），不打 1s 等待日志。
        val code = result.code
        val message = result.message
        val unauthorized: Boolean = code == "UNAUTHORIZED"
        if (!unauthorized && code != "NO_CONFIG") {


            // 其他错误：1s 后重试一次；重试仍失败才沿用上次的权限/资料，不擦掉已知状态。
            Log.w("CommunityVm", "loadProfile 失败（" + code + ": " + message + "），1s 后重试一次")
            delay(1000L)
            val retry: ApiResult<*> = CommunityApi.fetchProfile()
            if (retry is ApiSuccess<*>) {
                val retried = profileFlow.value.copy(profile = (retry.value as CommunityProfile?))
                profileFlow.value = retried
                repository.refreshSpecialTabs()
                repository.refreshReports()
            } else {
                if (retry !is ApiError) {
                    throw AppException()
                }
                (
                    Log.w(
                        "CommunityVm",
                        "loadProfile 重试仍失败（" + retry.code + ": " + retry.message + "），沿用上次的权限位；管理入口可能缺失"
                    )
                )
            }
            // Returning here means the clearing step below runs only for UNAUTHORIZED and
            // NO_CONFIG.
            return
        }
        val cleared = profileFlow.value.copy(profile = null)
        profileFlow.value = cleared
        repository.refreshSpecialTabs()
        repository.refreshReports()
    }
}
