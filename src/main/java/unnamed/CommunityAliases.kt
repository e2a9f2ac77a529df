package unnamed

/** The community screen's view model goes by these names in its callers; [CommentViewModel] is it. */
typealias CommunityActions = CommentViewModel
typealias CommunityViewModel = CommentViewModel
