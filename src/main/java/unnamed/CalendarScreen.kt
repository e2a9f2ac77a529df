/*
 * Draws the airing calendar from WeekScheduleViewModel's state. The header's refresh calls reload,
 * and the weekday strip calls setDayIndex and selectDay. For the selected weekday the screen then
 * shows one of three bodies: a lazy list of the day's items, a spinner while loading, or the error
 * or empty-day message. Weekdays count from 1, both in the strip's callbacks and in each day's
 * weekdayId, which the screen matches against ui.selected.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The airing calendar: a weekday strip (Monday to Sunday, today selected first) and the selected
 * day's shows; a show's name is handed to onItemClick (which searches for it).
 */
@Composable
fun CalendarScreen(onBack: () -> Unit, onItemClick: (String) -> Any?) {
    // viewModel() ties the model to the nearest ViewModelStoreOwner, so the schedule and the
    // selection outlive recomposition and configuration changes.
    val vm: WeekScheduleViewModel = viewModel()
    val uiState = vm.uiState.collectAsState()
    val ui by uiState
    BackHandler { onBack() }
    // A refresh that fails over days already shown toasts its error (CalendarRefreshNotifier).
    val context = LocalContext.current
    // Keyed on ui.error, the effect restarts only when the error value changes, so one failure
    // runs it once. It gets the State rather than ui, so it reads the values current when it runs.
    LaunchedEffect(ui.error) { (CalendarRefreshNotifier(context, uiState, null) as suspend CoroutineScope.() -> Unit)(this) }
    ThemedBackground(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            CalendarTopBar(ui.loading, onBack) { vm.reload(true) }
            // The strip hands over a 1-based weekday, and both the index and the selection are set
            // to that same number.
            WeekdayStrip(vm.weekdayLabels, ui.selected) { day ->
                vm.setDayIndex(day)
                vm.selectDay(day)
            }
            // If no day has the selected weekdayId, or the matching day has no items, the screen
            // falls through to the loading and message branches.
            val day = ui.days.firstOrNull { it.weekdayId == ui.selected }
            when {
                // This branch is checked before loading, so a refresh over a day already listed
                // keeps the list on screen instead of a spinner.
                day != null && day.items.isNotEmpty() -> LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The item body (GridItemRenderer 0: a CalendarItemRow handing its item on).
                    val openItem = { picked: Any? -> LambdaAction(0, picked, onItemClick).invoke(); Unit } // LambdaAction 0: nameCn, else nameJp; both blank = no search
                    items(day.items.size) { GridItemRenderer(0, day.items, openItem).invoke(this, it) }
                }
                ui.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(28.dp), color = ThemeColors.getRed(), strokeWidth = 2.dp)
                }
                else -> Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                    // Reached only when nothing is loading and the day has nothing to list. An
                    // error takes the place of the empty-day message.
                    Text(ui.error ?: "这一天没有番剧更新", color = ThemeColors.getSubText(), fontSize = 14.sp)
                }
            }
        }
    }
}

/** The calendar's header: its title, back, and a refresh button (a spinner while [isLoading]). */
@Composable
fun CalendarTopBar(isLoading: Boolean, onBack: () -> Unit, onRefresh: () -> Unit) {
    PageHeader.SimplePageHeader("新番时间表", onBack) { TopBarRefreshButton(isLoading, onRefresh) }
}

/** Seven day chips; [selected] is 1 = Monday .. 7 = Sunday. */
/** The strip as its restart lambda (ContentLambda) calls it: [count] weekday tabs, [index] selected. */
@Composable
fun WeekdayStrip(index: Int, count: Int, content: (Int) -> Unit) =
    WeekdayStrip(listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日").take(count), index, content)

/**
 * Chip i stands for weekday i + 1: a tap hands over i + 1, and the chip is bold on red when
 * selected equals it. So selected 3 lights the third label, and 0 or a number past the labels
 * lights none.
 */
@Composable
fun WeekdayStrip(labels: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        labels.forEachIndexed { i, label ->
            val on = selected == i + 1
            // The clip comes before background and clickable so that both the fill and the ripple
            // are rounded. The padding comes after clickable so the whole padded chip takes taps.
            Text(
                label, fontSize = 13.sp, fontWeight = if (on) FontWeight.Bold else FontWeight.Normal,
                color = if (on) ThemeColors.onPrimary() else ThemeColors.getSubText(),
                modifier = Modifier.clip(RoundedCornerShape(14.dp))
                    .background(if (on) ThemeColors.getRed() else ThemeBackgrounds.themedSurfaceSoftOpaque())
                    .clickable { onSelect(i + 1) }.padding(horizontal = 10.dp, vertical = 6.dp),
            )
        }
    }
}

@Composable
fun CalendarItemRow(item: CalendarItem, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ThemeBackgrounds.themedSurface())
            .clickable(onClick = onClick).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank nameCn falls back to nameJp, and a null nameJp gives an empty title. The cover
        // gets the same text.
        val title = item.nameCn.ifBlank { item.nameJp.orEmpty() }
        AsyncCover(url = item.cover, title = title, modifier = Modifier.size(56.dp, 78.dp), cornerRadius = 8.dp, scale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = ThemeColors.getTextMain(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(4.dp))
            // A part is dropped when it is missing: a blank or null airTime, an episode of 0 or
            // less, or a score of 0 or less. For example, airTime "22:30", episode 5 and score 7.8
            // give "22:30 · 第5集 · 7.8 分". format uses the default locale, so some locales show
            // 7,8.
            val meta = listOfNotNull(
                item.airTime?.takeIf { it.isNotBlank() },
                if (item.episode > 0) "第${item.episode}集" else null,
                if (item.score > 0) "%.1f 分".format(item.score) else null,
            ).joinToString(" · ")
            // With all three parts dropped, the row shows only the title, without an empty second
            // line.
            if (meta.isNotEmpty()) Text(meta, color = ThemeColors.getSubText(), fontSize = 12.sp, maxLines = 1)
        }
    }
}

// The centred spinner the day list shows while the schedule loads (restarted by ScreenContentInvoker 10).
@Composable
fun LoadingState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(28.dp), color = ThemeColors.getRed(), strokeWidth = 2.dp)
    }
}

// The day list's load failure with a retry (restarted by ErrorPaneUpdater 2); the Kotlin name keeps
// it apart from RankingScreenKt's ErrorState, the JVM name is the one Java calls.
@Composable
@JvmName("ErrorState")
fun CalendarErrorState(message: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(message, color = ThemeColors.getSubText(), fontSize = 14.sp)
        Spacer(Modifier.height(12.dp))
        // As in the weekday chips, the clip before clickable rounds the ripple, and the padding
        // after it widens the tap area to the whole label.
        Text("重试", Modifier.clip(RoundedCornerShape(16.dp)).clickable(onClick = onRetry).padding(horizontal = 16.dp, vertical = 8.dp),
            color = ThemeColors.getRed(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}
