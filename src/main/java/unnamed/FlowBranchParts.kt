package unnamed

import android.content.Context

// The values FlowBranchCollector's branches read, with only the members they call.

/** A source's row in the per-source lookup (case 7): its matches and whether its search came back. */
data class LookupRow(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val matches: List<VideoItem>,
    @JvmField val loaded: Boolean,
)

/** The favorites folder pager's state (case 4): the folder now selected. */
interface FolderUiState {
    val selectedFolderId: String?
}

/** Selects a favorites folder by id (case 4). */
interface FolderSelector {
    fun select(folderId: String)
}

/** A section of a section pager (case 8). */
interface Section

/** The section pager's state (case 8): the section now shown. */
interface SectionState {
    val current: Section?
}

/** Selects a section, with or without animating to it (case 8). */
interface SectionController {
    fun select(section: Section, animate: Boolean)
}

/** The remote source config as case 5 fingerprints it. */
interface ConfigSnapshot {
    val config: SourceConfigData
}

interface SourceConfigData {
    val version: Any?
    val names: List<String>
    val labels: List<String>
    val entries: List<SourceConfigEntry>
    val ids: List<String>
}

/** One source the config offers: its id, version and script address. */
interface SourceConfigEntry {
    val id: String
    val version: Any?
    val source: String
}

/**
 * The source ids the remote config offered (case 5 registers each entry with a script address),
 * kept in preferences. It has changes while a registered source is not installed yet.
 */
class ConfigStore(private val context: Context) {
    private val prefs = context.getSharedPreferences("lanerc_config_sources", 0)

    fun register(id: String) {
        val ids = prefs.getStringSet("ids", emptySet()).orEmpty()
        if (id !in ids) prefs.edit().putStringSet("ids", ids + id).apply()
    }

    fun hasChanges(): Boolean =
        prefs.getStringSet("ids", emptySet()).orEmpty().any { !SourceManager.hasSource(context, it) }

    companion object {
        @JvmField
        @Volatile
        var instance: ConfigStore? = null
    }
}
