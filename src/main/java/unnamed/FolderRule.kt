package unnamed

/**
 * A community post the user favourited into a folder (kept beside the video favourites): the post,
 * the account it belongs to ("" = any) and the folder ("" = none). Java callers read the folder as
 * `folderId`.
 */
class FolderRule(
    @JvmField val postId: String,
    @JvmField val ownerId: String,
    @JvmField val targetFolderId: String,
) {
    @JvmField val folderId: String = targetFolderId
}
