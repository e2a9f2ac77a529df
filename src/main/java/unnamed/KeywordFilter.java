/*
 * Removes items whose names or categories contain blocked keywords from the remote block config,
 * for flat video lists, calendar days and program sections. Each filter first calls
 * loadFilterConfig, which gives the category keywords as first and the title keywords as second;
 * when isIdle reports true the input list comes back as it is. matchesKeyword then tests each
 * item, checking titles against the normalized name and categories against each normalized
 * category string. The filters do not modify their input lists: they return new lists and build
 * new CalDay or ProgramRecord objects where items were removed.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class KeywordFilter {
    public static final KeywordFilter INSTANCE = new KeywordFilter();
    public static final Regex WHITESPACE_REGEX = new Regex("\\s");

    public static List filterPosts(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        SizedCacheStrategy sizedCacheStrategyLoadFilterConfig = loadFilterConfig();
        if (sizedCacheStrategyLoadFilterConfig.isIdle()) {
            return list;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            VideoItem videoItem = (VideoItem) obj;
            // Each video's type is wrapped as a one-element category list, so a post is dropped on
            // either a title match or a category match.
            if (!matchesKeyword(videoItem.name, CollectionsKt.listOf(videoItem.type), sizedCacheStrategyLoadFilterConfig)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static List filterDays(List list) {
        Intrinsics.checkNotNullParameter(list, "days");
        SizedCacheStrategy sizedCacheStrategyLoadFilterConfig = loadFilterConfig();
        // Calendar items are checked against titles only, so an empty title list means nothing
        // could be dropped.
        if (sizedCacheStrategyLoadFilterConfig.isIdle() || ((List) sizedCacheStrategyLoadFilterConfig.second).isEmpty()) {
            return list;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            Iterable iterable2 = (Iterable) ((CalDay) obj).items;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : iterable2) {
                CalendarItem calendarItem = (CalendarItem) obj2;
                String str = calendarItem.nameCn;
                // A blank Chinese name falls back to the Japanese name.
                if (StringsKt.isBlank(str)) {
                    str = calendarItem.nameJp;
                }
                if (!matchesKeyword(str, EmptyList.INSTANCE, sizedCacheStrategyLoadFilterConfig)) {
                    arrayList2.add(obj2);
                }
            }
            // A day is rebuilt only when items were removed, so unchanged days keep their original
            // object; days left with no items are still kept.
            if (arrayList2.size() != ((CalDay) obj).items.size()) {
                int i = ((CalDay) obj).weekdayId;
                String str2 = ((CalDay) obj).weekdayCn;
                Intrinsics.checkNotNullParameter(str2, "weekdayCn");
                obj = new CalDay(str2, arrayList2, i);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    public static List filterSections(List list) {
        Intrinsics.checkNotNullParameter(list, "sections");
        SizedCacheStrategy sizedCacheStrategyLoadFilterConfig = loadFilterConfig();
        if (sizedCacheStrategyLoadFilterConfig.isIdle()) {
            return list;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (Object obj : list) {
            ProgramRecord programRecord = (ProgramRecord) obj;
            ArrayList arrayList2 = programRecord.items;
            ArrayList arrayList3 = new ArrayList();
            int size = arrayList2.size();
            int i = 0;
            while (i < size) {
                Object obj2 = arrayList2.get(i);
                i++;
                VideoItem videoItem = (VideoItem) obj2;
                if (!matchesKeyword(videoItem.name, CollectionsKt.listOf(videoItem.type), sizedCacheStrategyLoadFilterConfig)) {
                    arrayList3.add(obj2);
                }
            }
            // sections left without any item are dropped
            if (!arrayList3.isEmpty()) {
                ProgramRecord programRecord2 = new ProgramRecord();
                // The copy keeps the key and title but holds only the surviving items.
                programRecord2.key = programRecord.key;
                programRecord2.title = programRecord.title;
                programRecord2.items.addAll(arrayList3);
                arrayList.add(programRecord2);
            }
        }
        return arrayList;
    }

    public static boolean matchesKeyword(String str, List list, SizedCacheStrategy sizedCacheStrategy) {
        if (sizedCacheStrategy.isIdle()) {
            return false;
        }
        List list2 = (List) sizedCacheStrategy.second;
        if (!list2.isEmpty()) {
            String strNormalize = normalize(str);
            // An empty normalized name, from null or whitespace-only text, skips the title check
            // entirely.
            if (strNormalize.length() > 0) {
                Iterable iterable = list2;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // A plain substring test with ignoreCase false: the name "Attack On Titan"
                        // normalizes to "attackontitan" and so matches the keyword "ontitan".
                        if (StringsKt.contains(strNormalize, (String) it.next(), false)) {
                            return true;
                        }
                    }
                }
            }
        }
        List list3 = (List) sizedCacheStrategy.first;
        if (list3.isEmpty()) {
            return false;
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            // Each category string is normalized the same way, and the first keyword hit on any of
            // them returns true.
            String strNormalize2 = normalize((String) it2.next());
            if (strNormalize2.length() > 0) {
                Iterable iterable2 = list3;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        if (StringsKt.contains(strNormalize2, (String) it3.next(), false)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static String normalize(String str) {
        String strLowerCase;
        if (str != null) {
            // Removes every whitespace character, then lowercases with Locale.ROOT so the result
            // does not depend on the device locale.
            strLowerCase = WHITESPACE_REGEX.replace(str, "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        } else {
            strLowerCase = null;
        }
        if (strLowerCase == null) {
            return "";
        }
        return strLowerCase;
    }

    public static SizedCacheStrategy loadFilterConfig() {
        // The config is read again on each call, so each filter pass sees the current remote
        // values.
        BlockConfig filterConfig = ((RemoteConfigModel) RemoteConfigManager.config.getValue()).block;
        if (!filterConfig.enabled) {
            EmptyList emptyList = EmptyList.INSTANCE;
            // A disabled config yields two empty keyword lists.
            return new SizedCacheStrategy(4, emptyList, emptyList);
        }
        // Category keywords are mapped by FunctionBox(24), filtered by FunctionBox(25) and
        // deduplicated keeping the first occurrence; titles go through the same steps on the next
        // line.
        List listP0 = SequencesKt.toList(SequencesKt.distinct(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence((Iterable) filterConfig.categories), new FunctionBox(24)), new FunctionBox(25))));
        List listP02 = SequencesKt.toList(SequencesKt.distinct(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence((Iterable) filterConfig.titles), new FunctionBox(24)), new FunctionBox(25))));
        return new SizedCacheStrategy(4, listP0, listP02);
    }
}
