/*
 * Packs many unrelated UI callbacks into one zero-argument function object: the integer kind picks
 * a branch of invoke(), and that branch casts the three untyped slots to the types it expects.
 * Branches change the player profile, open related videos, import a shared favorites list into a
 * new folder, hide the keyboard, gate login, probe a source, show an interstitial with a fallback,
 * and delete custom skins, backgrounds or mascot packs with their files. Each caller must fill the
 * slots in the exact order its branch casts them. A mismatch only fails when invoke() runs, with a
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SearchBarValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import com.anythink.interstitial.api.ATInterstitial
import com.shell.guard.R
import java.io.File
import java.util.UUID

// Deferred action; kind selects which branch of invoke() runs on the three captured values.
class ActionTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : () -> Any? {

    /**
     * Puts the video in first, the title in second and the player in third, the order kind 1 casts
     * them.
     */
    constructor(player: PlayerState3, video: VideoItem, title: String) : this(
        1, video, title, player
    )

    /**
     * The argument order differs from the slot order: context goes to first and the callback to
     * second, because kind 6 casts them that way.
     */
    constructor(onUnlockResult: () -> Unit, context: Context, isLoggedIn: State<Boolean>) : this(
        6, context, onUnlockResult, isLoggedIn
    )

    /**
     * Most branches return Unit, but kind 2 returns a Triple, kind 7 a Boolean and kind 8 a
     * SearchBarState. Any kind not listed, negative ones included, falls to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val context = first as Context
            val code = second as String
            val player = third as PlayerState3
            AppSettings.INSTANCE.ensureLoaded(context)
            // The profile code is written to persistent prefs and also copied into the in-memory
            // settings flow, so observers see it at once. Only an MpvEngine also gets a command to
            // apply it; other engines just keep the stored setting.
            AppSettings.prefs.edit().putString("mpv_profile", code).apply()
            val settings = AppSettings.settingsFlow
            settings.value = settings.value.copy(mpvProfile = code)
            (player.engine as? MpvEngine)?.let { it.submitCommand(MpvTask(it, code, 1)) }
            Unit
        }
        1 -> {
            val player = third as PlayerState3
            val item = first as VideoItem
            val ownerName = second as String
            val title = item.name ?: ""
            // A blank or missing name falls back to the owner name, and a missing id or pic
            // becomes an empty string. For example, name "" with ownerName "Bob" opens with title
            // "Bob".
            player.onOpenRelated(item.id ?: "", title.ifBlank { ownerName }, item.pic ?: "")
            Unit
        }
        // Reads the current values of three State holders at call time, not when the task was
        // built.
        2 -> Triple((first as State<*>).value, (second as State<*>).value, (third as State<*>).value)
        3 -> {
            val context = first as Context
            val postId = second as String
            val attachment = third as FavoriteAttachment
            val listName = attachment.folderName
            // Copies only videoId, name, pic and sourceKey from each shared item; every other
            // FavItem field keeps its default.
            val videos = (attachment.items as List<FavlistItem>).map { item ->
                FavItem(
                    videoId = item.videoId,
                    name = item.name,
                    pic = item.pic,
                    sourceKey = item.sourceKey
                )
            }
            // Filled inside the lock and read after it to build the toast message.
            var folderId = ""
            var importedCount = 0
            var merged = 0
            var truncated = false
            // Folders and favorites are read, changed and saved while holding the FavoritesStore
            // monitor, so other code that locks the same object cannot interleave its updates with
            // this one.
            synchronized(FavoritesStore.INSTANCE) {
                val ownerId = SyncManager.getOwnerId()
                val now = System.currentTimeMillis()
                // The name is trimmed and cut to 20 characters, and a fixed default name is used
                // when nothing is left.
                val base = listName.trim().take(20).ifEmpty { "收藏夹" }
                val existingNames = (FavoritesStore.filterFolders(FavoritesStore.foldersFlow.value as List<*>) as List<FavFolder>)
                    .map { it.name }
                    .toHashSet()
                var importedName: String = base
                var suffix = 2
                // Adds the first free numeric suffix. For example, if "Music" and "Music (2)"
                // exist, the new folder is named "Music (3)". Only folders returned by
                // filterFolders are checked for clashes.
                while (importedName in existingNames) {
                    importedName = "$base ($suffix)"
                    suffix++
                }
                val folderRecord = FavFolder(
                    id = UUID.randomUUID().toString(),
                    name = importedName,
                    ownerId = ownerId,
                    createdAt = now
                )
                // The new folder is put at the front of the unfiltered folder list.
                val updatedFolders = listOf(folderRecord) + (FavoritesStore.foldersFlow.value as List<FavFolder>)
                FavoritesStore.updateFolders(updatedFolders)
                FavoritesStore.saveFolders(context, updatedFolders)
                // Drops entries with an empty videoId and keeps one entry per videoId and
                // sourceKey pair. The NUL separator keeps "ab"+"c" and "a"+"bc" apart.
                val incoming = videos
                    .filter { it.videoId.isNotEmpty() }
                    .distinctBy { "${it.videoId}\u0000${it.sourceKey}" }
                // Existing favorites of this owner that match an incoming video get the new folder
                // id and a fresh addedAt, and each one adds one to merged. Favorites of other
                // owners are left unchanged.
                val mergedBase = (FavoritesStore.favoritesFlow.value as List<FavItem>).map { fav ->
                    if (!FavoritesStore.matchesOwner(fav, ownerId)) return@map fav
                    if (incoming.isEmpty()) return@map fav
                    if (incoming.none {
                            FavoritesStore.matchesVideo(fav, it.videoId, it.sourceKey)
                        }) return@map fav
                    merged++
                    if (folderRecord.id in fav.folderIds) fav else fav.copy(
                        addedAt = now,
                        folderIds = fav.folderIds + folderRecord.id
                    )
                }
                // Only videos this owner does not already hold become new entries, so merged items
                // are never duplicated.
                val additions = incoming
                    .filter { item ->
                        mergedBase.none {
                            FavoritesStore.matchesOwner(it, ownerId) &&
                                FavoritesStore.matchesVideo(it, item.videoId, item.sourceKey)
                        }
                    }
                // The cap of 500 counts every stored favorite, other owners included. For example,
                // with 480 existing and 30 additions, 20 are added and truncated becomes true.
                // With more than 500 existing, nothing is added.
                val availableSlots = 500 - mergedBase.size
                val toAdd = additions.take(availableSlots.coerceAtLeast(0))
                val importedItems = toAdd.map { item ->
                    item.copy(
                        addedAt = now,
                        ownerId = ownerId,
                        folderIds = setOf(folderRecord.id)
                    )
                }
                // New items go in front of the existing ones, sharing a single timestamp.
                val updatedFavorites = importedItems + mergedBase
                FavoritesStore.updateFavorites(updatedFavorites)
                FavoritesStore.saveFavorites(context, updatedFavorites)
                // Sync starts only after both lists are saved.
                SyncManager.startFavoritesSync(context)
                folderId = folderRecord.id
                importedCount = importedItems.size
                truncated = additions.size > toAdd.size
            }
            // An empty postId skips recording, so the same list can be imported again.
            if (postId.isNotEmpty()) {
                synchronized(FavoritesStore.INSTANCE) {
                    val ownerId = SyncManager.getOwnerId()
                    val importedRecords = FavoritesStore.importedPostsFlow.value as List<FolderRule>
                    // A record with an empty ownerId counts as claimed for every owner.
                    val alreadyClaimed = importedRecords.any {
                        it.postId == postId && (it.ownerId.isEmpty() || it.ownerId == ownerId)
                    }
                    if (!alreadyClaimed) {
                        // The newest record goes first, and the list keeps at most 500, dropping
                        // the oldest from the end.
                        val updatedPosts = (listOf(
                            FolderRule(
                                postId = postId,
                                ownerId = ownerId,
                                targetFolderId = folderId
                            )
                        ) + importedRecords).take(500)
                        FavoritesStore.updateImportedPosts(updatedPosts)
                        FavoritesStore.saveImportedPosts(context, updatedPosts)
                    }
                }
            }
            // Looks up the final folder name in folderIdsState and falls back to the raw list name
            // if it is not found there.
            val importedList = (FavoritesStore.folderIdsState.value as List<FavFolder>).firstOrNull { it.id == folderId }?.name ?: listName
            // The merged and truncated notes are added only when they apply.
            val message = buildString {
                append(context.getString(R.string.community_favlist_import_done, importedCount, importedList))
                if (merged > 0) append(context.getString(R.string.community_favlist_import_merged, merged))
                if (truncated) append(
                    context.getString(
                        R.string.community_favlist_import_truncated,
                        500
                    )
                )
            }
            AppHelper.showToast(context, message, false)
            Unit
        }
        // Clears focus, then hides the keyboard if a controller exists, then runs the callback.
        4 -> {
            (first as FocusManager).clearFocus()
            (second as SoftwareKeyboardController?)?.hide()
            (third as () -> Unit).invoke()
        }
        5 -> {
            // Collapses the expanded state before passing the string to the callback.
            setExpanded(third as MutableState<Boolean>, false)
            (first as (String) -> Unit).invoke(second as String)
        }
        6 -> {
            val openToast = first as Context
            // The callback runs only when the State holds true; otherwise a toast is shown
            // instead.
            if ((third as State<Boolean>).value) (second as () -> Unit).invoke()
            else AppHelper.showToast(openToast, "登录功能暂未开放", false)
            Unit
        }
        7 -> {
            val selectedMetaData = third as ItemModel
            val anchor = second as JsSourceRepo
            // Any exception from probeHome yields false instead of propagating.
            runCatching {
                anchor.probeHome(selectedMetaData)
            }.getOrElse { false }
        }
        8 -> SearchBarState(
            first as SearchBarValue,
            second as AnimationSpec<Float>,
            third as AnimationSpec<Float>
        )
        9 -> {
            val done = first as Context
            val onOk = second as ItemModel
            val sameSource = third as MutableState<AttributionEntry?>
            val key = onOk.key
            // Becomes null when no stored user source has a matching key.
            sameSource.value = UserSourceStore.load(done)
                .firstOrNull { it.key == key }
            Unit
        }
        10 -> {
            // If show throws, the error is logged and the fallback TaskInvoker runs. A successful
            // show never calls it.
            runCatching { (first as ATInterstitial).show(second as Activity) }
                .onFailure {
                    Log.e("TakuAds", "interstitial show error", it)
                    (third as TaskInvoker).invoke()
                }
            Unit
        }
        11 -> callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "LinksComposables\$lambda\$0\$2\$0",
            first,
            second as AnnotatedString.Range<String>,
            third as UriHandler
        )
        // The item is stored before the picker opens, and the picker is limited to images.
        12 -> {
            (third as MutableState<NavItem?>).value = first as NavItem
            (second as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
        13 -> {
            val option = third as MutableState<ContextHolder?>
            val newAppContext = first as Context
            val compareTo = second as ContextHolder
            val metadata = compareTo.id
            val applicationContext = newAppContext.applicationContext
            val skins = ThemePrefs.customSkinsState
            val target = skins.value.firstOrNull { it.id == metadata }
            // An unknown id changes nothing except clearing the selection below.
            if (target != null) {
                skins.value = skins.value - target
                ThemePrefs.saveCustomSkins(applicationContext)
                val dir = ThemePrefs.getThemeBgDir(applicationContext)
                // Each snapshot file is deleted only when its name is non-null, and the result of
                // delete is ignored.
                target.bgSnapshotFile?.let { File(dir, it).delete() }
                target.cardSnapshotFile?.let { File(dir, it).delete() }
            }
            // The dialog state is cleared in every case, whether or not the skin was found.
            option.value = null
            Unit
        }
        14 -> {
            val context = first as Context
            val canvasColor = (second as CustomBackground).id
            val selected = third as MutableState<CustomBackground?>
            val deletedKey = context.applicationContext
            val deleted = ThemePrefs.customBgListState
            val target = deleted.value.firstOrNull { it.id == canvasColor }
            if (target != null) {
                deleted.value = deleted.value - target
                val list = ThemePrefs.customBgSelectedState
                // When the deleted background was the selected one, the selection is cleared. The
                // app background is reset only if it currently uses the "custom" id.
                if (list.value == canvasColor) {
                    list.value = null
                    if (ThemePrefs.backgroundIdState.value == "custom") {
                        ThemePrefs.setBackgroundId(deletedKey, null)
                    }
                }
                ThemePrefs.saveCustomBackgrounds(deletedKey)
                val dir = ThemePrefs.getThemeBgDir(deletedKey)
                File(dir, target.fileName).delete()
                // The card style falls back to the default only when it was an image style built
                // on the deleted background.
                val style = ThemePrefs.cardStyleState.value as? ImageBackground
                if (style != null && style.backgroundId == canvasColor) {
                    ThemePrefs.setCardStyle(deletedKey, CardStyleDefault)
                }
                // The revision is bumped once, after the list, the file and the styles have all
                // changed.
                ThemePrefs.bumpRevision()
            }
            selected.value = null
            Unit
        }
        15 -> {
            val context = first as Context
            val file = second as CustomMascotPack
            val deleted = third as MutableState<CustomMascotPack?>
            val deletedUrl = file.id
            val deletedContext = context.applicationContext
            val deletedFeeds = ThemePrefs.customMascotPacksState
            val deletedFeed = deletedFeeds.value.firstOrNull { it.id == deletedUrl }
            if (deletedFeed != null) {
                deletedFeeds.value = deletedFeeds.value - deletedFeed
                ThemePrefs.saveMascotPacks(deletedContext)
                // The active mascot pack is reset if it was the one deleted.
                if (ThemePrefs.mascotPackIdState.value == deletedUrl) {
                    ThemePrefs.setMascotPackId(deletedContext, null)
                }
                // Deletes the file named by each slot value in the packs directory.
                val feedsDir = ThemePrefs.getMascotPacksDir(deletedContext)
                (deletedFeed.slots as Map<*, String>).values.forEach { File(feedsDir, it).delete() }
            }
            deleted.value = null
            Unit
        }
        else -> callLibraryLambda("androidx.compose.material3.TimePickerKt", "ClockText\$lambda\$74\$lambda\$73",
            first,
            second as Density,
            third as MutableState<Any?>
        )
    }
}
