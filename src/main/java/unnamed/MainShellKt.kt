/*
 * Hosts the main screen and keeps a selected tab index that is an index into `tabs`, is saved
 * across recreation and is kept in step with `DockController`. The visible tabs depend on a config
 * flag, and pending playback requests switch to HOME before they run. A second back press within
 * 1.5 s finishes the activity. Every tab stays composed, but only the selected one is measured,
 * placed and made visible, so switching tabs keeps each tab's state. Wide screens put the tabs in
 * a side rail, and other screens use a bottom `NavigationBar` in which MAIN-group tabs switch in
 * place while other tabs navigate away. `MainTabContent` keeps a per-instance stack of items it
 * has shown, cross-fades between them, and saves each item's state under its name.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.delay

@Composable
fun MainShell(
    navController: NavHostController,
) {
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    val context = LocalContext.current
    val exitAgainToast = stringResource(R.string.exit_again_toast)
    // The flag is collected as lifecycle-aware state, seeded with `ConfigHelper.isEnabled()`
    // before the flow emits.
    val enabled by ConfigHelper.state.collectAsStateWithLifecycle(ConfigHelper.isEnabled())
    val tabs =
        remember(enabled) { NavItem.values().filter { it != NavItem.COMMUNITY || enabled } }
    LaunchedEffect(enabled) {
        // Once COMMUNITY is hidden, its index may be past the end of the list or point at another
        // tab, so selection falls back to HOME.
        if (!enabled && selectedIndex == NavItem.COMMUNITY.ordinal) {
            selectedIndex = NavItem.HOME.ordinal
        }
    }
    // A tab chosen from outside the shell (DockController) becomes the selected tab.
    val dockTab = DockController.selectedTab.value
    LaunchedEffect(dockTab, tabs) {
        // A dock tab that is not in the list, such as COMMUNITY while it is hidden, gives -1 and
        // leaves the selection unchanged.
        val index = tabs.indexOf(dockTab)
        if (index >= 0) selectedIndex = index
    }
    LaunchedEffect(Unit) {
        // Each pending playback action waits 450 ms, moves both the local index and
        // `DockController` to HOME, and then runs; `collect` handles actions one after another.
        MainPlaybackLaunch.pending.collect { play ->
            delay(450)
            selectedIndex = NavItem.HOME.ordinal
            DockController.selectedTab.value = NavItem.HOME
            play()
        }
    }
    // Time of the last back press in `elapsedRealtime` milliseconds. For example, presses at
    // 10,000 and 11,200 are 1200 apart, which is under 1500, so the second press finishes the
    // activity.
    val back = remember { mutableLongStateOf(0L) }
    LaunchedEffect(Unit) {
        // Runs once when the shell first enters composition.
        MaterialDialogs.closeAll()
    }
    // A second back press within the interval closes the app
    BackHandler {
        if (SystemClock.elapsedRealtime() - back.longValue < 1500) {
            (context as? Activity)?.finish()
        } else {
            back.longValue = SystemClock.elapsedRealtime()
            ToastUtils.showToast(context, exitAgainToast)
        }
    }
    RoomInviteDetector(navController)
    val wideScreen = FlowUtils.isWideScreen()
    // Remembered once as movable content, so each tab's composed content and its state can move
    // between call sites without being rebuilt.
    val mainTab = remember {
        movableContentOf<NavItem, List<NavItem>> { navItem, items ->
            MainTabContent(
                navController,
                navItem,
                items
            )
        }
    }
    ThemedBackground(Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Wide screens show the tabs in the side rail beside the content instead of the dock.
            Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                MaterialDialogHost(modifier = Modifier.matchParentSize()) {
                    // Each tab's content receives only the MAIN-group tabs, and `MainTabContent`
                    // drops stack entries that are not in this list.
                    val mainTabs = tabs.filter { it.groupName == NavItem.Group.MAIN }
                    tabs.forEachIndexed { index, navItem ->
                        val isSelected = selectedIndex == index
                        // Unselected tabs stay in composition but report a 0x0 size with zero
                        // alpha, so they keep their state while taking no space; `zIndex` draws
                        // the selected tab on top.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .zIndex(if (isSelected) 1f else 0f)
                                .graphicsLayer { alpha = if (isSelected) 1f else 0f }
                                .layout { measurable, constraints ->
                                    if (isSelected) {
                                        val placeable = measurable.measure(constraints)
                                        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                                    } else {
                                        layout(0, 0) {}
                                    }
                                },
                        ) {
                            mainTab(navItem, mainTabs)
                        }
                    }
                }
            }
            // Falls back to HOME when the index is out of range. A rail selection writes only to
            // `DockController`, and the effect keyed on `dockTab` turns that back into
            // `selectedIndex`.
            if (wideScreen) MainSideRail(tabs.getOrElse(selectedIndex) { NavItem.HOME }, { DockController.selectedTab.value = it }, tabs)
            }
            if (!wideScreen) {
                NavigationBar(
                    tabs = tabs,
                    selected = selectedIndex,
                    onSelected = { tab, index ->
                        if (tab.groupName == NavItem.Group.MAIN) {
                            selectedIndex = index
                            DockController.selectedTab.value = tab
                        } else {
                            navController.safeNavWithThrottle(tab.route)
                        }
                    },
                    modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                )
            }
        }
    }
}

@Composable
fun MainTabContent(
    noLimitNavController: NavHostController,
    navItem: NavItem,
    tabs: List<NavItem>,
) {
    val saveableStateHolder = rememberSaveableStateHolder()
    // Remembered for the whole instance, so items build up as `navItem` changes, and the effect
    // below adds each new one once.
    val stack = remember { mutableStateListOf(navItem) }
    LaunchedEffect(navItem) {
        if (navItem !in stack) stack.add(navItem)
    }
    // The predicate is rebuilt only when `tabs` changes, while the `removeAll` below runs on every
    // recomposition.
    val notInTabs = remember(tabs) { { item: NavItem -> item !in tabs } }
    stack.removeAll(notInTabs)
    Box(modifier = Modifier.fillMaxSize()) {
        stack.forEach {
            // Keying by item keeps each entry's `Animatable` and effects tied to that item as the
            // stack changes.
            key(it) {
                val selected = it == navItem
                // A sole entry starts fully visible, while entries added later start at 0 and fade
                // in.
                val stackAlpha = remember { Animatable(if (stack.size == 1) 1f else 0f) }
                // Fades to 1 over 400 ms when the entry becomes selected and back to 0 when it is
                // deselected.
                LaunchedEffect(selected) {
                    stackAlpha.animateTo(
                        targetValue = if (selected) 1f else 0f,
                        animationSpec = tween(400),
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(if (selected) 1f else 0f)
                        .graphicsLayer { alpha = stackAlpha.value }
                        .layout { measurable, constraints ->
                            if (selected || stackAlpha.value > 0f) {
                                val placeable = measurable.measure(constraints)
                                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                            } else {
                                layout(0, 0) {}
                            }
                        },
                ) {
                    // Keys saveable state by the item's name, so the `rememberSaveable` values
                    // inside each `NavHost` are kept apart and restored when the item returns.
                    saveableStateHolder.SaveableStateProvider(it.name) {
                        NavHost(navController = noLimitNavController, navItem = it, selected = selected)
                    }
                }
            }
        }
    }
}
