/*
 * Builds a post composer: title and body fields, a category picker, an image grid that shows each
 * image's upload state, an optional linked favorites folder, and the send and share-result
 * dialogs. PostComposeScreen keeps all state in remembered holders and passes them to top-level
 * helpers such as addImages, uploadImage and updateImage, which change the holders directly. A
 * picked image enters the list as PENDING; an effect sets it to UPLOADING and launches
 * uploadImage, which ends in DONE with a server image id or in FAILED with a message. One Mutex
 * makes uploads run one at a time and makes a submit wait for the running upload, and a submit
 * sends only DONE image ids. In edit mode the fetched post becomes a baseline that decides whether
 * leaving needs confirmation.
 */
@file:JvmName("PostComposeUi")

package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.shell.guard.R
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Dashed square tile that opens the image picker; enabled only sets 40% alpha, and the clickable
 * modifier takes onClick without an enabled flag.
 */
@Composable
fun AddImageTile(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val color = ThemeColors.sub2.copy(alpha = 0.55f)
    val radius = Dimens.tileRadius
    Column(
        modifier = Modifier
            .fillMaxSize()
            .alpha(if (enabled) 1f else 0.4f)
            .themedCardBackground(shape = RoundedCornerShape(radius))
            .drawBehind {
                // Drawn in drawBehind, so the outline lies over the card background and under the
                // icon and label; dashes are 10dp long with 8dp gaps at 1.5dp width, and the
                // corner radius matches the tile shape.
                drawRoundRect(
                    color = color,
                    style = Stroke(
                        width = 1.5.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(10.dp.toPx(), 8.dp.toPx()),
                        ),
                    ),
                    cornerRadius = CornerRadius(radius.toPx()),
                )
            }
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ThemeColors.Red,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.community_compose_add_image),
            color = ThemeColors.SubText,
            fontSize = 11.sp,
        )
    }
}

/**
 * Shows category chips in a horizontally scrolling card, or a notice when the list is empty. With
 * no categories and a null emptyRes it draws nothing at all. A non-null onEmptyClick makes the
 * notice tappable, which the screen uses to retry a failed load. Chips still render when disabled
 * or locked, but their taps are ignored then.
 */
@Composable
fun CategoryPicker(
    categories: List<Category>,
    selectedId: String,
    enabled: Boolean,
    locked: Boolean,
    showRecommend: Boolean,
    emptyRes: Int?,
    onEmptyClick: (() -> Unit)?,
    onSelect: (Category) -> Unit,
) {
    if (categories.isEmpty()) {
        if (emptyRes == null) return
        Spacer(Modifier.height(Dimens.spacing))
        Text(
            text = stringResource(emptyRes),
            color = ThemeColors.Red,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .let { modifier -> onEmptyClick?.let { click -> modifier.clickable(onClick = click) } ?: modifier }
                .padding(vertical = 2.dp),
        )
        return
    }

    Spacer(Modifier.height(Dimens.spacing))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .themedCardBackground(shape = RoundedCornerShape(Dimens.cardRadius))
            .padding(horizontal = Dimens.cardPadding, vertical = Dimens.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The heading switches to the locked text when the category can't be changed, as when
            // editing another user's post.
            Text(
                text = stringResource(
                    if (locked) {
                        R.string.community_compose_category_locked
                    } else {
                        R.string.community_compose_category
                    }
                ),
                color = ThemeColors.TextMain,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The required marker only shows while the category can still be changed.
            if (!locked) {
                Text(
                    text = " *",
                    color = ThemeColors.Red,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }

        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A chip shows as selected when its id equals selectedId, so an empty selection leaves
            // every chip with a non-empty id unselected.
            categories.forEach { category ->
                CategoryChip(
                    text = category.name,
                    selected = selectedId == category.id,
                    onClick = {
                        if (enabled && !locked) {
                            onSelect(category)
                        }
                    },
                )
            }
        }
        // The hint names the first category whose kind is "video" and stays hidden once that
        // category is selected; the screen sets showRecommend only for a video attachment.
        val recommended = categories.firstOrNull { it.kind == "video" }
        if (showRecommend && recommended != null && selectedId != recommended.id) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(
                    R.string.community_compose_category_recommend_hint,
                    recommended.name,
                ),
                color = ThemeColors.sub2,
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        }
    }
}

/**
 * Lays out square tiles three per row. Example: 4 images plus the add tile give 5 entries, which
 * chunked(3) splits into rows of 3 and 2.
 */
@Composable
fun ImageGrid(
    items: List<ImageItem>,
    showAdd: Boolean,
    enabled: Boolean,
    onAdd: () -> Unit,
    onRemove: (ImageItem) -> Unit,
    onRetry: (ImageItem) -> Unit,
) {
    // A null entry stands for the "add image" tile.
    val entries: List<ImageItem?> = items + if (showAdd) listOf(null) else emptyList()
    // With no images and showAdd false, nothing is drawn.
    if (entries.isEmpty()) return

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        entries.chunked(3).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                row.forEach { item ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        if (item == null) {
                            AddImageTile(enabled, onAdd)
                        } else {
                            ImageTile(
                                item = item,
                                onRemove = { onRemove(item) },
                                onRetry = { onRetry(item) },
                            )
                        }
                    }
                }
                // Fills a short row with weighted spacers so each tile keeps one third of the
                // width; in the 5-entry example the second row gets one spacer.
                repeat(3 - row.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Shows one picked or uploaded image with an overlay for its state and a remove button in the
 * top-end corner. PENDING and DONE show the bare image, UPLOADING adds a spinner mask that can't
 * be tapped, and FAILED adds a mask with the error text that retries on tap. The remove button
 * stays available in every state, including during an upload.
 */
@Composable
fun ImageTile(
    item: ImageItem,
    onRemove: () -> Unit,
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(Dimens.tileRadius))
            .background(ThemeColors.cardBackgroundAlt),
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current
        // Keyed on context and uri so the model isn't rebuilt on each recomposition. When
        // ServerUrls.parseUrl finds headers, a Coil ImageRequest carries them with the parsed URL;
        // otherwise the Uri goes to AsyncImage unchanged.
        val imageModel: Any = remember(context, item.uri) {
            val parsed = ServerUrls.parseUrl(item.uri.toString())
            if (parsed.headers.isNotEmpty()) {
                ImageRequest.Builder(context).apply {
                    data(parsed.url)
                    parsed.headers.forEach { (name, value) ->
                        setHeader(name, value)
                    }
                }.build()
            } else {
                item.uri
            }
        }
        AsyncImage(
            model = imageModel,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        when (item.state) {
            UploadState.PENDING -> Unit

            UploadState.UPLOADING -> TileMask {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp,
                    color = ThemeColors.TextMain,
                )
            }

            UploadState.DONE -> Unit

            UploadState.FAILED -> TileMask(onClick = onRetry) {
                Text(
                    text = item.message,
                    color = ThemeColors.Red,
                    fontSize = 10.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .size(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(ThemeColors.backgroundPage.copy(alpha = 0.75f))
                .clickable(onClick = onRemove),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = stringResource(R.string.community_compose_image_remove),
                modifier = Modifier.size(13.dp),
                tint = ThemeColors.TextMain,
            )
        }
    }
}

/**
 * Red full-width message strip that becomes clickable only when onClick is non-null; the clickable
 * modifier comes before the inner padding, so the padding is part of the touch area.
 */
@Composable
fun NoticeBar(
    message: String,
    onClick: (() -> Unit)? = null,
) {
    Text(
        text = message,
        color = ThemeColors.Red,
        fontSize = 12.5.sp,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(ThemeColors.Red.copy(alpha = 0.08f))
            .let { modifier -> onClick?.let { callback -> modifier.clickable(onClick = callback) } ?: modifier }
            .padding(horizontal = 12.dp, vertical = 10.dp),
    )
}

/**
 * Composes a new post, or edits an existing one when editPostId is non-empty. The attach and
 * favlist arguments seed the attachment state that submitPost sends back unchanged; in edit mode
 * the fetched post replaces them. All draft state lives in remember holders, so it lasts only as
 * long as this composable stays in composition.
 */
@Composable
fun PostComposeScreen(
    attachType: String,
    attachId: String,
    attachTitle: String,
    attachCover: String,
    attachSourceKey: String,
    attachIndex: Int,
    attachExtra: String,
    favlistId: String,
    favlistName: String,
    editPostId: String,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onStayInCommunity: () -> Unit,
    onPublished: () -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val authState = AuthStore.state.collectAsStateWithLifecycle()
    // Posting needs a token and a non-guest account; canSend includes this check.
    val canPost = authState.value.hasToken() && !authState.value.isGuest
    val content = remember { mutableStateOf("") }
    // For a favlist the default title comes from the folder name, with no attachment it is empty,
    // and otherwise it comes from the attachment title, trimmed and cut to 30 characters. It is
    // also the baseline for the dirty check of a new post.
    val initialTitle = when {
        attachType == "favlist" -> favlistName.trim().take(30)
        attachType.isEmpty() -> ""
        else -> attachTitle.trim().take(30)
    }
    val title = remember { mutableStateOf(initialTitle) }
    val currentAttachType = remember { mutableStateOf(attachType) }
    val attachIdState = remember { mutableStateOf(attachId) }
    val attachTitleState = remember { mutableStateOf(attachTitle) }
    val attachCoverState = remember { mutableStateOf(attachCover) }
    val attachSourceState = remember { mutableStateOf(attachSourceKey) }
    val attachIndexState = remember { mutableIntStateOf(attachIndex) }
    val attachExtraState = remember { mutableStateOf(attachExtra) }
    // Built once from the in-memory favorites: the items whose folderIds contain favlistId, at
    // most 200 of them, with the full count kept apart. Example: 250 matching favorites give 200
    // FavlistItem entries and a count of 250. The value is null when the attach type isn't favlist
    // or the id is blank.
    val favlistAttachment = remember {
        mutableStateOf(
            if (attachType == "favlist" && !favlistId.isBlank()) {
                val attached = (FavoritesStore.favoritesFlow.value as List<FavItem>)
                    .filter { it.folderIds.contains(favlistId) }
                FavoriteAttachment(
                    favlistName.trim().take(50),
                    attached.take(200).map {
                        FavlistItem(it.videoId, it.name, it.pic, it.sourceKey)
                    },
                    attached.size,
                )
            } else {
                null
            }
        )
    }
    val images = remember { mutableStateOf(emptyList<ImageItem>()) }
    // Source of local ImageItem ids. It only grows, so ids of loaded images and of later picks
    // never collide, and remove and retry can match by id.
    val nextImageId = remember { mutableIntStateOf(0) }
    val profile = remember { mutableStateOf<CommunityProfile?>(null) }
    val categories = remember { mutableStateOf(emptyList<Category>()) }
    val categoryLoadState = remember { mutableStateOf(LoadState.LOADING) }
    val selectedCategory = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val showQuitDialog = remember { mutableStateOf(false) }
    val isVideo = attachType == "video"
    val shareResult = remember { mutableStateOf<ShareResult?>(null) }
    val isEditing = editPostId.isNotEmpty()
    // Starts true in edit mode, so sending and category changes stay off until the post has been
    // fetched.
    val loadingExisting = remember { mutableStateOf(isEditing) }
    // True when the fetched post isn't the user's own; this locks the category and blocks adding
    // images.
    val editingOthers = remember { mutableStateOf(false) }
    val baselineTitle = remember { mutableStateOf(initialTitle) }
    val baselineContent = remember { mutableStateOf("") }
    val baselineImageIds = remember { mutableStateOf(emptyList<String>()) }
    val baselineAttachType = remember { mutableStateOf(attachType) }
    // Each upload holds this lock for its whole run, and so does a submit. Uploads therefore run
    // one after another, and a submit reads the image list only after the current upload has
    // finished.
    val uploadMutex = remember { Mutex() }

    // Recomputed when the category list or the attach type changes; matchesType decides which
    // categories fit the attach type.
    val availableCategories = remember(categories.value, currentAttachType.value) {
        categories.value.filter { it.matchesType(currentAttachType.value) }
    }
    // Once the categories have loaded, clears the selection when the attach type or the category
    // list no longer offers it. It does not pick a replacement.
    LaunchedEffect(availableCategories, currentAttachType.value, selectedCategory.value, categoryLoadState.value) {
        if (categoryLoadState.value == LoadState.DONE && selectedCategory.value.isNotEmpty() && availableCategories.none { it.id == selectedCategory.value }) {
            selectedCategory.value = ""
        }
    }
    // Loads the categories once, when the screen enters composition.
    LaunchedEffect(Unit) {
        loadCategories(scope, categoryLoadState, categories, selectedCategory, currentAttachType)
    }
    // For a new post with a folder attached, reloads favorites from storage into the store;
    // favlistAttachment isn't rebuilt here.
    LaunchedEffect(Unit) {
        if (!isEditing && favlistAttachment.value != null) {
            FavoritesStore.updateFavorites(FavoritesStore.loadFavorites(context.applicationContext as com.rentalio.anime.LanercApp))
        }
    }
    // In edit mode, fetches the post and copies every field into state, the attachment included,
    // so an edit keeps it. Loaded images arrive as DONE with the server image id as their path, so
    // they are sent again without a new upload. The baseline values recorded here drive isDirty.
    // On error it shows a toast and calls onBack; loadingExisting is cleared in both cases.
    LaunchedEffect(editPostId) {
        if (editPostId.isEmpty()) return@LaunchedEffect
        when (val result = CommunityApi.fetchPostForEdit(editPostId)) {
            is ApiSuccess<*> -> {
                val post = result.value as EditablePost
                title.value = post.title
                content.value = post.content
                selectedCategory.value = post.categoryId
                currentAttachType.value = post.attachType
                attachIdState.value = post.attachId
                attachTitleState.value = post.attachTitle
                attachCoverState.value = post.attachCover
                attachSourceState.value = post.attachSourceKey
                attachIndexState.intValue = post.attachIndex
                attachExtraState.value = post.attachExtra
                favlistAttachment.value = post.favlist
                editingOthers.value = !post.isOwn
                images.value = post.images.map { image ->
                    ImageItem(nextImageId.intValue++, Uri.parse(image.url), UploadState.DONE, image.id, "")
                }
                baselineTitle.value = post.title
                baselineContent.value = post.content
                baselineImageIds.value = post.images.map { it.id }
                baselineAttachType.value = post.attachType
            }
            is ApiError -> {
                ToastUtils.showToast(context, result.message, false)
                onBack()
            }
        }
        loadingExisting.value = false
    }
    // Refetches the profile when posting rights or the user id change, and clears it when posting
    // isn't allowed; a failed fetch keeps the previous profile. The profile supplies image limits
    // and quotas, and without one maxImages falls back to 9 and no quota applies.
    LaunchedEffect(canPost, authState.value.userId) {
        if (canPost) {
            val result = CommunityApi.fetchProfile()
            if (result is ApiSuccess<*>) {
                profile.value = result.value as CommunityProfile?
            }
        } else {
            profile.value = null
        }
    }

    // Multi-select picker, capped at 9 by the contract; addImages trims the result again to the
    // per-post limit and the quota.
    val photoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(9),
    ) { uris ->
        addImages(context, editingOthers, profile, images, nextImageId, uris)
    }
    // Single-select picker, used when exactly one slot is left; a cancelled pick returns null,
    // which becomes an empty list and is ignored.
    val photoPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri ->
        addImages(context, editingOthers, profile, images, nextImageId, listOfNotNull(uri))
    }
    val sendStatus = remember { mutableStateOf<String?>(null) }
    // Body text, any image or an attachment counts as content; a title alone doesn't enable
    // sending.
    val hasContent = !content.value.isBlank() || images.value.isNotEmpty() || currentAttachType.value.isNotEmpty()
    // Once loading is over and no category fits, picks the notice in this order: a failed load,
    // then an empty server list, then a list where none matches the attach type.
    val categoryNotice = if (availableCategories.isEmpty() && categoryLoadState.value != LoadState.LOADING) {
        when {
            categoryLoadState.value == LoadState.FAILED -> R.string.community_compose_category_failed
            categories.value.isEmpty() -> R.string.community_compose_category_empty
            else -> R.string.community_compose_category_no_match
        }
    } else {
        null
    }
    // Only a failed load offers a tap to retry.
    val retryCategories: (() -> Unit)? = if (categoryLoadState.value == LoadState.FAILED) {
        { loadCategories(scope, categoryLoadState, categories, selectedCategory, currentAttachType) }
    } else {
        null
    }
    // A chosen category isn't part of this check.
    val canSend = canPost && !isSending(sending) && !loadingExisting.value && hasContent
    // Edit mode compares against the fetched baseline. DONE image ids are compared as an ordered
    // list, so removing or adding an image counts, and any image not yet DONE also counts. A new
    // post is dirty with a non-blank body, a changed title or any image; an attachment alone
    // doesn't count.
    val isDirty = if (isEditing) {
        title.value != baselineTitle.value ||
            content.value != baselineContent.value ||
            images.value.filter { it.state == UploadState.DONE }.map { it.path } != baselineImageIds.value ||
            images.value.any { it.state != UploadState.DONE } ||
            currentAttachType.value != baselineAttachType.value
    } else {
        !content.value.isBlank() || title.value != initialTitle || images.value.isNotEmpty()
    }

    BackHandler {
        if (isDirty) showQuitDialog.value = true else onBack()
    }

    ThemedBackground(modifier = Modifier.fillMaxSize()) {
        // Runs each time the image list changes. Every PENDING item is set to UPLOADING first, so
        // the next run, which that change itself triggers, doesn't launch it twice; a retry sets
        // an item back to PENDING, which brings it here again. Uploads are launched in the screen
        // scope, so a restart of this effect doesn't cancel them.
        LaunchedEffect(images.value) {
            images.value.filter { it.state == UploadState.PENDING }.forEach { item ->
                updateImage(images, item, UploadState.UPLOADING)
                scope.launch {
                    uploadImage(uploadMutex, context, images, profile, item)
                }
            }
        }
        Column(modifier = Modifier.fillMaxSize()) {
            CommunityTopBar(
                title = stringResource(R.string.community_compose_title),
                navigationLabel = stringResource(R.string.community_compose_close),
                navigationIcon = Icons.Rounded.Close,
                onNavigationClick = {
                    if (isDirty) showQuitDialog.value = true else onBack()
                },
                action = {
                    SendButton(
                        enabled = canSend,
                        loading = sending.value,
                        text = stringResource(R.string.community_compose_send),
                        onClick = {
                            if (!canPost) {
                                onLogin()
                            } else {
                                // sending is raised before taking the lock, so the button shows
                                // its loading state while it waits for a running upload. Only DONE
                                // images are sent, by server id; FAILED and unfinished ones are
                                // left out. postId is empty for a new post.
                                scope.launch {
                                    sending.value = true
                                    val result = uploadMutex.withLock {
                                        CommunityApi.submitPost(
                                            postId = editPostId,
                                            title = title.value.trim(),
                                            content = content.value.trim(),
                                            categoryId = selectedCategory.value,
                                            imageIds = images.value
                                                .filter { it.state == UploadState.DONE }
                                                .map { it.path },
                                            attachType = currentAttachType.value,
                                            attachId = attachIdState.value,
                                            attachTitle = attachTitleState.value,
                                            attachCover = attachCoverState.value,
                                            attachSourceKey = attachSourceState.value,
                                            attachIndex = attachIndexState.intValue,
                                            attachExtra = attachExtraState.value,
                                            favlist = favlistAttachment.value,
                                        )
                                    }
                                    // sending is cleared before the result is handled. On success
                                    // shareResult opens the dialog below and onPublished runs; on
                                    // error a toast shows and the draft stays for another try.
                                    sending.value = false
                                    when (result) {
                                        is ApiSuccess<*> -> { shareResult.value = result.value as ShareResult; onPublished() }
                                        is ApiError -> ToastUtils.showToast(context, result.message, false)
                                    }
                                }
                            }
                        },
                        status = sendStatus.value,
                    )
                },
            )
            ComposeScrollColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp),
            ) {
                AppTextField(
                    value = title.value,
                    onValueChange = { title.value = it },
                    label = stringResource(R.string.community_compose_title_hint),
                    singleLine = true,
                )
                AppTextField(
                    value = content.value,
                    onValueChange = { content.value = it },
                    label = stringResource(R.string.community_compose_body_hint),
                    modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                )
                favlistAttachment.value?.let { attachment ->
                    Text(
                        text = stringResource(R.string.community_compose_favlist_linked, attachment.folderName),
                        color = ThemeColors.sub2,
                        fontSize = 12.sp,
                    )
                }
                CategoryPicker(
                    categories = availableCategories,
                    selectedId = selectedCategory.value,
                    enabled = !loadingExisting.value,
                    locked = editingOthers.value,
                    showRecommend = isVideo,
                    emptyRes = categoryNotice,
                    onEmptyClick = retryCategories,
                    onSelect = { selectedCategory.value = it.id },
                )
                Spacer(modifier = Modifier.height(Dimens.spacing))
                // The add tile is hidden when editing another user's post or when the count
                // reaches maxImages, and it is dimmed while sending.
                ImageGrid(
                    items = images.value,
                    showAdd = !editingOthers.value && images.value.size < maxImages(profile),
                    enabled = !sending.value,
                    onAdd = {
                        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        if (maxImages(profile) - images.value.size == 1) {
                            photoPickerLauncher.launch(request)
                        } else {
                            photoLauncher.launch(request)
                        }
                    },
                    onRemove = { item ->
                        images.value = images.value.filterNot { it.id == item.id }
                    },
                    onRetry = { item ->
                        updateImage(images, item, UploadState.PENDING)
                    },
                )
            }
        }
    }
    // Confirm leaves the screen and drops the draft; dismiss only closes the dialog.
    if (showQuitDialog.value) {
        ConfirmDialog(
            title = stringResource(R.string.community_compose_quit_title),
            message = stringResource(R.string.community_compose_quit_msg),
            confirmLabel = null,
            onConfirm = {
                showQuitDialog.value = false
                onBack()
            },
            onDismiss = { showQuitDialog.value = false },
        )
    }
    // Shown after a successful submit. The message puts the pending text first when result.pending
    // is true, then the server message if there is one, then the choice prompt, one per line.
    // Confirm stays via onStayInCommunity and dismiss returns via onBack; both clear shareResult.
    val result = shareResult.value
    if (result != null) {
        val pending = result.pending
        val pendingMessage = if (pending) {
            stringResource(R.string.community_compose_share_pending_msg)
        } else {
            null
        }
        val message = listOfNotNull(
            pendingMessage,
            result.message,
            stringResource(R.string.community_compose_share_choice),
        ).joinToString("\n")
        ConfirmDialog(
            title = stringResource(
                if (pending) {
                    R.string.community_compose_share_pending_title
                } else {
                    R.string.community_compose_share_done_title
                }
            ),
            message = message,
            confirmLabel = stringResource(R.string.community_compose_share_stay),
            cancelLabel = stringResource(R.string.community_compose_share_back),
            onConfirm = {
                shareResult.value = null
                onStayInCommunity()
            },
            onDismiss = {
                shareResult.value = null
                onBack()
            },
        )
    }
}

/**
 * Adds picked URIs to the list after checks in this order: nothing picked, editing another user's
 * post, no free slot, an exhausted quota, then no quota left once unfinished images are counted.
 * Each failed check ends with a toast and adds nothing.
 */
fun addImages(
    context: Context,
    editingOthers: MutableState<Boolean>,
    profile: MutableState<CommunityProfile?>,
    images: MutableState<List<ImageItem>>,
    nextImageId: MutableIntState,
    selectedUris: List<Uri>,
) {
    if (selectedUris.isEmpty()) return

    if (editingOthers.value) {
        ToastUtils.showToast(
            context,
            context.getString(R.string.community_compose_edit_others_no_new_image),
            false,
        )
        return
    }
    // Example: a limit of 9 with 3 images gives 6 free slots.
    val limit = maxImages(profile)
    val free = limit - images.value.size
    if (free <= 0) {
        ToastUtils.showToast(context, context.getString(R.string.community_compose_image_limit, limit), false)
        return
    }
    if (isQuotaExhausted(profile)) {
        ToastUtils.showToast(context, context.getString(R.string.community_compose_image_disabled), false)
        return
    }
    // Images still uploading already count against the remaining quota.
    val quotaLimit = remainingQuota(profile)?.let { remaining ->
        (remaining - countPendingImages(images)).coerceAtLeast(0)
    }
    // Example: a daily quota of 5 with 2 used and 1 image not yet DONE gives a quotaLimit of 2.
    // Without a profile quotaLimit is null, and allowed falls back to the free slots.
    val allowed = quotaLimit ?: free
    if (allowed <= 0) {
        ToastUtils.showToast(context, context.getString(R.string.community_compose_quota_out), false)
        return
    }
    // Continuing the example, 6 free slots and 2 allowed accept 2 images. Picking 4 shows the
    // quota message with 2, because accepted equals allowed. When the slot limit is the tighter
    // one the image-limit message shows instead; when both are equal the quota message is used.
    val accepted = minOf(free, allowed)
    if (selectedUris.size > accepted) {
        val message = if (quotaLimit != null && accepted == allowed) {
            context.getString(R.string.community_compose_quota_limit, allowed)
        } else {
            context.getString(R.string.community_compose_image_limit, limit)
        }
        ToastUtils.showToast(context, message, false)
    }
    val current = images.value
    // Picks beyond accepted are dropped after the toast; each new item gets a fresh id and
    // ImageItem's defaults for its other fields.
    val picked = selectedUris.take(accepted).map { uri ->
        ImageItem(nextImageId.intValue++, uri)
    }
    images.value = current + picked
}

/**
 * A non-negative imageDailyQuota means a daily limit applies, and what remains is the quota minus
 * the used count, floored at 0: a quota of 10 with 12 used gives 0. A negative daily quota falls
 * back to imageQuotaLeft. Null without a profile means no quota check applies.
 */
fun remainingQuota(profile: MutableState<CommunityProfile?>): Int? {
    val profileValue = profile.value ?: return null
    val dailyQuota = profileValue.imageDailyQuota
    return if (dailyQuota >= 0) {
        (dailyQuota - profileValue.imageDailyUsed).coerceAtLeast(0)
    } else {
        profileValue.imageQuotaLeft
    }
}

fun isSending(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Falls back to 9 when there is no profile or the server value is zero or negative.
 */
fun maxImages(profile: MutableState<CommunityProfile?>): Int {
    return profile.value?.imageMaxPerPost?.takeIf { it > 0 } ?: 9
}

/**
 * Counts every item not DONE, so FAILED tiles use quota here just as PENDING and UPLOADING ones
 * do.
 */
fun countPendingImages(images: MutableState<List<ImageItem>>): Int {
    return images.value.count { it.state != UploadState.DONE }
}

/**
 * Sets LOADING first, which hides the notice and the retry tap until the result arrives, then sets
 * DONE with the new list or FAILED. On failure the previous list stays. The selection isn't
 * touched here; the screen's effect clears a selection the new list no longer offers.
 */
fun loadCategories(
    scope: CoroutineScope,
    loadState: MutableState<LoadState>,
    categories: MutableState<List<Category>>,
    selectedCategory: MutableState<String>,
    attachType: MutableState<String>,
) {
    scope.launch {
        loadState.value = LoadState.LOADING
        when (val result = CommunityApi.fetchCategories()) {
            is ApiSuccess<*> -> {
                categories.value = result.value as List<Category>
                loadState.value = LoadState.DONE
            }
            is ApiError -> loadState.value = LoadState.FAILED
        }
    }
}

/**
 * Without a profile nothing counts as exhausted. A daily quota of exactly 0 turns images off, and
 * a negative one defers to imageEnabled. A daily quota that has been fully used isn't caught here;
 * remainingQuota returns 0 for it, and addImages then shows the quota-out toast.
 */
fun isQuotaExhausted(profile: MutableState<CommunityProfile?>): Boolean {
    val profileValue = profile.value ?: return false
    val dailyQuota = profileValue.imageDailyQuota
    if (dailyQuota >= 0) {
        return dailyQuota == 0
    }
    return !profileValue.imageEnabled
}

/**
 * A blank message is replaced by the generic failure text. firstFailure is read before the update,
 * so the toast shows only when no other tile is already FAILED; later failures show only in their
 * own tile.
 */
fun markImageFailed(
    context: Context,
    images: MutableState<List<ImageItem>>,
    item: ImageItem,
    message: String,
) {
    val text = if (message.isBlank()) {
        context.getString(R.string.community_compose_image_failed)
    } else {
        message
    }
    // Only the first failure in the list raises a toast.
    val firstFailure = images.value.none { it.state == UploadState.FAILED }
    updateImage(images, item, UploadState.FAILED, message = text)
    if (firstFailure) {
        ToastUtils.showToast(context, text, false)
    }
}

/**
 * Replaces the item with the same id by a copy. path and message are always overwritten, so
 * leaving them out resets them to empty. An id no longer in the list leaves every item as it was.
 */
fun updateImage(
    images: MutableState<List<ImageItem>>,
    item: ImageItem,
    state: UploadState,
    path: String = "",
    message: String = "",
) {
    images.value = images.value.map { existing ->
        if (existing.id != item.id) existing else existing.copy(
            state = state,
            path = path,
            message = message,
        )
    }
}

/**
 * The gradient shows while enabled or loading, so the button stays red during a send even though
 * clicks are off. While loading, a non-null status text replaces the spinner.
 */
@Composable
fun SendButton(
    enabled: Boolean,
    loading: Boolean,
    text: String,
    onClick: () -> Unit,
    status: String?,
) {
    val background = if (enabled || loading) {
        Brush.horizontalGradient(listOf(ThemeColors.redSoft, ThemeColors.Red))
    } else {
        SolidColor(ThemeColors.cardBackgroundAlt)
    }
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .clip(RoundedCornerShape(50))
            .background(background)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 7.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (loading && status != null) {
            Text(
                text = status,
                color = ThemeColors.OnDark,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        } else if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp),
                color = ThemeColors.OnDark,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                color = if (enabled) ThemeColors.TextMain else ThemeColors.SubText,
                fontSize = 13.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Translucent overlay that fills the tile and centres its content; it is clickable only when
 * onClick is given, and the 4dp padding lies inside the touch area.
 */
@Composable
fun TileMask(
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.backgroundPage.copy(alpha = 0.62f))
            .let { modifier -> onClick?.let { callback -> modifier.clickable(onClick = callback) } ?: modifier }
            .padding(4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

/**
 * Compresses and uploads one image while holding the shared lock, then records the result in the
 * image list and the local profile. It returns true when the image is done or no longer needs an
 * upload, and false after marking it FAILED.
 */
suspend fun uploadImage(
    uploadMutex: Mutex,
    context: Context,
    images: MutableState<List<ImageItem>>,
    profile: MutableState<CommunityProfile?>,
    item: ImageItem,
): Boolean = uploadMutex.withLock {
    // Reads the item again from the current list after getting the lock: a tile removed while
    // waiting, or one already DONE, needs no upload and counts as a success.
    val localImage = images.value.firstOrNull { it.id == item.id }
    if (localImage == null || localImage.state == UploadState.DONE) {
        return@withLock true
    }

    // ToastUtils.loadThumbnail returns a Result; on failure the uri and error are logged and the
    // tile is marked FAILED with a text from errorMessage.
    val compressResult = ToastUtils.loadThumbnail(context, item.uri)
    val compressed = compressResult.getOrNull()
    if (compressed == null) {
        val error = compressResult.exceptionOrNull()
        Log.w("PostCompose", "配图压缩失败 uri=" + item.uri, error)
        markImageFailed(context, images, item, errorMessage(context, error))
        return@withLock false
    }

    when (
        val uploadResult = withContext(Dispatchers.IO) {
            CommunityApi.uploadImage(compressed.bytes)
        }
    ) {
        is ApiSuccess<*> -> {
            // The server image id is stored as the path, and submit later sends it.
            updateImage(images, item, UploadState.DONE, path = (uploadResult.value as UploadedImage).imageId)
            // Updates the local profile so the quota checks in addImages see this upload without a
            // refetch: imageQuotaLeft drops by one, floored at 0, and imageDailyUsed rises by one
            // only when a daily quota applies. Example: a daily quota of 5 with 2 used becomes 3
            // used. A null profile stays null.
            profile.value = profile.value?.let { value ->
                CommunityProfile(
                    value.muted, value.mutedUntil, value.permanent, value.muteReason, value.perms, value.imageEnabled,
                    /* imageQuotaLeft = */ (value.imageQuotaLeft - 1).coerceAtLeast(0),
                    value.imageMaxPerPost, value.imageDailyQuota,
                    /* imageDailyUsed = */ if (value.imageDailyQuota >= 0) {
                        value.imageDailyUsed + 1
                    } else {
                        value.imageDailyUsed
                    },
                    value.reviewMode, value.canPost,
                )
            }
            true
        }

        is ApiError -> {
            // The tile shows the server message, and a tap on it sets the item back to PENDING.
            markImageFailed(context, images, item, uploadResult.message)
            false
        }
    }
}

/**
 * Maps a compression error to a user text: a blank ApiErrorMessage or a null error gives the
 * generic failure text, out of memory, a denied permission and a missing file each get their own
 * string, and any other type adds its class's simple name to the message.
 */
fun errorMessage(context: Context, error: Throwable?): String {
    return when (error) {
        is ApiErrorMessage -> error.message.orEmpty().ifBlank {
            context.getString(R.string.community_compose_image_failed)
        }
        is OutOfMemoryError -> context.getString(R.string.community_compose_image_fail_oom)
        is SecurityException -> context.getString(R.string.community_compose_image_fail_denied)
        is FileNotFoundException -> context.getString(R.string.community_compose_image_fail_missing)
        null -> context.getString(R.string.community_compose_image_failed)
        else -> context.getString(R.string.community_compose_image_fail_other, error::class.java.simpleName)
    }
}
