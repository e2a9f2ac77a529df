/*
 * Packs many unrelated orderings into one Comparator, chosen by the id passed at construction.
 * compare() casts both arguments to the type its case expects, so each instance must only sort
 * elements of that type or a ClassCastException follows. Cases that read obj2 before obj sort
 * descending and the rest ascending. Every case except 21 goes through compareValues, which puts
 * nulls first.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import android.app.ApplicationExitInfo;
import android.view.View;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ComparatorFactory implements Comparator {
    // picks which ordering compare() applies
    public final int comparatorId;

    public ComparatorFactory(int i) {
        this.comparatorId = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.comparatorId) {
            case 0:
                return ComparisonsKt.compareValues(((CalDay) obj).weekdayId, ((CalDay) obj2).weekdayId);
            case 1:
                // The arguments are swapped, so larger times come first: items at 500 and 900 put
                // the 900 one ahead.
                return ComparisonsKt.compareValues(((Keyed) obj2).getTimeMillis(), ((Keyed) obj).getTimeMillis());
            case 2:
                return ComparisonsKt.compareValues((String) ((Pair2) obj).first, (String) ((Pair2) obj2).first);
            case 3:
                // Oldest exit record first; the timestamps are boxed so compareValues can compare
                // them.
                return ComparisonsKt.compareValues(Long.valueOf(((ApplicationExitInfo) obj).getTimestamp()), Long.valueOf(((ApplicationExitInfo) obj2).getTimestamp()));
            case 4:
                // Newest file first; case 5 below uses the same key ascending.
                return ComparisonsKt.compareValues(Long.valueOf(((File) obj2).lastModified()), Long.valueOf(((File) obj).lastModified()));
            case 5:
                return ComparisonsKt.compareValues(Long.valueOf(((File) obj).lastModified()), Long.valueOf(((File) obj2).lastModified()));
            case 6:
                return ComparisonsKt.compareValues(((BarrageMessage) obj).positionSec, ((BarrageMessage) obj2).positionSec);
            case 7:
                return ComparisonsKt.compareValues(((DownloadTask) obj).createdAt, ((DownloadTask) obj2).createdAt);
            case 8:
                // groups ordered by their newest task, newest first
                Iterator it = ((Iterable) (List) ((Pair2) obj2).second).iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable comparable = ((DownloadTask) it.next()).createdAt;
                while (it.hasNext()) {
                    Comparable comparable2 = ((DownloadTask) it.next()).createdAt;
                    if (comparable.compareTo(comparable2) < 0) {
                        comparable = comparable2;
                    }
                }
                // Same scan for the first argument. Comparing obj2's maximum against obj's means a
                // group whose newest task is 300 sorts ahead of one whose newest is 200.
                Iterator it2 = ((Iterable) (List) ((Pair2) obj).second).iterator();
                if (!it2.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable comparable3 = ((DownloadTask) it2.next()).createdAt;
                while (it2.hasNext()) {
                    Comparable comparable4 = ((DownloadTask) it2.next()).createdAt;
                    if (comparable3.compareTo(comparable4) < 0) {
                        comparable3 = comparable4;
                    }
                }
                return ComparisonsKt.compareValues(comparable, comparable3);
            case 9:
                return ComparisonsKt.compareValues(((DownloadTask) obj).episodeName, ((DownloadTask) obj2).episodeName);
            case 10:
                return ComparisonsKt.compareValues(((FavFolder) obj2).createdAt, ((FavFolder) obj).createdAt);
            case 11:
                return ComparisonsKt.compareValues(((FavItem) obj2).time, ((FavItem) obj).time);
            case 12:
                return ComparisonsKt.compareValues(((BarrageMessage) obj).positionSec, ((BarrageMessage) obj2).positionSec);
            case 13:
                return ComparisonsKt.compareValues(((BarrageMessage) obj).positionSec, ((BarrageMessage) obj2).positionSec);
            case 14:
                return ComparisonsKt.compareValues(((DownloadTask) obj).episodeName, ((DownloadTask) obj2).episodeName);
            case 15:
                // Descending by each pair's Integer second; cases 15 and 16 are identical.
                return ComparisonsKt.compareValues((Integer) ((Pair2) obj2).second, (Integer) ((Pair2) obj).second);
            case 16:
                return ComparisonsKt.compareValues((Integer) ((Pair2) obj2).second, (Integer) ((Pair2) obj).second);
            case 17:
                // Longer strings first: "abcd" (length 4) sorts before "ab" (length 2).
                return ComparisonsKt.compareValues(Integer.valueOf(((String) obj2).length()), Integer.valueOf(((String) obj).length()));
            case 18:
                return ComparisonsKt.compareValues(((ListItemCombiner) obj).rank, ((ListItemCombiner) obj2).rank);
            case 19:
                return ComparisonsKt.compareValues(((ListItemCombiner) obj).rank, ((ListItemCombiner) obj2).rank);
            case 20:
                // Map entries with the largest Long value come first.
                return ComparisonsKt.compareValues((Long) ((Map.Entry) obj2).getValue(), (Long) ((Map.Entry) obj).getValue());
            case 21:
                View view = (View) obj;
                View view2 = (View) obj2;
                // Raw subtraction of top coordinates: a view at top 10 against one at 40 gives
                // -30, so upper views come first.
                return view.getTop() - view2.getTop();
            case 22:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            default:
                // Any other id, including negative ids and ids above 22, sorts SortableItem by
                // sortKey descending.
                return ComparisonsKt.compareValues(((SortableItem) obj2).sortKey, ((SortableItem) obj).sortKey);
        }
    }
}
