package unnamed

/** One entry of search's all-sources sheet (SourceTabBarSheet): the title its chip shows. */
data class SearchTabInfo(val title: String)
