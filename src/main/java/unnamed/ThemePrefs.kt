/*
 * Holds the theme choices as one set of state flows whose values mirror the stored preferences.
 * ensureLoaded fills every flow from storage once. Each setter then goes through edit, which loads
 * first if needed and saves asynchronously, and only after that publishes the new value. Custom
 * backgrounds are kept by name in the background dir, and the selected one is copied over the
 * fixed custom_bg file. revisionState is bumped so image loaders re-read that file under the
 * unchanged id "custom". Saved skins are applied through the same setters, so each of their fields
 * is stored and published like a manual change.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The theme center's stored choices (palette, light/dark, icon set, page background and dim,
 * card style/alpha/texture, mascot pack and its switches), kept in the `lanerc_theme`
 * preferences and published as flows that LanercTheme and the themed backgrounds collect.
 * Custom backgrounds and mascot packs live as files under files/theme_bg and files/mascot_packs.
 */
object ThemePrefs {
    private const val PREFS = "lanerc_theme"
    @Volatile private var prefs: SharedPreferences? = null

    /**
     * The starting values match the fallbacks in ensureLoaded, so anything collecting before the
     * first load sees the same values as a fresh install.
     */
    @JvmField val paletteIdState = MutableStateFlow("bubblegum")
    @JvmField val darkModeState = MutableStateFlow(ThemeMode.SYSTEM)
    @JvmField val iconSetIdState = MutableStateFlow("default")
    @JvmField val backgroundIdState = MutableStateFlow<String?>(null)
    @JvmField val backgroundDimState = MutableStateFlow(0.25f)
    /**
     * Null when no card style is stored or when the stored text fails to parse.
     */
    @JvmField val cardStyleState = MutableStateFlow<BackgroundSpec?>(null)
    @JvmField val cardAlphaState = MutableStateFlow(1f)
    /**
     * 0 stands for no texture; setCardTexture stores a null resource id as 0.
     */
    @JvmField val cardTextureState = MutableStateFlow(0)
    @JvmField val mascotPackIdState = MutableStateFlow<String?>(null)
    @JvmField val mascotEnabledState = MutableStateFlow(true)
    /**
     * Scenes whose mascot is hidden; an empty set means the mascot shows in every scene.
     */
    @JvmField val mascotSlotsOffState = MutableStateFlow<Set<MascotScene>>(emptySet())
    @JvmField val customMascotPacksState = MutableStateFlow<List<CustomMascotPack>>(emptyList())
    /**
     * File name of the chosen custom background, as stored under custom_bg_selected by
     * selectCustomBackground.
     */
    @JvmField val customBgSelectedState = MutableStateFlow<String?>(null)
    /** Saved custom background pictures (id and file name under the background dir). */
    @JvmField val customBgListState = MutableStateFlow<List<CustomBackground>>(emptyList())
    /** Skins the user saved or imported (theme center "my skins"). */
    @JvmField val customSkinsState = MutableStateFlow<List<ContextHolder>>(emptyList())
    /**
     * Private, so it changes only through bumpRevision; its value matters only as a change, not as
     * a count.
     */
    private val revisionState = MutableStateFlow(0)

    @JvmField val paletteIdFlow: StateFlow<String> = paletteIdState.asStateFlow()
    @JvmField val darkModeFlow: StateFlow<ThemeMode> = darkModeState.asStateFlow()
    @JvmField val iconSetIdFlow: StateFlow<String> = iconSetIdState.asStateFlow()
    @JvmField val backgroundDimFlow: StateFlow<Float> = backgroundDimState.asStateFlow()
    @JvmField val cardAlphaFlow: StateFlow<Float> = cardAlphaState.asStateFlow()
    @JvmField val mascotPackIdFlow: StateFlow<String?> = mascotPackIdState.asStateFlow()
    @JvmField val mascotEnabledFlow: StateFlow<Boolean> = mascotEnabledState.asStateFlow()
    @JvmField val mascotSlotsOffFlow: StateFlow<Set<MascotScene>> = mascotSlotsOffState.asStateFlow()
    @JvmField val customMascotPacksFlow: StateFlow<List<CustomMascotPack>> = customMascotPacksState.asStateFlow()

    /** The custom mascot pack [id], or null. */
    @JvmStatic fun findMascotPack(id: String?): CustomMascotPack? = customMascotPacksState.value.firstOrNull { it.id == id }

    /**
     * These return the mutable flows typed as StateFlow, which gives callers the same objects as
     * the fields without the setter type.
     */
    @JvmStatic fun getBackgroundIdFlow(): StateFlow<String?> = backgroundIdState
    @JvmStatic fun getBackgroundDimFlow(): StateFlow<Float> = backgroundDimState
    @JvmStatic fun getCardStyleFlow(): StateFlow<BackgroundSpec?> = cardStyleState
    @JvmStatic fun getCardAlphaFlow(): StateFlow<Float> = cardAlphaState
    @JvmStatic fun getCardTextureFlow(): StateFlow<Int> = cardTextureState
    /** Bumped when a custom image changes under the same id, so image loaders reload it. */
    @JvmStatic fun getRevisionFlow(): StateFlow<Int> = revisionState
    /**
     * Each call adds one, for example 3 becomes 4, which collectors see as a new value.
     */
    @JvmStatic fun bumpRevision() { revisionState.value = revisionState.value + 1 }

    /** Reads the stored choices once. */
    @JvmStatic fun ensureLoaded(context: Context) {
        // Fast path without the lock once loading has finished.
        if (prefs != null) return
        synchronized(this) {
            // Second check under the lock, so two threads that both passed the first check load
            // only once.
            if (prefs != null) return
            // applicationContext keeps the object from holding on to an activity.
            val p = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            paletteIdState.value = p.getString("palette_id", "bubblegum") ?: "bubblegum"
            // An unknown stored name makes valueOf throw, and runCatching turns that into SYSTEM;
            // for example, a stored "AUTO" reads as SYSTEM.
            darkModeState.value = runCatching { ThemeMode.valueOf(p.getString("dark_mode", "SYSTEM")!!) }.getOrDefault(ThemeMode.SYSTEM)
            iconSetIdState.value = p.getString("icon_set_id", "default") ?: "default"
            backgroundIdState.value = p.getString("background_id", null)
            backgroundDimState.value = p.getFloat("background_dim", 0.25f)
            // A card style that fails to parse leaves the flow null instead of stopping the load.
            cardStyleState.value = runCatching { AppHelper.parseBackground(p.getString("card_style", null)) }.getOrNull()
            cardAlphaState.value = p.getFloat("card_alpha", 1f)
            cardTextureState.value = p.getInt("card_texture", 0)
            mascotPackIdState.value = p.getString("mascot_pack_id", null)
            mascotEnabledState.value = p.getBoolean("mascot_enabled", true)
            // Stored names that match no current MascotScene entry are dropped without error.
            mascotSlotsOffState.value = (p.getStringSet("mascot_slots_off", emptySet()) ?: emptySet())
                .mapNotNull { name -> MascotScene.entries.firstOrNull { it.name == name } }.toSet()
            customBgSelectedState.value = p.getString("custom_bg_selected", null)
            // Any malformed JSON leaves that list empty rather than failing the whole load; one
            // bad entry empties its whole list.
            customBgListState.value = runCatching { readBackgrounds(p.getString("custom_bgs", null)) }.getOrDefault(emptyList())
            customSkinsState.value = runCatching { readSkins(p.getString("custom_skins", null)) }.getOrDefault(emptyList())
            customMascotPacksState.value = runCatching { readMascotPacks(p.getString("mascot_packs", null)) }.getOrDefault(emptyList())
            // Set last, after all flows hold their stored values.
            prefs = p
        }
    }

    /**
     * Loads before writing so prefs!! cannot be null. apply() saves in the background, so a
     * setter's flow update does not wait for the disk write.
     */
    private fun edit(context: Context, block: SharedPreferences.Editor.() -> Unit) {
        ensureLoaded(context)
        prefs!!.edit().apply(block).apply()
    }

    /**
     * Each setter stores the value first and then publishes it to its flow.
     */
    @JvmStatic fun setPaletteId(context: Context, id: String) { edit(context) { putString("palette_id", id) }; paletteIdState.value = id }
    @JvmStatic fun setDarkMode(context: Context, mode: ThemeMode) { edit(context) { putString("dark_mode", mode.name) }; darkModeState.value = mode }
    @JvmStatic fun setThemeMode(context: Context, mode: ThemeMode) = setDarkMode(context, mode)
    @JvmStatic fun setIconSetId(context: Context, id: String) { edit(context) { putString("icon_set_id", id) }; iconSetIdState.value = id }
    /**
     * A null id passed to putString removes the key, so the next load reads the null fallback.
     */
    @JvmStatic fun setBackgroundId(context: Context, id: String?) { edit(context) { putString("background_id", id) }; backgroundIdState.value = id }
    @JvmStatic fun setBackgroundDim(context: Context, dim: Float) {
        // Limited to 0–0.6; for example, 0.9 is stored as 0.6 and -0.1 as 0.
        val v = dim.coerceIn(0f, 0.6f)
        edit(context) { putFloat("background_dim", v) }; backgroundDimState.value = v
    }
    @JvmStatic fun setCardStyle(context: Context, style: BackgroundSpec) { edit(context) { putString("card_style", style.describe()) }; cardStyleState.value = style }
    @JvmStatic fun setCardAlpha(context: Context, alpha: Float) {
        // Limited to 0.3–1; for example, 0.1 is stored and published as 0.3.
        val v = alpha.coerceIn(0.3f, 1f)
        edit(context) { putFloat("card_alpha", v) }; cardAlphaState.value = v
    }
    @JvmStatic fun setCardTexture(context: Context, resId: Int?) { edit(context) { putInt("card_texture", resId ?: 0) }; cardTextureState.value = resId ?: 0 }
    @JvmStatic fun setMascotPackId(context: Context, id: String?) { edit(context) { putString("mascot_pack_id", id) }; mascotPackIdState.value = id }
    @JvmStatic fun setMascotEnabled(context: Context, enabled: Boolean) { edit(context) { putBoolean("mascot_enabled", enabled) }; mascotEnabledState.value = enabled }
    /** Shows ([on]) or hides the mascot in [scene]; the hidden scenes are stored as `mascot_slots_off`. */
    @JvmStatic fun setMascotSlotOn(context: Context, scene: MascotScene, on: Boolean) {
        // Removes the scene from the hidden set to show it, or adds it to hide it; repeating the
        // same call leaves the set unchanged.
        val off = if (on) mascotSlotsOffState.value - scene else mascotSlotsOffState.value + scene
        // Saved as a set of enum names, which ensureLoaded maps back to scenes.
        edit(context) { putStringSet("mascot_slots_off", off.mapTo(HashSet()) { it.name }) }; mascotSlotsOffState.value = off
    }

    /**
     * Treats a missing key and a JSON null alike as Kotlin null; plain getString would return the
     * text "null" for a JSON null.
     */
    private fun JSONObject.str(key: String): String? = if (!has(key) || isNull(key)) null else getString(key)

    /**
     * A missing id or name throws, and the runCatching in ensureLoaded then yields an empty skin
     * list.
     */
    private fun readSkins(json: String?): List<ContextHolder> {
        if (json.isNullOrBlank()) return emptyList()
        val arr = JSONArray(json)
        return (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            // Fallbacks are dim 0.25, mascot shown and alpha 1.0, matching the flow defaults; a
            // missing texture key gives null.
            ContextHolder(
                o.getString("id"), o.getString("name"), o.str("palette"),
                o.str("dark")?.let { d -> ThemeMode.entries.firstOrNull { it.name == d } },
                o.str("bg"), o.optDouble("dim", 0.25).toFloat(), o.str("icon"),
                o.str("card")?.let { AppHelper.parseBackground(it) },
                o.str("bgFile"), o.str("cardFile"), o.str("mascot"), o.optBoolean("mascotOn", true),
                o.optDouble("alpha", 1.0).toFloat(), if (o.has("texture")) o.getInt("texture") else null,
            )
        }
    }

    /**
     * Each entry needs both id and file, or the whole list reads as empty.
     */
    private fun readBackgrounds(json: String?): List<CustomBackground> {
        if (json.isNullOrBlank()) return emptyList()
        val arr = JSONArray(json)
        return (0 until arr.length()).map { i -> arr.getJSONObject(i).let { CustomBackground(it.getString("id"), it.getString("file")) } }
    }

    /** Stores [customBgListState] in the theme preferences. */
    @JvmStatic fun saveCustomBackgrounds(context: Context) {
        val arr = JSONArray()
        // Keeps list order; the field "file" holds fileName, which readBackgrounds reads back.
        customBgListState.value.forEach { arr.put(JSONObject().put("id", it.id).put("file", it.fileName)) }
        edit(context) { putString("custom_bgs", arr.toString()) }
    }

    private fun readMascotPacks(json: String?): List<CustomMascotPack> {
        if (json.isNullOrBlank()) return emptyList()
        val arr = JSONArray(json)
        return (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            // slots is required; a pack without it throws and empties the pack list on load.
            val slots = o.getJSONObject("slots")
            val map = LinkedHashMap<MascotScene, String>()
            // Slot keys that match no MascotScene name are skipped; the others keep their JSON key
            // order.
            slots.keys().forEach { k -> MascotScene.entries.firstOrNull { it.name == k }?.let { map[it] = slots.getString(k) } }
            CustomMascotPack(o.getString("id"), o.getString("name"), map)
        }
    }

    /** Stores [customSkinsState] in the theme preferences. */
    @JvmStatic fun saveCustomSkins(context: Context) {
        // Built anew from the current list and replaces the whole stored skin list.
        val arr = JSONArray()
        customSkinsState.value.forEach { s ->
            arr.put(JSONObject().apply {
                // JSONObject.put with a null value removes the key, so absent fields are left out
                // and read back as null by str.
                put("id", s.id); put("name", s.name); put("palette", s.paletteId); put("dark", s.darkMode?.name)
                put("bg", s.backgroundId); put("dim", s.dim.toDouble()); put("icon", s.iconSetId)
                put("card", s.cardStyle?.describe()); put("bgFile", s.bgSnapshotFile); put("cardFile", s.cardSnapshotFile)
                put("mascot", s.mascotPackId); put("mascotOn", s.mascotEnabled); put("alpha", s.cardAlpha.toDouble())
                // The texture key is written only when a resource id is set, matching the
                // has("texture") check on read.
                s.cardTextureRes?.let { put("texture", it) }
            })
        }
        edit(context) { putString("custom_skins", arr.toString()) }
    }

    /** Stores [customMascotPacksState] (pack id, name and scene picture file names). */
    @JvmStatic fun saveMascotPacks(context: Context) {
        val arr = JSONArray()
        customMascotPacksState.value.forEach { pack ->
            val slots = JSONObject()
            (pack.slots as? Map<*, *>)?.forEach { (k, v) -> if (k != null && v != null) slots.put((k as? MascotScene)?.name ?: k.toString(), v.toString()) }
            // displayName is written as "name", which readMascotPacks passes back as the pack's
            // name.
            arr.put(JSONObject().apply { put("id", pack.id); put("name", pack.displayName); put("slots", slots) })
        }
        edit(context) { putString("mascot_packs", arr.toString()) }
    }

    /** Dark when chosen, or when following a system that is in night mode. */
    @JvmStatic fun isDarkTheme(context: Context): Boolean {
        ensureLoaded(context)
        // Loaded first, so the stored choice is used even when this is the first call.
        return when (darkModeState.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            // The mask keeps only the night-mode bits of uiMode before comparing.
            ThemeMode.SYSTEM -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }

    // ---- files ----
    @JvmStatic fun getThemeBgDir(context: Context): File = File(context.applicationContext.filesDir, "theme_bg").apply { mkdirs() }
    /**
     * mkdirs runs on every call, so the folder is created the first time it is requested.
     */
    @JvmStatic fun getMascotPacksDir(context: Context): File = File(context.applicationContext.filesDir, "mascot_packs").apply { mkdirs() }
    /** The picture behind background id "custom". */
    @JvmStatic fun getBackgroundFile(context: Context): File = File(getThemeBgDir(context), "custom_bg")
    /** A saved custom background by name, or null for a blank or unsafe name. */
    @JvmStatic fun getCustomBgFile(context: Context, name: String?): File? {
        // Rejects separators and "..", so the file stays directly inside theme_bg; for example,
        // "../x" gives null.
        if (name.isNullOrBlank() || name.contains('/') || name.contains("..")) return null
        return File(getThemeBgDir(context), name)
    }

    /** Copies through a temp file and a rename, so readers never see a half-written file. */
    @JvmStatic fun copyFileAtomically(src: File, dst: File) {
        // The temp file sits beside dst in the same folder, so the rename stays within one
        // directory.
        val tmp = File(dst.parentFile, dst.name + ".tmp")
        src.inputStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
        // If the first rename fails, for example because dst already exists, dst is deleted and
        // the rename tried once more.
        if (!tmp.renameTo(dst)) {
            dst.delete()
            tmp.renameTo(dst)
        }
    }

    /** Makes [file] (already under the background dir) the page background. */
    @JvmStatic fun addBackgroundFile(context: Context, file: File): File {
        // Listed with the saved custom backgrounds (id = file name), which SettingsActionHandler 26 selects and ActionTask deletes.
        if (customBgListState.value.none { it.fileName == file.name }) { customBgListState.value = customBgListState.value + CustomBackground(file.name, file.name); saveCustomBackgrounds(context) }
        // Runs even when the file was already listed, so adding a known file re-selects it.
        selectCustomBackground(context, file.name)
        return file
    }

    /** Shows the saved custom background [nameOrPath] behind the pages. */
    @JvmStatic fun selectCustomBackground(context: Context, nameOrPath: String) {
        // An absolute path is used as given; anything else is resolved as a name in the background
        // dir, and an unsafe name returns without changing anything.
        val src = File(nameOrPath).takeIf { it.isAbsolute } ?: getCustomBgFile(context, nameOrPath) ?: return
        val target = getBackgroundFile(context)
        // The copy is skipped when the source already is the custom_bg file.
        if (src.absolutePath != target.absolutePath) copyFileAtomically(src, target)
        // Only the file name is stored, even when an absolute path was passed.
        edit(context) { putString("custom_bg_selected", src.name) }
        customBgSelectedState.value = src.name
        setBackgroundId(context, "custom")
        // The revision is bumped because the id was possibly "custom" already, and loaders would
        // otherwise keep the old picture.
        bumpRevision()
    }

    /** Copies the picture at [uri] into the background dir as [name] and shows it; null on failure. */
    @JvmStatic fun importBackground(context: Context, uri: Uri, name: String): File? = runCatching {
        // runCatching is inline, so this return leaves importBackground with null before anything
        // is copied.
        val dst = getCustomBgFile(context, name) ?: return null
        // A null stream fails the !!, and runCatching turns that failure into a null result.
        context.contentResolver.openInputStream(uri)!!.use { input -> dst.outputStream().use { input.copyTo(it) } }
        // Passes the absolute path so selectCustomBackground takes it as is.
        selectCustomBackground(context, dst.absolutePath)
        dst
    }.getOrNull()

    /**
     * Applies a saved custom skin: palette, light/dark, icon set, page background (its saved
     * picture when it has one), dim, card style/alpha/texture and mascot choice. The picture copy
     * runs on the IO dispatcher.
     */
    suspend fun applySkin(context: Context, skin: ContextHolder) = withContext(Dispatchers.IO) {
        // Null skin fields leave the current palette, mode and icon set unchanged.
        skin.paletteId?.let { setPaletteId(context, it) }
        skin.darkMode?.let { setDarkMode(context, it) }
        skin.iconSetId?.let { setIconSetId(context, it) }
        val picture = skin.bgSnapshotFile
        // The saved picture is used only when its name is safe and the file still exists;
        // otherwise the skin's background id is set, and a null id clears the stored background.
        if (!picture.isNullOrBlank() && getCustomBgFile(context, picture)?.exists() == true) {
            selectCustomBackground(context, picture)
        } else {
            setBackgroundId(context, skin.backgroundId)
        }
        setBackgroundDim(context, skin.dim)
        skin.cardStyle?.let { setCardStyle(context, it) }
        setCardAlpha(context, skin.cardAlpha)
        // A skin without a texture resets the texture to none.
        setCardTexture(context, skin.cardTextureRes ?: 0)
        // Set even when null, unlike the palette, so applying a skin without a mascot pack clears
        // the current one.
        setMascotPackId(context, skin.mascotPackId)
        setMascotEnabled(context, skin.mascotEnabled)
    }

    /** Applies the stored light/dark choice to [activity]'s window before its first frame. */
    @JvmField val applier = Applier()

    class Applier {
        // Goes through isDarkTheme, which loads the preferences if needed.
        fun apply(activity: Activity) {
            val dark = isDarkTheme(activity)
            // Uses the fixed dark color for dark mode and opaque white otherwise.
            activity.window.decorView.setBackgroundColor(if (dark) 0xFF14161A.toInt() else 0xFFFFFFFF.toInt())
        }
    }
}
