package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in user's standing in the community (/community/me): permission flags, mute, image
 * quota, canPost; parsed by [JsonResponseMapper]'s profile kind into a [CommunityProfile].
 */
suspend fun CommunityApi.fetchProfile(): ApiResult<*> = withContext(Dispatchers.IO) {
    val base = getBaseUrl() ?: return@withContext noConfigError()
    getJson("$base/community/me") { JsonResponseMapper(29).invoke(it) as ApiResult<*> }
}
