package unnamed

import android.util.Log
import okhttp3.MediaType
import kotlinx.coroutines.delay

/** 拉一次“我的社区资料” */
public class ProfileLoadJob (
    private val repository: CommunityActions
) {
    public suspend fun run() {
        val profileFlow = repository.state
        val mediaType: MediaType = MediaTypes.JSON_MEDIA_TYPE
        // The result is read as the current user's profile; null inside a success is stored as is.
        val result: ApiResponse<CommunityProfile?> = MediaTypes.fetchCategories()
        if (result is ApiSuccess<*>) {
            val updated = profileFlow.value.copy(profile = (result.value as CommunityProfile?))
            // Publishing before the refreshes means special tabs and reports are rebuilt against
            // the new profile.
            profileFlow.publish(null, updated)
            repository.refreshSpecialTabs()
            repository.refreshReports()
            return
        }

        if (result !is ApiError) {
            throw AppException()
        }


        // 关键分支：未登录 / 未配置地址 ≠ 连接失败。
        // 这种错误重试没意义，直接把资料清空（按未登录处理），不打 1s 等待日志。
        val code = result.code
        val message = result.message
        val unauthorized: Boolean = code == "UNAUTHORIZED"
        // Any code other than UNAUTHORIZED or NO_CONFIG is treated as transient and gets exactly
        // one retry after 1000 ms.
        if (!unauthorized && code != "NO_CONFIG") {


            // 其他错误：1s 后重试一次；重试仍失败才沿用上次的权限/资料，不擦掉已知状态。
            Log.w("CommunityVm", "loadProfile 失败（" + code + ": " + message + "），1s 后重试一次")
            delay(1000L)
            val retryMediaType: MediaType = MediaTypes.JSON_MEDIA_TYPE
            val retry: ApiResponse<CommunityProfile?> = MediaTypes.fetchCategories()
            if (retry is ApiSuccess<*>) {
                val retried = profileFlow.value.copy(profile = (retry.value as CommunityProfile?))
                profileFlow.publish(null, retried)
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
            // After a failed retry the stored profile is left untouched, so earlier permission
            // flags stay in effect.
            return
        }
        // Auth or config errors clear the profile, the same as being logged out, and still refresh
        // dependent tabs and reports.
        val cleared = profileFlow.value.copy(profile = null)
        profileFlow.publish(null, cleared)
        repository.refreshSpecialTabs()
        repository.refreshReports()
    }
}
