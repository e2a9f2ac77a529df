/*
 * Shows a community user's page and the sheets opened from it. UserProfileScreen keeps all of its
 * per-user state keyed on userId. One effect loads the profile and another loads page 1 of the
 * current tab; a footer item then asks for later pages. A follow tap sends the wanted state and
 * copies the answer back into the local following and follower values, so the header updates
 * without a new profile fetch. The admin, mute, ban and follow-list sheets each open from a
 * boolean or nullable state and close by clearing it. UserListSheet fetches one page of followers
 * or followed users.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.launch

/**
 * A community user's page (route user/{userId}): the profile header with follow counts and the
 * follow button, then the user's posts and replies. Tapping a count opens the follow list; a post
 * or reply opens the post, a post's video the player.
 */
object UserProfileComposables {

    /** A profile tab's load failure with its retry (LazyItemContent2, ErrorPaneUpdater): the community lists' [RoomSectionPostsState]. */
    @JvmStatic
    @Composable
    fun TabErrorBox(message: String, onRetry: () -> Unit) = RoomSectionPostsState(message, onRetry)

    /** One of a user's replies, naming its post; a tap opens the post, a long press offers deletion. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun ProfileReplyCard(reply: ResourceEntry, onClick: () -> Unit, onLongClick: (() -> Unit)? = null) {
        // combinedClickable comes before padding, so the whole card, padding included, takes the
        // tap. A null onLongClick leaves long presses unhandled.
        Column(
            Modifier.fillMaxWidth().themedCardBackground(RoundedCornerShape(CommunityStyles.cardCornerRadius))
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(CommunityStyles.cardPadding),
        ) {
            Text(reply.replyText, color = ThemeColors.textMain, fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
            // The post title and its 6dp spacer are shown together, so a reply with a blank title
            // leaves no gap above the time.
            if (reply.postTitle.isNotBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(reply.postTitle, color = ThemeColors.subText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Spacer(Modifier.height(4.dp))
            Text(formatRelativeTime(reply.createdAt), color = ThemeColors.hint, fontSize = 11.sp)
        }
    }

    /**
     * A user row (RecomposeUpdater replays it): avatar, name and VIP badge. [selected] tints the row,
     * [enabled] lets it take [onClick]/[onLongClick], and a row that is not [visible] shows nothing.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun UserBriefRow(user: UserBrief, enabled: Boolean, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, visible: Boolean) {
        // Returns before emitting anything, so a hidden row takes no space and no clicks.
        if (!visible) return
        // The tint is drawn after the 10dp clip, so a selected row's background follows the
        // rounded corners. When enabled is false, both the tap and the long press are off.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                .background(if (selected) ThemeColors.redSoft else Color.Transparent)
                .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
                .padding(horizontal = 6.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PostAvatar(user.avatarUrl, user.nickname, 36.dp, 13.sp)
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the name the leftover width, so a long name is cut with an ellipsis
            // and the VIP badge stays at the row's end.
            Text(user.nickname, Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 14.sp, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            if (user.vip) VipBadge()
        }
    }

    /**
     * A plain setter on a Boolean state, exposed statically so Java callers can set it without
     * Kotlin property syntax.
     */
    @JvmStatic
    fun setStateFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @Composable
    fun UserProfileScreen(
        userId: String,
        onBack: () -> Unit,
        onLogin: () -> Unit,
        onOpenPost: (String, String, Boolean) -> Unit,
        onOpenUser: (String) -> Unit,
        onOpenVideo: (String, String, String, Int, String) -> Unit,
        onOpenTag: (String) -> Unit,
    ) {
        // Collected as state, so logging in or out recomposes the screen. The viewer's userId
        // decides isSelf, and the token gates following and the permission fetch.
        val auth by AuthStore.stateFlow.collectAsState()
        val scope = rememberCoroutineScope()
        // Each per-user state is remembered with userId as its key, so moving to another user's
        // page in the same composition starts again from null, empty lists and tab 0.
        val profileState = remember(userId) { mutableStateOf<UserProfile3?>(null) }
        var profile by profileState
        var error by remember(userId) { mutableStateOf<String?>(null) }
        // Retry bumps this counter. Because reload is a key of both load effects, each bump
        // restarts both the profile fetch and the tab fetch.
        var reload by remember(userId) { mutableIntStateOf(0) }
        // Tab 0 shows posts; any other value shows replies.
        val tabState = remember(userId) { mutableIntStateOf(0) }
        var tab by tabState
        val postsState = remember(userId) { mutableStateOf<List<Post>>(emptyList()) }
        var posts by postsState
        // Read by the posts footer: while this is true and posts exist, a loading row asks for the
        // next page.
        val postsMore = remember(userId) { mutableStateOf(false) }
        val ctx = androidx.compose.ui.platform.LocalContext.current
        val repliesState = remember(userId) { mutableStateOf<List<ResourceEntry>>(emptyList()) }
        var replies by repliesState
        val repliesMore = remember(userId) { mutableStateOf(false) }
        // Seeded from the profile when it loads, then overwritten by each follow answer. The
        // header reads these values, not the profile's own fields.
        var following by remember(userId) { mutableStateOf(false) }
        var followers by remember(userId) { mutableStateOf(0L) }
        var followBusy by remember(userId) { mutableStateOf(false) }
        // A non-null kind shows UserListSheet for that list, and null hides it.
        val listKindState = remember(userId) { mutableStateOf<FollowKind?>(null) }
        var listKind by listKindState
        // The blank check stops a logged-out viewer from counting as the owner. For example, a
        // blank auth id against a blank userId would otherwise compare equal.
        val isSelf = auth.userId.isNotBlank() && auth.userId == userId
        // The viewer's community standing: its user.mute / user.ban flags offer the admin actions.
        val permissions = remember { mutableStateOf<CommunityProfile?>(null) }
        // Keyed on the token alone, so the permissions stay the same across users and are fetched
        // again only when the login changes. A viewer without a token gets null, and runCatching
        // turns a failed fetch into null as well.
        LaunchedEffect(auth.token) { permissions.value = if (auth.hasToken()) runCatching { ctx.fetchPermissions() }.getOrNull() else null }
        // The admin sheet, mute dialog and ban dialog are separate flags. The admin sheet's mute
        // and ban choices clear adminSheet before setting their own flag, so only one of them is
        // shown at a time.
        val adminSheet = remember(userId) { mutableStateOf(false) }
        var muteOpen by remember(userId) { mutableStateOf(false) }
        var banOpen by remember(userId) { mutableStateOf(false) }

        // A blank userId skips the fetch, so profile stays null; the blank check in the when below
        // handles that case. error is cleared first, so a retry shows the spinner instead of the
        // old message.
        LaunchedEffect(userId, reload) {
            if (userId.isBlank()) return@LaunchedEffect
            error = null
            // The when has no else, so a result that is neither ApiSuccess nor ApiError leaves
            // every state unchanged. On ApiError an already loaded profile is kept.
            when (val r = communityCall(FetchUserProfile(userId, null))) {
                is ApiSuccess<*> -> (r.data as UserProfile3).let {
                    profile = it; following = it.following; followers = it.followersCount
                }
                is ApiError -> error = r.message
            }
        }
        // Changing the tab restarts this effect and loads page 1 of the new tab, even if that list
        // was loaded before.
        LaunchedEffect(userId, tab, reload) {
            if (userId.isBlank()) return@LaunchedEffect
            if (tab == 0) {
                // The user-posts loader (LoadListCoroutine4.kt): page 1 replaces, later pages append.
                loadListCoroutine4(userId, 1, ctx, postsState, postsMore, mutableStateOf(null), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false))
            } else {
                // The user-replies loader (LoadItemsSuspendLambda.kt), as loadListCoroutine4 for posts.
                loadItems(userId, 1, ctx, repliesState, repliesMore, mutableStateOf(null), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false))
            }
        }

        // A top bar row, then one of four bodies chosen by the when: missing user, error, loading
        // or content.
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ThemeColors.textMain) }
                // The title is empty until the profile arrives.
                Text(profile?.nickname ?: "", Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 17.sp,
                    fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The more button (SwitchableComposeLambda kind 3): on another user's loaded profile, for a viewer with the mute or ban flag.
                SwitchableComposeLambda(adminSheet, isSelf, profileState, permissions, 3).invoke(Modifier, currentComposer, 0)
            }
            // A local copy, so the when branches and the item lambdas see one stable value that
            // smart-casts to non-null.
            val p = profile
            when {
                // Checked first because the load effects return early on a blank id. Without this
                // branch, the profile would stay null and the spinner would show forever.
                userId.isBlank() -> CenterNote(stringResource(R.string.community_profile_user_missing))
                // The error fills the screen only while no profile is loaded. A later error, such
                // as a failed follow, sets error but does not replace the content.
                p == null && error != null -> Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(error ?: "", color = ThemeColors.subText, fontSize = 13.sp)
                    // Restarts both load effects through the reload key.
                    TextButton(onClick = { reload++ }) { Text(stringResource(R.string.action_retry), color = ThemeColors.accent) }
                }
                p == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { brandedLoading() }
                else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
                    // Fixed string keys for the header and the tabs. Post keys take a "p" prefix
                    // and reply keys an "r" prefix, so a post and a reply that both have id 1 get
                    // "p1" and "r1" and do not clash.
                    item(key = "__header__") {
                        ProfileHeader(p, followers, following, isSelf, followBusy,
                            onFollow = {
                                if (!auth.hasToken()) { onLogin(); return@ProfileHeader }
                                followBusy = true
                                scope.launch {
                                    val r = communityCall(FollowUserRequest(!following, userId, null))
                                    if (r is ApiSuccess<*>) (r.data as FollowResult).let { following = it.following; followers = it.followers }
                                    else if (r is ApiError) error = r.message
                                    followBusy = false
                                }
                            },
                            // The setters: StateResetAction 2/3 (following / followers list).
                            onFollowing = remember(listKindState) { StateResetAction(listKindState, 2) } as () -> Unit,
                            onFollowers = remember(listKindState) { StateResetAction(listKindState, 3) } as () -> Unit)
                    }
                    item(key = "__tabs__") {
                        // The posts/replies tabs with their counts: ComposeLambdaDispatcher profile-tabs branch.
                        Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
                            @Suppress("UNCHECKED_CAST")
                            ComposeLambdaDispatcher(26, p, tabState as MutableState<Any?>)(this, currentComposer, 0)
                        }
                    }
                    // Only the current tab's list is composed. The other list stays in memory, but
                    // the tab effect fetches page 1 again on each switch.
                    if (tab == 0) {
                        // The empty posts tab (ComposableLambdaWrapper 9, UserProfileScreen line 420).
                        if (posts.isEmpty()) item(key = "__posts_empty__") { ComposableLambdaWrapper(9).invoke(this, currentComposer, 0) }
                        items(posts, key = { "p" + it.postId }) { post ->
                            ProfileRow(post.heading.ifBlank { post.text }, post.text.takeIf { post.heading.isNotBlank() } ?: "", post.createdAt) {
                                // A post opens the player only when its attachment type is "video"
                                // and the video id is non-blank. Every other post opens as a post,
                                // with an empty second argument.
                                if (post.attachType == "video" && post.attachVideoId.isNotBlank()) {
                                    onOpenVideo(post.attachVideoId, post.attachVideoName, post.attachVideoPic, post.attachEpisode, post.attachSourceKey)
                                } else onOpenPost(post.postId, "", false)
                            }
                        }
                        // More posts: the footer, once shown, asks the loader for the next page of 20.
                        if (posts.isNotEmpty() && postsMore.value) item(key = "__posts_more__") {
                            // The effect starts when the footer is composed, which for a lazy list
                            // means when it scrolls into view. The page number comes from the
                            // loaded count: 40 posts give 40 / 20 + 1 = 3. Keying on posts.size
                            // runs the effect again once a page is appended, while the footer is
                            // still on screen.
                            LaunchedEffect(posts.size) { loadListCoroutine4(userId, posts.size / 20 + 1, ctx, postsState, postsMore, mutableStateOf(null), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false)) }
                            Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { brandedLoading(28.dp) }
                        }
                    } else {
                        // The empty replies tab (ComposableLambdaWrapper 11, line 459).
                        if (replies.isEmpty()) item(key = "__replies_empty__") { ComposableLambdaWrapper(11).invoke(this, currentComposer, 0) }
                        // Replies use an "r"-prefixed key, so they stay apart from post keys.
                        items(replies, key = { "r" + it.replyId }) { reply ->
                            ProfileRow(reply.replyText, reply.postTitle, reply.createdAt) { onOpenPost(reply.postId, reply.replyId, false) }
                        }
                        if (replies.isNotEmpty() && repliesMore.value) item(key = "__replies_more__") {
                            // Computes the next reply page from the loaded count, the same way as
                            // the posts footer.
                            LaunchedEffect(replies.size) { loadItems(userId, replies.size / 20 + 1, ctx, repliesState, repliesMore, mutableStateOf(null), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false)) }
                            Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { brandedLoading(28.dp) }
                        }
                    }
                }
            }
        }
        // A snapshot of the profile; none of the sheets below shows until it is loaded.
        val target = profile
        if (adminSheet.value && target != null) {
            // The admin sheet: unmute and unban run StateResetAction3 (muteUser with 0, the ban call with false); mute and
            // ban ask first.
            @Suppress("UNCHECKED_CAST")
            ModalBottomSheet(onDismissRequest = { adminSheet.value = false }, containerColor = ThemeColors.background) {
                // The mute and ban choices depend on the viewer's user.mute and user.ban
                // permissions; a null permissions value turns both off. The user counts as muted
                // while mutedUntil is later than the current time in milliseconds, so a mutedUntil
                // of 0 reads as not muted.
                AdminActionSheetContent(permissions.value?.hasPermission("user.mute") == true, target.mutedUntil > System.currentTimeMillis(),
                    StateResetAction3(adminSheet, scope, ctx, userId, profileState) as () -> Unit, { adminSheet.value = false; muteOpen = true },
                    permissions.value?.hasPermission("user.ban") == true, target.banned,
                    StateResetAction3(adminSheet, scope, userId, ctx, profileState) as () -> Unit, { adminSheet.value = false; banOpen = true },
                ).invoke(this, currentComposer, 0)
            }
        }
        // The mute sheet's durations are minutes, as MuteUserCoroutine sends them; OffsetQueryJob keeps the returned end.
        if (muteOpen && target != null) MuteUserDialog(target.nickname,
            { minutes, reason -> muteOpen = false; scope.launch { OffsetQueryJob(ctx, userId, minutes, reason.orEmpty(), profileState, null)(this) } },
            { muteOpen = false; StateResetAction3(adminSheet, scope, ctx, userId, profileState).invoke() }, { muteOpen = false })
        // Closes the dialog before the ban call starts. The reason goes through as typed and may
        // be empty.
        if (banOpen && target != null) BanUserSheet(target.nickname,
            { reason -> banOpen = false; scope.launch { BanToggleCoroutine(userId, true, reason, ctx, profileState).run() } }, { banOpen = false })
        // Dismissing the sheet or picking a user clears listKind, so the sheet closes before
        // onOpenUser navigates.
        listKind?.let { kind ->
            UserListSheet(userId, kind, auth.hasToken(), auth.userId, onDismiss = { listKind = null }, onLogin = onLogin,
                onOpenUser = { listKind = null; onOpenUser(it) })
        }
    }

    /** The follow list of [userId] ([kind]) in a bottom sheet; tapping a user opens their page. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun UserListSheet(
        userId: String,
        kind: FollowKind,
        isLoggedIn: Boolean,
        myUserId: String,
        onDismiss: () -> Unit,
        onLogin: () -> Unit,
        onOpenUser: (String) -> Unit,
    ) {
        // null means not loaded yet and an empty list means loaded with no users. Both states
        // reset when userId or kind changes.
        var users by remember(userId, kind) { mutableStateOf<List<UserBrief>?>(null) }
        var error by remember(userId, kind) { mutableStateOf<String?>(null) }
        // A logged-out viewer gets no fetch; the sheet shows the login button instead. Logging in
        // restarts the effect because isLoggedIn is one of its keys. Only page 1 is requested.
        LaunchedEffect(userId, kind, isLoggedIn) {
            if (!isLoggedIn) return@LaunchedEffect
            // FOLLOWERS uses the followers loader; any other kind requests the following list.
            val r = communityCall(if (kind == FollowKind.FOLLOWERS) FollowersPageLoader(1, null, userId) else FollowingPageRequest(1, null, userId))
            when (r) {
                is ApiSuccess<*> -> users = (r.data as UserPage).items
                is ApiError -> error = r.message
            }
        }
        // Picks the "self" wording of the title when the list belongs to the viewer.
        val self = userId == myUserId
        // The handle is UserListSheet handle (UserProfileScreen line 1185, ComposableLambdaFunction 12).
        @Suppress("UNCHECKED_CAST")
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ThemeColors.background,
            dragHandle = UserProfileTabContents.sheetHandleLine1185 as @Composable () -> Unit) {
            Column(Modifier.fillMaxWidth().heightIn(min = 240.dp).padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(stringResource(when {
                    kind == FollowKind.FOLLOWERS && self -> R.string.community_profile_followers_sheet_self
                    kind == FollowKind.FOLLOWERS -> R.string.community_profile_followers_sheet
                    self -> R.string.community_profile_following_sheet_self
                    else -> R.string.community_profile_following_sheet
                }), color = ThemeColors.textMain, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(8.dp))
                val list = users
                // The order matters. Login comes first, then error before loading, so a failed
                // fetch shows its message instead of spinning while users stays null.
                when {
                    !isLoggedIn -> TextButton(onClick = onLogin) { Text(stringResource(R.string.community_profile_login), color = ThemeColors.accent) }
                    error != null -> Text(error ?: "", color = ThemeColors.subText, fontSize = 13.sp)
                    list == null -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { brandedLoading(28.dp) }
                    list.isEmpty() -> Text(stringResource(if (kind == FollowKind.FOLLOWERS) R.string.community_profile_empty_followers
                        else R.string.community_profile_empty_following), color = ThemeColors.subText, fontSize = 13.sp)
                    else -> LazyColumn {
                        // Keys are user ids, which must be unique within the list, because Compose
                        // rejects duplicate keys in a lazy list.
                        items(list, key = { it.userId }) { u ->
                            Row(Modifier.fillMaxWidth().clickable { onOpenUser(u.userId) }.padding(vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                                PostAvatar(u.avatarUrl, u.nickname, 36.dp, 13.sp)
                                Spacer(Modifier.width(10.dp))
                                Text(u.nickname, Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 14.sp, maxLines = 1,
                                    overflow = TextOverflow.Ellipsis)
                                if (u.vip) VipBadge()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * followers and following come in separately from p, so the header can show the counts after a
     * follow toggle. The following count and the like count come only from the loaded profile.
     */
    @Composable
    private fun ProfileHeader(
        p: UserProfile3, followers: Long, following: Boolean, isSelf: Boolean, busy: Boolean,
        onFollow: () -> Unit, onFollowing: () -> Unit, onFollowers: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PostAvatar(p.avatarUrl, p.nickname, 60.dp, 20.sp)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight with fill = false lets the name shrink to make room for the badge
                        // without stretching, so the badge sits right after the name.
                        Text(p.nickname, Modifier.weight(1f, fill = false), color = ThemeColors.textMain, fontSize = 18.sp,
                            fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        if (p.vip) { Spacer(Modifier.width(6.dp)); VipBadge() }
                    }
                    p.title?.let { BadgeUi.TitleChip(it.name, it.color) }
                    @Suppress("UNCHECKED_CAST")
                    BadgeUi.WornBadgeIcons(p.badges as List<String>)
                }
                // No follow button on the viewer's own page. The label and colours swap with the
                // follow state, and the button ignores taps while a request is in flight.
                if (!isSelf) {
                    Text(stringResource(if (following) R.string.profile_screen_unfollow else R.string.profile_screen_follow),
                        Modifier.clip(RoundedCornerShape(50)).background(if (following) ThemeColors.cardBackgroundAlt else ThemeColors.Red)
                            .clickable(enabled = !busy, onClick = onFollow).padding(horizontal = 16.dp, vertical = 7.dp),
                        color = if (following) ThemeColors.subText else ThemeColors.onAccent, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
                // The following and follower counts open their lists; the like count is not
                // clickable.
                Text(stringResource(R.string.profile_screen_following, p.followingCount), Modifier.clickable(onClick = onFollowing),
                    color = ThemeColors.text2, fontSize = 13.sp)
                Text(stringResource(R.string.profile_screen_followers, followers), Modifier.clickable(onClick = onFollowers),
                    color = ThemeColors.text2, fontSize = 13.sp)
                Text(stringResource(R.string.profile_screen_likes, p.likeCount), color = ThemeColors.text2, fontSize = 13.sp)
            }
        }
        // Placed outside the padded column, so the divider spans the full width.
        HorizontalDivider(color = ThemeColors.divider)
    }

    @Composable
    private fun ProfileRow(title: String, detail: String, createdAt: Long, onClick: () -> Unit) {
        // The clickable comes before the padding, so the whole row, padding included, takes the
        // tap.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(title, color = ThemeColors.textMain, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // A blank detail is left out, so rows without a second line stay compact.
            if (detail.isNotBlank()) Text(detail, color = ThemeColors.subText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(formatRelativeTime(createdAt), color = ThemeColors.hint, fontSize = 11.sp)
        }
        HorizontalDivider(color = ThemeColors.divider)
    }

    @Composable
    private fun CenterNote(text: String) {
        // Centred horizontally only, with 32dp above and below, instead of filling the screen.
        Box(Modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) {
            Text(text, color = ThemeColors.subText, fontSize = 13.sp)
        }
    }

    /** Asks a moderator for the reason to ban [nickname] (optional); [onConfirm] gets it. */
    @JvmStatic
    @Composable
    fun BanUserSheet(nickname: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
        // Passes an empty array of preset reasons, so the sheet offers only the typed reason. The
        // arguments are positional, with onDismiss before onConfirm.
        ReasonSheet(
            androidx.compose.ui.res.stringResource(R.string.community_ban_title, nickname),
            emptyArray(),
            androidx.compose.ui.res.stringResource(R.string.community_ban_reason_hint),
            androidx.compose.ui.res.stringResource(R.string.community_ban_confirm),
            onDismiss,
            onConfirm,
        )
    }
}
