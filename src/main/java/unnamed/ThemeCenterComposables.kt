/*
 * Builds the theme center screen and the cells its sections and Java callers reuse. On entry the
 * screen has ThemePrefs load, then collects its flows into State, and every section marks its
 * selected cell by comparing those values. A tap goes to a remembered action object or a lambda
 * that writes ThemePrefs; the changed flow value recomposes the cells that read it. Some state is
 * local to the screen. `manageTarget` and `pendingExport` carry a saved skin from its card to the
 * export row and then to the create-document result. `bgSheet` and `customSheet` decide whether
 * the two sheets are shown.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.launch
import java.io.File
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.FileOpen
import androidx.compose.material.icons.rounded.IosShare
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.shell.guard.R

/**
 * The theme center (route 9 of NavHostRoutes): skins, colour palette, light/dark mode, icon set,
 * card texture and mascot, each stored through [ThemePrefs] so the running [LanercTheme] follows at
 * once. Its cells are shared with the Java restart lambdas that call them.
 */
object ThemeCenterComposables {
    /** Tint swatches a tinted card style starts from (packed 0xAARRGGBB). */
    @JvmField val swatchColors: List<Long> = listOf(0xFFF7B8CEL, 0xFFC8A87CL, 0xFFD4A0A8L, 0xFFB9C4F0L, 0xFFC9973BL, 0xFF9ED9C3L)

    /** Solid card colours a solid card style starts from (packed 0xAARRGGBB). */
    @JvmField val cellPalette: List<Long> = listOf(0xFFFFFFFFL, 0xFFFFF5F8L, 0xFFF5F9FFL, 0xFFF4FBF6L, 0xFFFFF8ECL, 0xFF2A2A2EL)

    /**
     * Every section below reads the States collected here, so a change made anywhere in the app
     * moves the selection marks while this screen is started.
     */
    @JvmStatic
    @Composable
    fun ThemeCenterScreen(navController: NavHostController) {
        val context = LocalContext.current
        // Keyed on Unit, so it runs once each time the screen enters composition. Until loading
        // finishes, the flows show whatever values they already hold.
        LaunchedEffect(Unit) { ThemePrefs.ensureLoaded(context) }
        // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, so
        // a stopped screen does no prefs work.
        val paletteId by ThemePrefs.paletteIdFlow.collectAsStateWithLifecycle()
        val darkMode by ThemePrefs.darkModeFlow.collectAsStateWithLifecycle()
        // Kept as a State object, not only as a delegate, because the icon tiles get the State
        // itself and read it on their own.
        val iconSetIdState = ThemePrefs.iconSetIdFlow.collectAsStateWithLifecycle()
        val iconSetId by iconSetIdState
        // The background and card texture flows come from getter functions; the other flows are
        // properties.
        val backgroundId by ThemePrefs.getBackgroundIdFlow().collectAsStateWithLifecycle()
        val cardTexture by ThemePrefs.getCardTextureFlow().collectAsStateWithLifecycle()
        val mascotEnabled by ThemePrefs.mascotEnabledFlow.collectAsStateWithLifecycle()
        val packs by ThemePrefs.customMascotPacksFlow.collectAsStateWithLifecycle()
        val slotsOff by ThemePrefs.mascotSlotsOffFlow.collectAsStateWithLifecycle()

        // The top bar stays fixed; only the inner Column below scrolls.
        Column(Modifier.fillMaxSize().background(ThemeColors.background)) {
            Row(
                modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back removes this route from the navigation stack and returns to whatever screen
                // opened it.
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back), tint = ThemeColors.TextMain)
                }
                Text(stringResource(R.string.theme_center_title), color = ThemeColors.TextMain, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            }
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).padding(bottom = 32.dp)
            ) {
                // `sectionTitle` adds spacers and text to this Column, so every section keeps the
                // same vertical rhythm.
                sectionTitle(stringResource(R.string.theme_center_section_skins))
                LazyRow(contentPadding = PaddingValues(horizontal = 2.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Entries that are not `ThemeSkin` are dropped. A skin counts as selected only
                    // when its palette, background and dark mode all equal the current ones, so a
                    // skin that matches the palette but not the background stays unmarked. The tap
                    // lambda is remembered per context and skin, so recomposition reuses the same
                    // object.
                    items(ThemePresets.cardPresets.filterIsInstance<ThemeSkin>()) { skin ->
                        val selected = skin.paletteId == paletteId && skin.backgroundId == backgroundId && skin.darkMode == darkMode
                        // A tap applies the preset (LambdaAction 19).
                        ThemePackCard(skin, selected, remember(context, skin) { LambdaAction(19, context, skin) as () -> Unit })
                    }
                }
                // The skin import (ThemeCenterContent's ImportSkinButton: ImagePickLauncher 3 on a document
                // picker; its result runs skinImportTask) and "my skins" row (LazyItemContent: customSkinCard applies through
                // requestTask, its badge is LambdaAction 20, the manage target). Export written as pending ActionInvoker 24 does
                // it (target cleared, skin kept, "<name>.antheme" created), the result is ReaderCallback 2 (exportThemeSkin).
                val scope = rememberCoroutineScope()
                // A cancelled picker delivers null, and then nothing happens. The import runs in
                // the composition's scope, so leaving the screen cancels an import that is still
                // running.
                val skinPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> if (uri != null) scope.launch { skinImportTask(context, uri) } }
                manageRow(Icons.Rounded.FileOpen, stringResource(R.string.theme_center_skin_import), ThemeColors.accent, remember(skinPicker) { ImagePickLauncher(skinPicker, 3) })
                val mySkins by ThemePrefs.customSkinsState.collectAsStateWithLifecycle()
                // The saved skin whose export row is showing; null hides the row.
                val manageTarget = remember { mutableStateOf<ContextHolder?>(null) }
                // Holds the skin between launching the create-document picker and its result,
                // because the result callback receives only a Uri.
                val pendingExport = remember { mutableStateOf<ContextHolder?>(null) }
                // The callback is remembered per context and scope, so the launcher keeps one
                // callback object across recompositions.
                val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream"), remember(context, scope) { ReaderCallback(context, scope, 2, pendingExport) } as (Uri?) -> Unit)
                // The title appears only when at least one skin is saved; an empty list leaves the
                // row with no cells.
                if (mySkins.isNotEmpty()) sectionTitle(stringResource(R.string.theme_center_my_skins))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // A saved skin is selected only when all four of palette, dark mode, icon set
                    // and background match, one more check than the preset skins make. Applying it
                    // runs `requestTask` in the screen's scope.
                    items(mySkins) { skin -> customSkinCard(skin, skin.paletteId == paletteId && skin.darkMode == darkMode && skin.iconSetId == iconSetId && skin.backgroundId == backgroundId, { scope.launch { requestTask(context, skin) } }, remember(skin) { LambdaAction(20, skin, manageTarget) as () -> Unit }) }
                }
                // The export row exists only while a skin has been chosen for managing.
                manageTarget.value?.let { skin ->
                    manageRow(Icons.Rounded.IosShare, stringResource(R.string.theme_center_skin_export), ThemeColors.TextMain) {
                        // The order matters: the row is hidden first, and `pendingExport` is set
                        // before launch so the result callback finds the skin.
                        manageTarget.value = null; pendingExport.value = skin
                        // Characters the file system rejects become spaces before trimming.
                        // "My/Skin:1" is suggested as "My Skin 1.antheme", and a name made only of
                        // such characters trims to empty and becomes "theme.antheme".
                        exporter.launch(skin.name.replace(Regex("[\\\\/:*?\"<>|]"), " ").trim().ifEmpty { "theme" } + ".antheme")
                    }
                }

                sectionTitle(stringResource(R.string.profile_theme_section_color))
                LazyRow(contentPadding = PaddingValues(horizontal = 2.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only `ThemeColors` entries of the palette list appear. The cell whose id
                    // equals the stored palette id is selected, and each cell shows a 22dp circle
                    // in the palette's primary colour.
                    items(ThemeColors2.PALETTES.filterIsInstance<ThemeColors>()) { palette ->
                        // A tap stores the palette (ActionInvoker2 18).
                        pickCell(palette.name, palette.id == paletteId, remember(context, palette) { ActionInvoker2(18, context, palette) as () -> Unit }) {
                            Box(Modifier.align(Alignment.Center).size(22.dp).clip(CircleShape).background(palette.primary))
                        }
                    }
                }

                sectionTitle(stringResource(R.string.profile_theme_section_dark))
                // Three equal-width cells, since each Box takes weight 1f. The cell whose mode
                // equals the stored dark mode is selected, and the cells have no content beyond
                // their labels.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf(
                        ThemeMode.SYSTEM to R.string.dark_mode_system,
                        ThemeMode.LIGHT to R.string.dark_mode_light,
                        ThemeMode.DARK to R.string.dark_mode_dark,
                    ).forEach { (mode, label) ->
                        Box(Modifier.weight(1f)) {
                            // ActionInvoker2 19: the mode tap.
                            pickCell(stringResource(label), darkMode == mode, remember(context, mode) { ActionInvoker2(19, context, mode) as () -> Unit }) {}
                        }
                    }
                }

                // The page background (ThemeCenterContent's BackgroundPicker): a preset is SettingsActionHandler 25, "+" raises
                // the flag that shows ThemeBgPickerSheet (photo picker, then its crop dialog saves and selects).
                val bgSheet = remember { mutableStateOf(false) }
                // Selection is by theme id, and a null id means no background, which the clear
                // cell writes. Long press and remove are passed as empty lambdas on this screen.
                backgroundGrid(stringResource(R.string.theme_center_section_bg), ThemePresets.themes.filterIsInstance<ThemeBackground>(), backgroundId,
                    { ThemePrefs.setBackgroundId(context, null) }, remember(context) { SettingsActionHandler(context, 25) } as (String) -> Unit, {}, {}, { bgSheet.value = true })
                // The sheet stays composed while the flag is true; its dismiss callback lowers the
                // flag.
                if (bgSheet.value) ThemeBgPickerSheet({ bgSheet.value = false })

                sectionTitle(stringResource(R.string.theme_center_section_icons))
                // The tiles (ClassicLazyItemContent's third layout): choosing "custom" opens its sheet.
                val customSheet = remember { mutableStateOf(false) }
                // The whole map of saved icon files is handed to each tile as a State, so a tile
                // reads the current files when it composes.
                val iconFiles = IconCache.iconFiles.collectAsStateWithLifecycle()
                LazyRow(contentPadding = PaddingValues(horizontal = 2.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Tiles are built by index, and each item content object is invoked by hand
                    // with the current Composer.
                    items(iconSets.size) { ClassicLazyItemContent(iconSets, context, customSheet, iconFiles, iconSetIdState).invoke(this, it, currentComposer, 0) }
                }
                // Both conditions are needed. Choosing another icon set hides the sheet even while
                // `customSheet` is still true, and it shows again if "custom" is chosen back.
                if (iconSetId == "custom" && customSheet.value) customIconSection(context)

                // A stored texture of 0 becomes null here, which selects the "none" cell; any
                // other value is passed on unchanged.
                sectionTitle(stringResource(R.string.theme_center_section_card_texture))
                // The texture setter (SettingsActionHandler 29, ThemeCenterContent's ActionListener 29; null = none).
                cardTextureRow(cardTexture.takeIf { it != 0 }, remember(context) { SettingsActionHandler(context, 29) } as (Int?) -> Unit)

                sectionTitle(stringResource(R.string.theme_center_section_mascot))
                // Scenes switched off reach the section as a set of enum names. The scene lambda
                // turns a name back with `MascotScene.valueOf`, which throws for an unknown name;
                // the names come from `MascotScene.entries`, so they always convert back.
                mascotSection(
                    stringResource(R.string.theme_center_mascot_pack_none),
                    packs,
                    mascotEnabled,
                    slotsOff.mapTo(HashSet()) { it.name },
                    // The setters (PreferenceSetter 1: on/off; 0: the pack, which also switches mascots on).
                    remember(context) { PreferenceSetter(context, 1) } as (Boolean) -> Unit,
                    remember(context) { PreferenceSetter(context, 0) } as (String?) -> Unit,
                    { scene: String, on: Boolean -> ThemePrefs.setMascotSlotOn(context, MascotScene.valueOf(scene), on) },
                    { _: String -> },
                )
            }
        }
    }

    /** The "custom" icon set's sheet: a picked picture becomes that tab's dock icon ([SaveUriToFileJob]). */
    @Composable
    private fun customIconSection(context: Context) {
        // Imports use this scope, so a save still running is cancelled when the sheet leaves
        // composition.
        val scope = rememberCoroutineScope()
        // The tab whose icon is being replaced; the sheet sets it before it launches the picker.
        val picked = remember { mutableStateOf<DockTab?>(null) }
        // Resolved during composition because `stringResource` is composable, while the save job
        // runs outside composition.
        val failed = stringResource(R.string.theme_center_icon_save_failed)
        // The result reads `picked.value` when the result arrives, not when the picker was
        // launched.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            val tab = picked.value
            // Nothing is saved unless a file was picked and a tab is set.
            if (uri != null && tab != null) scope.launch { SaveUriToFileJob(context, tab, uri, failed).run() }
        }
        val files by IconCache.iconFiles.collectAsStateWithLifecycle()
        // Maps each tab to a file Uri inside `IconCache.iconDir`. `rememberUpdatedState` keeps one
        // State whose value is refreshed on every recomposition, so the sheet always sees the
        // current files.
        val selected = rememberUpdatedState(files.mapValues { Uri.fromFile(File(IconCache.iconDir, it.value)) })
        // The "custom" set is looked up again whenever the saved files change.
        Column { CustomIconSheet(context, ThemeColors.accent, picked, launcher, remember(files) { findIconSet("custom") }, selected).invoke(this) }
    }

    /**
     * Gives every section 20dp of space above its title and 10dp below it.
     */
    @Composable
    private fun sectionTitle(text: String) {
        Spacer(Modifier.height(20.dp))
        Text(text, color = ThemeColors.TextMain, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(10.dp))
    }

    /** A selectable cell: [content] drawn in a rounded frame with [label] below; the frame is accented when [selected]. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun pickCell(
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)? = null,
        enabled: Boolean = true,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // Label under frame, centred, so cells of different label widths line up in a row.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Clipping before the background keeps the fill inside the rounded corners. A selected
            // cell has a 2dp accent border, others a 1dp divider border. With `enabled` false,
            // both tap and long press are ignored; a null `onLongClick` means long press does
            // nothing.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.cardBackground)
                    .border(if (selected) 2.dp else 1.dp, if (selected) ThemeColors.accent else ThemeColors.divider, RoundedCornerShape(12.dp))
                    .combinedClickable(enabled = enabled, onClick = onClick, onLongClick = onLongClick),
                content = content,
            )
            Spacer(Modifier.height(4.dp))
            // Labels stay on one line and end in an ellipsis, so every cell keeps the same height.
            Text(label, color = if (selected) ThemeColors.accent else ThemeColors.subText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    /** A background cell: [brush] (when given) fills the frame under [content], labelled with [label]. */
    @JvmStatic
    @Composable
    fun bgCellFrame(
        selected: Boolean,
        label: String,
        onClick: () -> Unit,
        brush: Brush?,
        enabled: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        // Same layout as `pickCell`, but taller at 72 by 96dp, with a plain click and no long
        // press.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // With no brush, the frame falls back to the card background colour.
            Box(
                modifier = Modifier
                    .size(width = 72.dp, height = 96.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .let { if (brush != null) it.background(brush) else it.background(ThemeColors.cardBackground) }
                    .border(if (selected) 2.dp else 1.dp, if (selected) ThemeColors.accent else ThemeColors.divider, RoundedCornerShape(12.dp))
                    .clickable(enabled = enabled, onClick = onClick),
                contentAlignment = Alignment.Center,
            ) { content() }
            Spacer(Modifier.height(4.dp))
            Text(label, color = if (selected) ThemeColors.accent else ThemeColors.subText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    /** The built-in backgrounds as cells; the first cell clears the background, the last imports one. */
    @JvmStatic
    @Composable
    fun backgroundGrid(
        title: String,
        backgrounds: List<ThemeBackground>,
        selected: String?,
        onClear: () -> Unit,
        onSelect: (String) -> Unit,
        onLongPress: (String) -> Unit,
        onRemove: (String) -> Unit,
        onImport: () -> Unit,
    ) {
        // The title comes from the caller, so Java screens can reuse the grid under their own
        // heading.
        sectionTitle(title)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The clear cell is selected exactly when the selected id is null.
            item { bgCellFrame(selected == null, stringResource(R.string.theme_center_bg_none), onClear, null, content = ComposableLambdas4.lambda1 as @Composable () -> Unit) }
            // A cell is selected when its theme id equals the selected id. Its gradient runs top
            // to bottom through the background's colours.
            items(backgrounds) { bg ->
                bgCellFrame(bg.themeId == selected, bg.displayName, { onSelect(bg.themeId) }, Brush.verticalGradient(bg.colors)) {
                    // `Color.Unspecified` draws the image with its own colours instead of tinting
                    // it.
                    bg.imageRes?.let { Icon(painterResource(it), contentDescription = null, tint = Color.Unspecified, modifier = Modifier.size(48.dp)) }
                }
            }
            // The import cell is never shown as selected.
            item { bgCellFrame(false, "+", onImport, null) { Text("+", color = ThemeColors.accent, fontSize = 22.sp) } }
        }
    }

    /** Card textures from [CardTextureCatalog]; the first cell means no texture (null). */
    @JvmStatic
    @Composable
    fun cardTextureRow(selected: Int?, onSelect: (Int?) -> Unit) {
        // The "none" cell comes first, then one cell for each texture in the catalog.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Selected when the selected texture is null; a tap sends null.
            item { pickCell(stringResource(R.string.theme_center_bg_none), selected == null, { onSelect(null) }, content = ComposableLambdaWrapper(5) as @Composable BoxScope.() -> Unit) }
            // The texture cells (LazyItemContent3's default kind; a tap is LambdaAction 17).
            val textures = CardTextureCatalog.entries.filterIsInstance<CardTexture>()
            // Entries that are not `CardTexture` are dropped; cells are built by index with the
            // current Composer.
            items(textures.size) { LazyItemContent3(textures, selected, onSelect, 5).invoke(this, it, currentComposer, 0) }
        }
    }

    /**
     * Mascot choice: the on/off switch, the "none" cell and one cell per pack. [slotsOff] names the
     * scenes switched off; [onSlot] turns a scene on or off, [onRemove] deletes an imported pack.
     */
    @JvmStatic
    @Composable
    fun mascotSection(
        title: String,
        packs: List<CustomMascotPack>,
        enabled: Boolean,
        slotsOff: Set<String>,
        onToggle: (Boolean) -> Unit,
        onSelect: (String?) -> Unit,
        onSlot: (String, Boolean) -> Unit,
        onRemove: (String) -> Unit,
    ) {
        // The selected pack is read from ThemePrefs directly, not passed in, so Java callers need
        // not supply it.
        val selectedPackId by ThemePrefs.mascotPackIdFlow.collectAsStateWithLifecycle()
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = ThemeColors.subText, fontSize = 13.sp, modifier = Modifier.weight(1f))
            // The switch hands the new checked state to `onToggle`; the checked state shown comes
            // only from `enabled`.
            Switch(checked = enabled, onCheckedChange = onToggle)
        }
        // The cells (ActionSwitch kind 15): "none" (it sends ""), the built-in packs, then the imported ones.
        val context = LocalContext.current
        // The cells send ids as strings, and an empty id becomes null: "" gives onSelect(null),
        // "abc" gives onSelect("abc").
        val onPick = { id: String -> onSelect(id.ifEmpty { null }) }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A fixed key keeps the "none" cell's state apart from the pack cells.
            item(key = "__none__") { SheetContentLambda(1, selectedPackId, onPick).invoke(this, currentComposer, 0) }
            // Keys come from `PropertyExtractor`, and `!!` throws if it yields null for a set.
            items(mascotSets.size, key = { PropertyExtractor(11).invoke(mascotSets[it])!! }) {
                LazyItemContent7(mascotSets, selectedPackId, onPick, 2).invoke(this, it, currentComposer, 0)
            }
            items(packs.size, key = { PropertyExtractor(12).invoke(packs[it])!! }) {
                // `orEmpty()` turns no selection into "", which no imported pack's cell matches
                // unless its own id is empty.
                ClassicLazyItemContent(packs, selectedPackId.orEmpty(), onPick, { pack: CustomMascotPack -> onRemove(pack.id) }, context, 1).invoke(this, it, currentComposer, 0)
            }
        }
        // The scene chips (ComposableSwitchLambda kind 1): scenes switched off are muted, the shown ones
        // accented; a tap passes whether the scene is shown now.
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.padding(top = 8.dp)) {
            // A scene whose name is in `slotsOff` is passed as shown = false, so a tap calls
            // onSlot(name, true) and turns it on; a shown scene gets onSlot(name, false). The
            // accent is passed as its packed Color value.
            ComposableSwitchLambda(1, MascotScene.entries.filterTo(HashSet()) { it.name in slotsOff }, { scene: MascotScene, shown: Boolean -> onSlot(scene.name, !shown) }, ThemeColors.accent.value.toLong()).invoke(this, currentComposer, 0)
        }
    }

    /** A preset skin card: its preview colours as a gradient, its name and description. */
    @JvmStatic
    @Composable
    fun ThemePackCard(skin: ThemeSkin, selected: Boolean, onClick: () -> Unit) {
        // A null preview list counts as empty, and elements that are not `Color` are dropped.
        val colors = (skin.previewColors ?: emptyList<Any>()).filterIsInstance<Color>()
        // With fewer than two colours, the card falls back to an accent-to-card gradient. For
        // example, one preview colour is not used at all.
        val brush = if (colors.size >= 2) Brush.linearGradient(colors) else Brush.linearGradient(listOf(ThemeColors.accent, ThemeColors.cardBackground))
        // The texture image, when the skin has one, is drawn at 40dp in its own colours.
        bgCellFrame(selected, skin.displayName, onClick, brush) {
            skin.cardTextureRes?.let { Icon(painterResource(it), contentDescription = null, tint = Color.Unspecified, modifier = Modifier.size(40.dp)) }
        }
    }

    /** A skin the user saved; [onDelete] removes it. */
    @JvmStatic
    @Composable
    fun customSkinCard(skin: ContextHolder, selected: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
        // The Box stacks the delete badge over the cell's top-end corner.
        Box {
            bgCellFrame(selected, skin.name, onClick, null) {
                // Shows the first two characters of the name; a shorter name is shown whole, and
                // an empty name shows nothing.
                Text(skin.name.take(2), color = ThemeColors.accent, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            deleteBadge(onDelete, Modifier.align(Alignment.TopEnd))
        }
    }

    /** A background picture the user imported, shown from its file; [onDelete] removes it. */
    @JvmStatic
    @Composable
    fun CustomBgCell(bg: CustomBackground, selected: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
        val context = LocalContext.current
        Box {
            bgCellFrame(selected, bg.id, onClick, null) {
                // The file comes from ThemePrefs by file name; Crop fills the frame and cuts off
                // whatever lies outside it.
                AsyncImage(model = ThemePrefs.getCustomBgFile(context, bg.fileName), contentDescription = null,
                    contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
            }
            deleteBadge(onDelete, Modifier.align(Alignment.TopEnd))
        }
    }

    @Composable
    private fun deleteBadge(onDelete: () -> Unit, modifier: Modifier) {
        // Padding comes before size, so the 2dp inset lies outside the 18dp circle. Clipping
        // before the background and click keeps both the fill and the touch feedback round.
        Box(
            modifier.padding(2.dp).size(18.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.45f)).clickable(onClick = onDelete),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White, modifier = Modifier.size(12.dp))
        }
    }

    /** An icon set: its name in a cell, accented when chosen. */
    @JvmStatic
    @Composable
    fun iconSetCard(set: IconPickerState, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
        // The caller's modifier goes on the wrapping Box, so the caller can size and place the
        // cell without reaching into `pickCell`.
        Box(modifier) {
            // The cell's content is the set name's first character, in the accent colour.
            pickCell(set.displayName, selected, onClick) {
                Text(set.displayName.take(1), color = ThemeColors.accent, fontSize = 20.sp, modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    /** A management row: icon, text and chevron-free click target in [tint]. */
    @JvmStatic
    @JvmName("manageRow")
    @Composable
    fun manageRow(icon: ImageVector, text: String, tint: Color, onClick: () -> Unit) {
        // Clipping before `clickable` keeps the touch feedback inside the rounded corners. Padding
        // after it makes the padded area part of the touch target.
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(text, color = tint, fontSize = 14.sp)
        }
    }
}
