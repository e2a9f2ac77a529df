@file:JvmName("HomeScreenComponents")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/*
 * The home screen's pieces that the compiled-form callers (restart lambdas and list
 * items under com.rentalio.anime.ui.home, HomeScreen.kt) call by this class name.
 */

/** Words of a load error that mean the network, not the source, failed (errorOrEmpty's hint). */
@JvmField
val networkErrorKeywords: List<String> = listOf(
    "timeout", "timed out", "unable to resolve host", "failed to connect", "connection", "network",
    "socket", "ssl", "超时", "网络", "连接",
)

private fun isNetworkError(message: String?): Boolean {
    val text = message?.lowercase() ?: return false
    return networkErrorKeywords.any { text.contains(it) }
}

/** The line above the skeleton while the active source is being reached. */
@Composable
fun HomeLoadingHint(loadingPhase: LoadStatus, modifier: Modifier) {
    val text = when (loadingPhase) {
        LoadStatus.CONNECTING -> "正在连接源…"
        LoadStatus.PROBING -> "源响应较慢，正在检测…"
        LoadStatus.FAILED -> stringResource(R.string.home_load_timeout)
        else -> return
    }
    Text(
        text = text,
        color = ThemeColors.getSubText(),
        fontSize = 12.sp,
        modifier = modifier.padding(top = 8.dp).clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.getSurface()).padding(horizontal = 12.dp, vertical = 4.dp),
    )
}

/** A rank number on a cover; the first three stand out. */
@Composable
fun RankBadge(modifier: Modifier, rank: Int) {
    val bg = when (rank) {
        1 -> Color(0xFFE53935)
        2 -> Color(0xFFFB8C00)
        3 -> Color(0xFFFDD835)
        else -> Color(0x99000000)
    }
    Box(modifier.size(20.dp).clip(RoundedCornerShape(4.dp)).background(bg), contentAlignment = Alignment.Center) {
        Text(rank.toString(), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

/** No content: the last error (with a network hint when it reads like one), retry, and browse when given. */
@Composable
fun errorOrEmpty(lastError: String?, onRetry: () -> Unit, onBrowse: (() -> Unit)?) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = if (lastError.isNullOrBlank()) "暂无内容" else lastError,
            color = ThemeColors.getSubText(),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        if (isNetworkError(lastError)) {
            Text(
                text = "网络连接异常，请检查网络后重试",
                color = ThemeColors.getSubText(),
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        HomeTextButton("重试", onRetry)
        if (onBrowse != null) {
            HomeTextButton("去看看", onBrowse)
        }
    }
}

/**
 * No source configured: a prompt to add one (the sources page), and while [showDialog] the choice
 * dialog whose rows report their index to [onAction].
 */
@Composable
fun noSourceEmptyState(
    showDialog: Boolean,
    onDismissDialog: () -> Unit,
    onAction: (Int) -> Unit,
    onNavigateToSources: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text("还没有可用的源", color = ThemeColors.getTextMain(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(
            "添加一个源后即可浏览首页内容",
            color = ThemeColors.getSubText(),
            fontSize = 13.sp,
            modifier = Modifier.padding(top = 6.dp),
        )
        HomeTextButton("添加源", onNavigateToSources)
    }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = onDismissDialog,
            title = { Text("添加源") },
            text = {
                Column {
                    listOf("通过链接添加", "粘贴源代码").forEachIndexed { index, label ->
                        Text(
                            label,
                            modifier = Modifier.fillMaxWidth().clickable { onAction(index) }.padding(vertical = 12.dp),
                        )
                    }
                }
            },
            confirmButton = { TextButton(onClick = onDismissDialog) { Text("取消") } },
        )
    }
}

/** The three shortcuts above the curated sections: albums, tags and favourites (CuratedItemContent2's order). */
@Composable
fun QuickActionRow(onAlbum: () -> Unit, onTag: () -> Unit, onFavorite: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        listOf("片单" to onAlbum, "标签" to onTag, "收藏" to onFavorite).forEach { (label, action) ->
            Box(
                Modifier.weight(1f).height(36.dp).clip(RoundedCornerShape(18.dp))
                    .background(ThemeColors.getSurface()).clickable(onClick = action),
                contentAlignment = Alignment.Center,
            ) {
                Text(label, color = ThemeColors.getTextMain(), fontSize = 13.sp)
            }
        }
    }
}

/** A section heading; with [onMore] the heading opens the section's full list. */
@Composable
fun sectionTitle(title: String, onMore: (() -> Unit)? = null) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = ThemeColors.getTextMain(), fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        if (onMore != null) {
            Text("更多", color = ThemeColors.getSubText(), fontSize = 12.sp, modifier = Modifier.clickable(onClick = onMore).padding(4.dp))
        }
    }
}

/** A labelled row of choices (years, types); the selected one is highlighted. */
@Composable
fun FilterRow(title: String, items: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = ThemeColors.getSubText(), fontSize = 12.sp, modifier = Modifier.width(40.dp))
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            items.forEach { item -> PillChip(item, item == selected, { onSelect(item) }) }
        }
    }
}

/** A source filter group: its options by name; picking one reports the option's value. */
@Composable
fun filterGroupRow(label: String, options: List<FilterOption>, selected: String, onSelect: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = ThemeColors.getSubText(), fontSize = 12.sp, modifier = Modifier.width(40.dp))
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            options.forEach { option ->
                val value = option.value ?: ""
                PillChip(option.name ?: value, value == selected, { onSelect(value) })
            }
        }
    }
}

/** The home tabs by name; [selected] is the current tab's name. */
@Composable
fun tabRow(items: List<*>, selected: String, onSelect: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items.forEach { tab ->
            val name = if (tab is DraftInfo) tab.name else tab.toString()
            CategoryChip(name, name == selected, { onSelect(name) })
        }
    }
}

/** A row of covers (the hot list, ranked unless [showRank] is false); a tapped cover opens through [onOpen], and [onLongPress], when given, acts on a held cover. */
@Composable
fun hotRow(items: List<*>, onOpen: (VideoItem) -> Unit, showRank: Boolean = true, onLongPress: ((VideoItem) -> Unit)?) {
    val videos = items.filterIsInstance<VideoItem>()
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        itemsIndexed(videos) { index, item ->
            Box(Modifier.width(108.dp)) {
                HomeVideoCard(item, Modifier.fillMaxWidth(), onOpen, onLongPress)
                if (showRank) RankBadge(Modifier.padding(6.dp), index + 1)
            }
        }
    }
}

/** Covers in rows of [columns] inside a lazy list. */
private fun androidx.compose.foundation.lazy.LazyListScope.coverGrid(
    key: String,
    items: List<VideoItem>,
    columns: Int,
    onOpen: (VideoItem) -> Unit,
) {
    val rows = items.chunked(columns.coerceAtLeast(1))
    rows.forEachIndexed { index, row ->
        item(key = "${key}_$index") {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                row.forEach { item -> HomeVideoCard(item, Modifier.weight(1f), onOpen) }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * The curated home (no query): quick actions, the hot row, then the latest and recommended
 * sections and the rest of [items] as a grid of [columns].
 */
@Composable
fun curatedContent(
    items: List<*>,
    hot: List<*>,
    latest: List<*>,
    recommended: List<*>,
    columns: Int,
    onOpen: (VideoItem) -> Unit,
    onMore: (String) -> Unit,
    onLongPress: (VideoItem) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The quick actions and the hot row are the item bodies.
        item(key = "__quick__") { CuratedItemContent2(onFirstAction, onSecondAction, onThirdAction, 0).invoke(this, currentComposer, 0) }
        if (hot.isNotEmpty()) {
            item(key = "__hot_t__") { val title = stringResource(R.string.home_section_hot); sectionTitle(title) { onMore(title) } }
            item(key = "__hot__") { CuratedItemContent(hot, onOpen, onLongPress, 1).invoke(this, currentComposer, 0) }
        }
        if (latest.isNotEmpty()) {
            item(key = "__latest_t__") { sectionTitle("最近更新") { onMore("最近更新") } }
            coverGrid("latest", latest.filterIsInstance<VideoItem>(), columns, onOpen)
        }
        if (recommended.isNotEmpty()) {
            item(key = "__rec_t__") { sectionTitle("推荐") }
            coverGrid("rec", recommended.filterIsInstance<VideoItem>(), columns, onOpen)
        }
        coverGrid("all", items.filterIsInstance<VideoItem>(), columns, onOpen)
    }
}

/** The curated home laid out by the source's own sections: a hero row, quick actions, then each section. */
@Composable
fun sectionedCurated(
    hero: List<*>,
    sections: List<*>,
    extra: List<*>,
    columns: Int,
    onOpen: (VideoItem) -> Unit,
    onMore: (String) -> Unit,
    onLongPress: (VideoItem) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (hero.isNotEmpty()) item(key = "__hero__") { hotRow(hero, onOpen, false, onLongPress) }
        item(key = "__quick__") { QuickActionRow(onFirstAction, onSecondAction, onThirdAction) }
        sections.filterIsInstance<ProgramRecord>().forEachIndexed { index, section ->
            item(key = "__sect_t_$index") { sectionTitle(section.title) { onMore(section.title) } }
            coverGrid("sect_$index", section.items.filterIsInstance<VideoItem>(), columns, onOpen)
        }
        coverGrid("extra", extra.filterIsInstance<VideoItem>(), columns, onOpen)
    }
}

/**
 * A query's results: the filter bar (the groups of [category], or year and type rows taken from the
 * results, each led by "全部"), then the results in [columns], the loading or empty state, and
 * [footer] to load more. A picked filter goes to [onFilterSelect] as (key, value), "" for "全部".
 */
@Composable
fun FilteredGrid(
    items: List<*>,
    category: DraftInfo?,
    filters: Map<*, *>,
    isLoading: Boolean,
    isEmpty: Boolean,
    isCompact: Boolean,
    columns: Int,
    onOpen: (VideoItem) -> Unit,
    onMore: (String) -> Unit,
    onFilterSelect: (String, String) -> Unit,
    footer: (() -> Unit)?,
) {
    val videos = items.filterIsInstance<VideoItem>()
    val groups = category?.items?.filterIsInstance<FilterGroup>()?.takeIf { it.isNotEmpty() }
    val years = listOf(ALL_LABEL) + videos.mapNotNull { it.year?.takeIf(String::isNotBlank) }.distinct().sortedDescending()
    val types = listOf(ALL_LABEL) + videos.mapNotNull { it.type?.takeIf(String::isNotBlank) }.distinct()
    val filterBar = FilteredGridContent(groups, years, filters, ALL_LABEL, onFilterSelect, types, 0)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (category != null) item(key = "__cat__") { sectionTitle(category.name) { onMore(category.name) } }
        if (!isCompact) item(key = "__filters__") { filterBar.invoke(this, currentComposer, 0) }
        coverGrid("results", videos, columns, onOpen)
        when {
            isLoading -> item(key = "__loading__") {
                Text("加载中…", color = ThemeColors.getSubText(), fontSize = 13.sp, modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
            }
            isEmpty || videos.isEmpty() -> item(key = "__empty__") { EmptyState(category?.name?.let { "「$it」暂无内容" } ?: "暂无内容") }
            footer != null -> item(key = "__more__") { HomeTextButton("加载更多", footer) }
        }
    }
}

/** The first choice of a filter row: no filter. */
private const val ALL_LABEL = "全部"

/**
 * A home tab's content: with a blank [query] the curated sections, else the filtered grid; the
 * grid's columns follow the width (BoxWithConstraintsContent).
 */
@Composable
fun HomeContent(
    query: String,
    items: List<*>,
    hot: List<*>,
    category: DraftInfo?,
    filters: Map<*, *>,
    isLoading: Boolean,
    isEmpty: Boolean,
    isCompact: Boolean,
    latest: List<*>,
    recommended: List<*>,
    onOpen: (VideoItem) -> Unit,
    onMore: (String) -> Unit,
    onLongPress: (VideoItem) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onFilterSelect: (String, String) -> Unit,
    footer: () -> Unit,
) {
    val body = BoxWithConstraintsContent(
        query, items, hot, latest, recommended, onOpen, onMore, onLongPress, onFirstAction, onSecondAction,
        onThirdAction, category, filters, isLoading, isEmpty, isCompact, onFilterSelect, footer,
    )
    BoxWithConstraints(Modifier.fillMaxSize()) { body.invoke(this, currentComposer, 0) }
}

@Composable
private fun HomeTextButton(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        color = ThemeColors.getPrimary(),
        fontSize = 15.sp,
        modifier = Modifier.padding(top = 12.dp).clip(CircleShape).clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
    )
}

/** The grid columns for the width a BoxWithConstraints gives (for BoxWithConstraintsContent). */
@Composable
fun homeGridColumns(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Int =
    homeGridColumnsForWidth(scope.maxWidth)

/**
 * The card over the home screen that offers to go back into the room this device was last in
 * ([box], as restoreSavedRoom found it still open; [info] is the room looked up by its code):
 * the room's video and host, a rejoin button ([onRejoin]; "正在加入…" while [joining]) and a close
 * button ([onDismiss]).
 */
@Composable
fun androidx.compose.foundation.layout.BoxScope.RoomResumePopup(
    box: BoxContent,
    info: ButtonContent,
    joining: Boolean,
    onRejoin: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        Modifier.align(Alignment.BottomCenter).padding(horizontal = 16.dp, vertical = 24.dp).fillMaxWidth()
            .clip(RoundedCornerShape(14.dp)).background(ThemeColors.getSurface()).padding(16.dp),
    ) {
        Text("回到房间", color = ThemeColors.getTextMain(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(
            text = info.room.name ?: box.displayName,
            color = ThemeColors.getTextMain(),
            fontSize = 14.sp,
            maxLines = 1,
            modifier = Modifier.padding(top = 6.dp),
        )
        Text(
            text = "房主 ${info.hostNick} · ${info.memberCount} 人" + if (info.episodeName.isNotBlank()) " · ${info.episodeName}" else "",
            color = ThemeColors.getSubText(),
            fontSize = 12.sp,
            maxLines = 1,
            modifier = Modifier.padding(top = 2.dp),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("关闭", color = ThemeColors.getSubText()) }
            TextButton(onClick = onRejoin, enabled = !joining) {
                Text(if (joining) "正在加入…" else "重新加入", color = ThemeColors.getPrimary())
            }
        }
    }
}
