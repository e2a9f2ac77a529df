package unnamed

/** The page the comment input dock's panel shows ([CommentFeatureDock]): the action menu, the emoji grid or the @-mention picker. */
enum class CommentTarget { Menu, Emoji, Mention }
