/*
 * Collects search results from other sources and switches playback to the first one that holds a
 * title matching the one being played. Each emitted SourceResult2 is skipped when the guard flag
 * is already set, when it comes from the current source, or when its key is in failedSources.
 * Otherwise its items are scored against targetTitle and sorted, and the first one wins. Then the
 * guard is set so later emissions do nothing, the key is registered, a toast is shown, room sync
 * state is updated and onSwitch receives the chosen item.
 */
package unnamed;

import android.content.Context;

import com.shell.guard.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class AutoSourceSwitcher implements FlowCollector {
    /**
     * One-shot flag, read first and set only after a match, so at most one switch happens for each
     * flag instance.
     */
    public final SerializableFlag guard;
    public final String currentSource;
    /**
     * Source keys that must never be switched to; this class only reads it.
     */
    public final LinkedHashSet failedSources;
    public final String targetTitle;
    public final Context context;
    /**
     * Receives the source key, item id, display title and picture value, each non-null, with empty
     * strings in place of missing values.
     */
    public final Function4 onSwitch;

    public AutoSourceSwitcher(SerializableFlag serializableFlag, String str, LinkedHashSet linkedHashSet, String str2, Context context, Function4 function4) {
        this.guard = serializableFlag;
        this.currentSource = str;
        this.failedSources = linkedHashSet;
        this.targetTitle = str2;
        this.context = context;
        this.onSwitch = function4;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        SourceResult2 result = (SourceResult2) obj;
        if (!this.guard.enabled) {
            // Results from the playing source or from a failed one are dropped before any title
            // work.
            if (!Intrinsics.areEqual(result.sourceKey, this.currentSource) && !this.failedSources.contains(result.sourceKey)) {
                String targetTitle = this.targetTitle;
                List<VideoItem> list = result.items;
                String strNormalizeTitle = PlayerSheetsKt.normalizeTitle(targetTitle);
                // A normalized target shorter than two characters matches nothing, so the
                // candidate list is empty and no switch happens.
                if (strNormalizeTitle.length() < 2) {
                    list = EmptyList.INSTANCE;
                } else {
                    List<VideoItem> list2 = list;
                    ArrayList arrayList = new ArrayList();
                    for (VideoItem videoItem : list2) {
                        String str = videoItem.name;
                        // A missing name is treated as empty and then dropped by the blank check
                        // below.
                        if (str == null) {
                            str = "";
                        }
                        String strNormalizeTitle2 = PlayerSheetsKt.normalizeTitle(str);
                        if (!StringsKt.isBlank(strNormalizeTitle2)) {
                            String strNormalizeTitle3 = strNormalizeTitle2;
                            Pair2 pair = null;
                            // An exact normalized match gets score 2; the partial matches below
                            // get score 1.
                            if (strNormalizeTitle2.equals(strNormalizeTitle)) {
                                pair = new Pair2(videoItem, 2);
                            } else {
                                String str2 = strNormalizeTitle;
                                if (!str2.equals(strNormalizeTitle3)) {
                                    // Containment is tested with the shorter title inside the
                                    // longer one, so an item may be longer or shorter than the
                                    // target.
                                    String longer = str2.length() >= strNormalizeTitle3.length() ? str2 : strNormalizeTitle3;
                                    String shorter = str2.length() < strNormalizeTitle3.length() ? str2 : strNormalizeTitle3;
                                    if (shorter.length() >= 2 && StringsKt.contains(longer, shorter, false)) {
                                        // The remainder left after removing the shorter title
                                        // decides the match. Example with normalized titles: for
                                        // target "naruto", item "naruto2" leaves "2", which starts
                                        // with a digit and is rejected. Item "naruto movie" leaves
                                        // "movie", which is accepted unless it contains an episode
                                        // marker.
                                        String strTrim = StringsKt.trim(StringsKt.replace(longer, shorter, "", false)).toString();
                                        if (strTrim.length() == 0) {
                                            pair = new Pair2(videoItem, 1);
                                        } else {
                                            if (strTrim.length() == 0) {
                                                throw new NoSuchElementException("Char sequence is empty.");
                                            }
                                            if (!Character.isDigit(strTrim.charAt(0))) {
                                                // a remainder containing any of the markers is not a match
                                                boolean hasMarker = false;
                                                Iterable iterable = PlayerSheetsKt.episodeMarkers;
                                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                                    Iterator it = iterable.iterator();
                                                    while (it.hasNext()) {
                                                        if (StringsKt.contains(strTrim, (String) it.next(), false)) {
                                                            hasMarker = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!hasMarker) {
                                                    pair = new Pair2(videoItem, 1);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    pair = new Pair2(videoItem, 1);
                                }
                            }
                            if (pair != null) {
                                arrayList.add(pair);
                            }
                        }
                    }
                    // Candidates are ordered by the comparator that ComparatorFactory(16) builds
                    // and then unwrapped to items; that ordering alone decides which item comes
                    // first.
                    List sortedWith = CollectionsKt.sortedWith(arrayList, new ComparatorFactory(16));
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
                    Iterator it2 = sortedWith.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add((VideoItem) ((Pair2) it2.next()).first);
                    }
                    list = arrayList2;
                }
                VideoItem first = (VideoItem) CollectionsKt.firstOrNull(list);
                if (first != null) {
                    // The guard is set before any callback runs, so a later emission cannot start
                    // a second switch.
                    this.guard.enabled = true;
                    KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
                    keyRegistry.addKey(result.sourceKey);
                    // The registry flag is written while holding the registry's own monitor.
                    synchronized (keyRegistry) {
                        KeyRegistry.enabled = true;
                    }
                    String str3 = result.sourceTitle;
                    Context context = this.context;
                    // A blank source title falls back to the source key in the toast.
                    if (StringsKt.isBlank(str3)) {
                        str3 = result.sourceKey;
                    }
                    AppHelper.showToast(context, context.getString(R.string.player_auto_switched_source, str3), false);
                    RoomSyncManager roomSyncManager = RoomSyncManager.INSTANCE;
                    // While in a sync room, the chosen item's id is stored as the pending id
                    // together with the current time.
                    if (RoomSyncManager.isInRoom()) {
                        String str4 = first.id;
                        if (str4 == null) {
                            str4 = "";
                        }
                        RoomSyncManager.pendingRoomId = str4;
                        RoomSyncManager.lastSyncTime = System.currentTimeMillis();
                    }
                    Function4 function4 = this.onSwitch;
                    String str5 = result.sourceKey;
                    String str6 = first.id;
                    if (str6 == null) {
                        str6 = "";
                    }
                    String str7 = first.name;
                    if (str7 == null) {
                        str7 = "";
                    }
                    String str8 = this.targetTitle;
                    // The item's own name is preferred as the display title; a blank name keeps
                    // the target title.
                    if (!StringsKt.isBlank(str7)) {
                        str8 = str7;
                    }
                    String str9 = first.pic;
                    function4.invoke(str5, str6, str8, str9 == null ? "" : str9);
                }
            }
        }
        // Unit is returned in every case, so collection of the flow continues after a switch as
        // well.
        return kotlinUnit;
    }
}
