package unnamed

/** The ranking's sort tabs, in tab order; [name] lowercased is what the ranking script's `ranking(sort, page)` receives. */
enum class SortOrder(val label: String) {
    TRENDING("热门"),
    SCORE("评分"),
}
