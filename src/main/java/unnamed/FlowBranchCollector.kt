/*
 * Implements several unrelated flow collectors in one class: `emit` switches on `kind` and casts
 * the three untyped slots to whatever that branch needs. Some branches keep their state in `Ref`
 * objects held in a slot, so a value stored during one emit is still there on the next emit to the
 * same collector. Other branches read Compose state and call a view model, selector or controller.
 * Branch 5 also fetches the `ConfigStore` singleton through `storeOf`. Kinds other than 0 to 8
 * forward to a downstream collector inside a given coroutine context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.rentalio.anime.LanercApp
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * 多个收集分支合并而成的 FlowCollector。
 *
 * [kind] 选择分支；[first]/[second]/[third] 是该分支捕获的值。
 */
class FlowBranchCollector(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds kind 9, which falls to the `else` branch: `emitContext` goes in `first` and
     * `downstream` in `third`, matching that branch's casts, and `second` stays null.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(9, emitContext, null, downstream)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The slot casts are unchecked, so a `kind` paired with slots of the wrong types fails
        // with a `ClassCastException` only when a value is emitted.
        when (kind) {
            // 0：页码（从 1 开始）与当前页不同且计数为 0 时通知控制器。
            0 -> {
                // Turns the zero-based index into a one-based page: index 2 becomes page 3.
                val page = (value as Number).toInt() + 1
                // `selectDay` is called only while the counter is 0 and the page differs from the
                // selected one; with day 3 already selected, index 2 does nothing.
                if ((second as MutableIntState).intValue == 0 && page != (third as State<CalendarUi>).value.selected) {
                    (first as WeekScheduleViewModel).selectDay(page)
                }
            }

            // 1：按键去重后转发。
            1 -> {
                val distinct = first as DistinctFlow
                val previousKey = second as Ref.ObjectRef<Any?>
                val key = distinct.keySelector.invoke(value)
                val previous = previousKey.element
                // The first value always passes, because the stored key starts as the `NO_VALUE`
                // sentinel. After that, a value passes only when `areEquivalent` reports false.
                // The stored key changes only when a value is forwarded.
                if (previous === DistinctFlow.NO_VALUE || !(distinct.areEquivalent.invoke(previous, key) as Boolean)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            // 2：跳过谓词成立的前缀元素。
            2 -> {
                val ref = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // Once the predicate returns false, the flag stays set and later values are
                // forwarded without calling the predicate again. The value that ended the prefix
                // is forwarded too.
                if (ref.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    ref.element = true
                    downstream.emit(value)
                }
            }

            // 3：计数未达上限时转发，否则转发后中止收集。
            3 -> {
                val ref = first as Ref.IntRef
                val downstream = second as FlowCollector<Any?>
                // This is a pre-increment: a counter starting at -2 forwards the first two values
                // directly (-1, then 0), and from the third value on (1) it goes through
                // `CloseableUtils.emitValue`. A counter starting at 0 never forwards directly.
                if (++ref.element < 1) {
                    downstream.emit(value)
                } else {
                    CloseableUtils.emitValue(downstream, value, third)
                }
            }

            // 4：按下标选中文件夹。
            4 -> {
                val i = (value as Number).toInt()
                val folders = first as List<*>
                val folderId = (folders.getOrNull(i) as FavFolder?)?.id
                // `getOrNull` turns an index out of range into null, so nothing is selected. An id
                // equal to the current selection is also skipped.
                if (folderId != null) {
                    if (folderId != (third as State<FolderUiState>).value.selectedFolderId) (second as FolderSelector).select(folderId)
                }
            }

            // 5：配置指纹变化时检查更新并登记条目。
            5 -> {
                val r = value as ConfigSnapshot
                val b = StringBuilder()
                b.append(r.config.version).append('|')
                for (name in r.config.names) b.append(name).append(',')
                b.append('|')
                for (label in r.config.labels) b.append(label).append(',')
                b.append('|')
                for (entry in r.config.entries) b.append(entry.id).append(':').append(entry.version).append(';')
                b.append('|')
                for (id in r.config.ids) b.append(id).append(',')
                // The fingerprint is built as version|names,|labels,|id:version;|ids,. Version 2,
                // names [a], no labels, entry x at version 1 and ids [x] give "2|a,||x:1;|x,".
                val fp = b.toString()
                val ref = first as Ref.ObjectRef<String?>
                // Skipping equal fingerprints means a repeated identical snapshot does no store or
                // source work.
                if (fp != ref.element) {
                    ref.element = fp
                    val app = third as LanercApp
                    // A failure while reading the store counts as no changes.
                    val hasChanges = runCatching { storeOf(app).hasChanges() }.getOrDefault(false)
                    // Ids the config lists that are not installed, and installed ones it no longer lists.
                    val localIds = runCatching { SourceManager.getAllSources(app).map { it.key } }.getOrDefault(emptyList())
                    // With config ids [a, b] and local keys [b, c], `added` is [a] and `removed`
                    // is [c].
                    val added = r.config.ids.filter { it !in localIds }
                    val removed = localIds.filter { it !in r.config.ids }
                    val currentId = SourceManager.getCurrentSourceKey(app)
                    var resolved = false
                    // The current source is resolved only when its key is non-empty, listed in the
                    // config and not present locally. `resolved` is true only if the call neither
                    // throws nor returns null.
                    if (!currentId.isNullOrEmpty() && r.config.ids.contains(currentId) && !SourceManager.hasSource(app, currentId)) {
                        resolved = runCatching { SourceManager.resolveSource(app, currentId, true, false) }.getOrNull() != null
                    }
                    // A sync is the sources' change signal, which makes the source lists reload.
                    if (hasChanges || resolved || added.isNotEmpty() || removed.isNotEmpty()) {
                        SourceManager.incrementChangeCounter()
                    }
                    val store = storeOf(app)
                    // Registration runs on every fingerprint change, whether or not the counter
                    // was incremented. Entries with a blank id or blank source are skipped.
                    for (entry in r.config.entries) {
                        if (entry.id.isNotBlank() && entry.source.isNotBlank()) store.register(entry.id)
                    }
                }
            }

            // 6：处理服务端事件并提示。
            6 -> {
                val ctx = first as Context
                val payload = value as JoinResponse
                val kind = payload.state
                val msg = payload.message
                // ROOM_LOCKED events are dropped without a notice while the room is already
                // locked.
                // (A room with a password is the locked one.)
                if (kind == "ROOM_LOCKED" && RoomSyncManager.roomPassword.isNotEmpty()) return
                // Each case still shows `msg` as a toast.
                when (kind) {
                    "ep_result" -> {
                        // The host answered: the pending episode requests held in second are done.
                        (second as? MutableCollection<*>)?.clear()
                        AppHelper.showToast(ctx, msg, false)
                    }
                    "RATE_CLAMPED" -> {
                        val controls = third as PlayerState3
                        runCatching {
                            // The speed is reset to 1 only when it is not already 1. If this
                            // throws, the error is swallowed and the toast is still shown.
                            if (controls.engine.getPlaybackSpeed() != 1f) controls.onPlaybackSpeed.invoke(1f)
                        }
                        AppHelper.showToast(ctx, msg, false)
                    }
                    else -> AppHelper.showToast(ctx, msg, false)
                }
            }

            // 7：按标题与 seed 的匹配度为对应行挑选候选项（最多 6 个）。
            7 -> {
                val r0 = value as SourceResult2
                // Results whose key equals `first` are ignored. An empty or blank seed gives no
                // matches, but it still updates the row.
                if (r0.sourceKey != (first as String)) {
                    val seed = second as String
                    val query = seed.trim().lowercase(Locale.ROOT)
                    val matches = if (query.isEmpty()) emptyList() else {
                        (r0.items as List<VideoItem>).mapNotNull { candidate ->
                            val title = candidate.name.orEmpty().trim().lowercase(Locale.ROOT)
                            if (title.isBlank()) {
                                null
                            } else {
                                // For query "naruto": the title "naruto" scores 3, "naruto
                                // shippuden" scores 2, and "bleach" scores 0 and is dropped.
                                // `sortedByDescending` is stable, so items with equal scores keep
                                // their incoming order.
                                val score = when {
                                    title == query -> 3
                                    title.contains(query) || query.contains(title) -> 2
                                    else -> 0
                                }
                                if (score != 0) candidate to score else null
                            }
                        }.sortedByDescending { it.second }.map { it.first }.take(6)
                    }
                    val rows = third as MutableState<List<LookupRow>>
                    rows.value = rows.value.map { row ->
                        if (row.id == r0.sourceKey) {
                            // Only the row whose id matches is rebuilt; its old title is kept when
                            // the result title is blank.
                            LookupRow(row.id, if (r0.sourceTitle.isBlank()) row.title else r0.sourceTitle, matches, true)
                        } else {
                            row
                        }
                    }
                }
            }

            // 8：按下标选中分区。
            8 -> {
                val i = (value as Number).toInt()
                val items = first as List<*>
                val item = items.getOrNull(i) as Section?
                if (item != null && item !== (third as State<SectionState>).value.current) {
                    (second as SectionController).select(item, false)
                }
            }

            // 其余：在 emitContext 中不经调度地转发给下游。
            else -> {
                // `emit` suspends until the downstream emit, run in `first`'s context, returns.
                withContext(first as CoroutineContext) { (third as FlowCollector<Any?>).emit(value) }
            }
        }
    }

    // 双重检查地获取 ConfigStore 单例。
    private fun storeOf(context: Context): ConfigStore {
        ConfigStore.instance?.let { return it }
        // The second check inside the lock stops two threads that both missed the first check from
        // creating two stores. The application context is stored rather than the caller's context.
        synchronized(ConfigStore::class.java) {
            ConfigStore.instance?.let { return it }
            val store = ConfigStore(context.applicationContext)
            ConfigStore.instance = store
            return store
        }
    }
}
