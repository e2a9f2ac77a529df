@file:JvmName("HomeScreenKt")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * The home tab of the main shell: a search entry, then the active source's home sections (or the
 * results of a keyword tab) as loaded by [HomeViewModel]; an item opens the player with the
 * active source.
 */
@Composable
fun HomeScreen(navController: NavHostController) {
    val viewModel: HomeViewModel = viewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        // The first visit loads the current tab unless something is shown or already loading.
        val current = viewModel.uiState.value
        if (!current.loading && current.sections.isEmpty() && current.results.isEmpty()) {
            viewModel.loadTab(current.tabKey)
        }
    }
    val open: (VideoItem) -> Unit = { item ->
        navController.navigate(
            AppHelper.buildPlayerUrl(0, item.id ?: "", item.name ?: "", item.pic ?: "", viewModel.activeKey)
        )
    }
    // The room this device was last in, if still open (restoreSavedRoom), offered for a rejoin.
    val context = LocalContext.current
    // A source switched away from (SourceManager's message bus) is told as a toast (ContextCollector).
    LaunchedEffect(context) { ContextCollector(context)() }
    val scope = rememberCoroutineScope()
    val resume = remember { mutableStateOf<Pair<BoxContent, ButtonContent>?>(null) }
    val joining = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { restoreSavedRoom(resume) }
    // The last unfinished episode (ContextStateProducer: getResumableEntry), offered while the
    // "continue watching at start" setting is on; a tap hides it and opens the player (ActionLambda3 14, NavValueLambda 26).
    val resumable by produceState<Any?>(null, context) { ContextStateProducer(context) }
    val showContinue = remember { mutableStateOf(AppSettings.settingsFlow.value.showStartupContinue) }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().background(ThemeColors.getBackground()).statusBarsPadding()) {
            HomeSearchEntry(NavigationAction(navController, 3))
            HomeEntries(navController)
            (resumable as? ContinueWatchingItem)?.takeIf { showContinue.value }?.let { item ->
                ContinueWatchingCard(item, { showContinue.value = false; NavValueLambda(navController, 26)(item) }, onClose = { showContinue.value = false })
            }
            // The home tab, then the source's categories as tabs; a category tab lists that keyword's results.
            val tabs = listOf(HOME_TAB) + state.categories.mapNotNull { (it as? Category)?.name?.takeIf(String::isNotBlank) }
            if (tabs.size > 1) {
                tabRow(tabs, state.tabKey.ifEmpty { HOME_TAB }) { name -> viewModel.loadTab(if (name == HOME_TAB) "" else name) }
            }
            val sections = state.sections.filterIsInstance<ProgramRecord>()
            val banners = RemoteConfigManager.config.collectAsStateWithLifecycle().value.homeBanners.filterIsInstance<BannerItem>()
            val results = state.results.filterIsInstance<VideoItem>()
            when {
                sections.isNotEmpty() -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    if (banners.isNotEmpty()) item { HomeBannerRow(banners) { openBanner(it, navController, context) } }
                    items(sections) { section ->
                        HomeSectionRow(section.title, section.items.filterIsInstance<VideoItem>(), open)
                    }
                }
                results.isNotEmpty() -> {
                    // A tab's results with the year and type filter rows; a picked filter narrows the list.
                    val filters = remember(state.tabKey) { mutableStateMapOf<String, String>() }
                    val shown = results.filter { v ->
                        filters["year"].let { it == null || v.year == it } && filters["type"].let { it == null || v.type == it }
                    }
                    BoxWithConstraints(Modifier.fillMaxSize()) {
                        FilteredGrid(
                            shown, null, filters, false, shown.isEmpty(), false, homeGridColumnsForWidth(maxWidth), open, {},
                            { key, value -> if (value.isEmpty()) filters.remove(key) else filters[key] = value }, null,
                        )
                    }
                }
                state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("加载中…", color = ThemeColors.getSubText(), fontSize = 14.sp)
                    HomeLoadingHint(state.loadStatus, Modifier.align(Alignment.TopCenter))
                }
                else -> Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(Modifier.weight(1f)) { EmptyState(state.errorMessage ?: "暂无内容") }
                    Text(
                        text = "重试",
                        color = ThemeColors.getPrimary(),
                        fontSize = 15.sp,
                        modifier = Modifier.padding(bottom = 32.dp).clip(RoundedCornerShape(18.dp))
                            .clickable(onClick = CompositeInvoker(28, viewModel, context) as () -> Unit).padding(horizontal = 20.dp, vertical = 10.dp), // the reload: refresh, toast
                    )
                }
            }
        }
        resume.value?.let { (box, info) ->
            RoomResumePopup(box, info, joining.value, onRejoin = {
                if (!joining.value) {
                    joining.value = true
                    // RoomJoiner clears the pending room (its last state) when the join ends.
                    @Suppress("UNCHECKED_CAST")
                    scope.launch { RoomJoiner(box, context, navController, joining, resume as MutableState<String?>).join() }
                }
            }, onDismiss = remember(resume) { CreateFolderDismissHandler(resume, 26) } as () -> Unit) // the dismiss: state cleared, then the stored room
        }
    }
}

/** The name of the first tab (the source's home sections, tab key ""). */
private const val HOME_TAB = "首页"

/** The search field of the home tab; tapping it opens the search page. */
@Composable
private fun HomeSearchEntry(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp).height(40.dp)
            .clip(RoundedCornerShape(20.dp)).background(ThemeColors.getSurface()).clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text("搜索番剧", color = ThemeColors.getSubText(), fontSize = 14.sp)
    }
}

/** The calendar, ranking and guess pages under the search field (NavigationAction 9, 10, 11). */
@Composable
private fun HomeEntries(navController: NavHostController) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        listOf("新番时间表" to 9, "排行榜" to 10, "猜你喜欢" to 11).forEach { (label, code) ->
            Box(
                modifier = Modifier.weight(1f).height(40.dp).clip(RoundedCornerShape(12.dp)).background(ThemeColors.getSurface())
                    .clickable(onClick = NavigationAction(navController, code)),
                contentAlignment = Alignment.Center,
            ) {
                Text(label, color = ThemeColors.getTextMain(), fontSize = 14.sp)
            }
        }
    }
}

/** The config's home banners (RemoteConfigModel.homeBanners), a cover with its title each; a tap hands the banner to [onOpen]. */
@Composable
private fun HomeBannerRow(banners: List<BannerItem>, onOpen: (BannerItem) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = Dimens.bannerPadding),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(banners) { banner ->
            Box(
                Modifier.fillParentMaxWidth(0.86f).aspectRatio(2.2f).clip(RoundedCornerShape(Dimens.bannerCornerRadius))
                    .background(ThemeColors.getSurface()).clickable { onOpen(banner) },
            ) {
                AsyncImage(model = banner.pic, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                Text(
                    text = banner.title,
                    color = ThemeColors.getTextMain(),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth()
                        .background(ThemeColors.getBackground().copy(alpha = 0.6f)).padding(horizontal = 10.dp, vertical = 6.dp),
                )
            }
        }
    }
}

/**
 * Opens a banner's target as the app opens a configured item (UiActionLambda's item actions): a video in the player,
 * a link played directly, a keyword in the search page, a web address in the browser ([BrowserUtils.openUrl]).
 */
private fun openBanner(banner: BannerItem, navController: NavHostController, context: Context) {
    when (banner.action) {
        "video" -> navController.navigate(AppHelper.buildPlayerUrl(0, banner.videoId, banner.title, banner.pic, ""))
        "link" -> navController.navigate(
            "player?id=&name=${Uri.encode(banner.title)}&pic=${Uri.encode(banner.pic)}&ep=0&local=&direct=${Uri.encode(banner.link)}&src="
        )
        "search" -> navController.navigate("search?q=${Uri.encode(banner.keyword)}&src=${Uri.encode("")}")
        "web" -> BrowserUtils.openUrl(context, banner.url)
    }
}

/** One home section: its title and a row of items. */
@Composable
private fun HomeSectionRow(title: String, items: List<VideoItem>, onOpen: (VideoItem) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = ThemeColors.getTextMain(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(items) { item -> HomeVideoCard(item, Modifier.width(108.dp), onOpen) }
        }
    }
}

/** A cover with the item's name below and its remarks (e.g. the latest episode) on the cover; a tap opens it, a long press calls [onLongPress] when given. */
@Composable
internal fun HomeVideoCard(item: VideoItem, modifier: Modifier, onOpen: (VideoItem) -> Unit, onLongPress: ((VideoItem) -> Unit)? = null) {
    Column(modifier.clip(RoundedCornerShape(8.dp)).combinedClickable(onLongClick = onLongPress?.let { held -> { held(item) } }) { onOpen(item) }) {
        Box(Modifier.fillMaxWidth().aspectRatio(0.72f).clip(RoundedCornerShape(8.dp)).background(ThemeColors.getSurface())) {
            AsyncImage(
                model = item.pic,
                contentDescription = item.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            val remarks = item.remarks
            if (!remarks.isNullOrBlank()) {
                Row(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(ThemeColors.getBackground().copy(alpha = 0.6f)).padding(horizontal = 6.dp, vertical = 2.dp)) {
                    Text(remarks, color = ThemeColors.getTextMain(), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        Text(
            text = item.name ?: "",
            color = ThemeColors.getTextMain(),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp, start = 2.dp, end = 2.dp),
        )
    }
}
