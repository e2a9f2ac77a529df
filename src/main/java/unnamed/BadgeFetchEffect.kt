/*
 * Fetches a user profile through communityCall each time id changes and publishes the outcome into
 * the two state holders the caller owns.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * On failure dataState keeps its previous value and only errorState changes.
 */
@Composable fun BadgeFetchEffect(id: String, dataState: MutableState<UserProfile3?>, errorState: MutableState<String?>) { LaunchedEffect(id) { when (val result = communityCall(FetchUserProfile(id, null))) { is ApiSuccess<*> -> { dataState.value = result.data as UserProfile3?; errorState.value = null }; is ApiError -> errorState.value = result.error } } }
