package unnamed

/**
 * What the home screen shows: loading flags, the current tab, its results or sections, the
 * source's categories (tabs) and the name overrides. Java callers build it through the
 * (marker, mask) constructor and [copy] with a default mask: a set bit keeps that field.
 */
data class CacheUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val loadStatus: LoadStatus = LoadStatus.NONE,
    @JvmField val refreshing: Boolean = false,
    @JvmField val loadingMore: Boolean = false,
    @JvmField val reloadPending: Boolean = false,
    @JvmField val resultsOnly: Boolean = false,
    @JvmField val page: Int = 0,
    @JvmField val tabKey: String = "",
    @JvmField val activeKey: String = "",
    @JvmField val results: List<Any?> = emptyList(),
    @JvmField val errorMessage: String? = null,
    @JvmField val categories: List<Any?> = emptyList(),
    @JvmField val selectedTab: DraftInfo? = null,
    @JvmField val overrides: Map<String, String> = emptyMap(),
    @JvmField val sections: List<Any?> = emptyList(),
) {
    /** All fields at their defaults. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) : this()

    /** The source's categories are the tabs the home screen offers. */
    @JvmField val recentTabs: List<Any?> = categories
    @JvmField val tabId: String = tabKey

    /** Other names callers use: the tab's keyword, the override map, the selected tab. */
    val query: String get() = tabKey
    val filters: Map<String, String> get() = overrides
    val task: DraftInfo? get() = selectedTab
    val draft: DraftInfo? get() = selectedTab

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: CacheUiState,
            loading: Boolean,
            loadStatus: LoadStatus?,
            refreshing: Boolean,
            loadingMore: Boolean,
            reloadPending: Boolean,
            resultsOnly: Boolean,
            page: Int,
            tabKey: String?,
            activeKey: String?,
            results: List<*>?,
            errorMessage: String?,
            categories: List<*>?,
            selectedTab: DraftInfo?,
            overrides: Map<*, *>?,
            sections: List<*>?,
            mask: Int,
        ): CacheUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return CacheUiState(
                loading = if (keep(0)) s.loading else loading,
                loadStatus = if (keep(1)) s.loadStatus else loadStatus ?: LoadStatus.NONE,
                refreshing = if (keep(2)) s.refreshing else refreshing,
                loadingMore = if (keep(3)) s.loadingMore else loadingMore,
                reloadPending = if (keep(4)) s.reloadPending else reloadPending,
                resultsOnly = if (keep(5)) s.resultsOnly else resultsOnly,
                page = if (keep(6)) s.page else page,
                tabKey = if (keep(7)) s.tabKey else tabKey ?: "",
                activeKey = if (keep(8)) s.activeKey else activeKey ?: "",
                results = if (keep(9)) s.results else (results as List<Any?>?) ?: emptyList(),
                errorMessage = if (keep(10)) s.errorMessage else errorMessage,
                categories = if (keep(11)) s.categories else (categories as List<Any?>?) ?: emptyList(),
                selectedTab = if (keep(12)) s.selectedTab else selectedTab,
                overrides = if (keep(13)) s.overrides else (overrides as Map<String, String>?) ?: emptyMap(),
                sections = if (keep(14)) s.sections else (sections as List<Any?>?) ?: emptyList(),
            )
        }
    }
}
