package unnamed

/** The tabs of the messages content, in tab order (a tab's index is its ordinal). */
enum class MessageTab(val displayName: String) {
    ALL("全部"),
    INTERACTION("互动"),
    LIKE("点赞"),
    SYSTEM("系统"),
}
