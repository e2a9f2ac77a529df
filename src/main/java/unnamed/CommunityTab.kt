package unnamed

import androidx.annotation.StringRes

/**
 * One sort of the community feed as the header's sort sheet (CommunityComposables.SortPickerSheet)
 * offers it: the sort key the server takes and its label, as paired in sortOptions.
 */
data class CommunityTab(val key: String, @StringRes val labelRes: Int)
