/*
 * Process-wide filter state: a set of normalized tag names and two item lists, all static and
 * reached through INSTANCE. The methods synchronize on INSTANCE, so edits made through them run
 * one at a time. The lists start as the empty list and are replaced whole rather than edited.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilterTags {
    public static final FilterTags INSTANCE = new FilterTags();
    public static List items;
    public static final HashSet names;
    public static List orderedItems;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        items = emptyList;
        names = new HashSet();
        orderedItems = emptyList;
    }

    /**
     * Normalizes by trimming, lowercasing in Locale.ROOT and deleting every whitespace run, so "
     * Slice of Life " is stored as "sliceoflife"; a name that repeats after normalization is
     * absorbed by the set.
     */
    public final synchronized void addName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        HashSet nameSet = names;
        String lowerCase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(lowerCase).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        nameSet.add(replaceAll);
    }

    public final synchronized void setItems(List list, LinkedHashSet linkedHashSet) {
        Intrinsics.checkNotNullParameter(linkedHashSet, "seen");
        items = list;
        // Copies the set into a list in insertion order, so later changes to the caller's set do
        // not show here.
        orderedItems = CollectionsKt.toList(linkedHashSet);
    }

    /**
     * Uses the same normalization as addName, so "Slice Of Life" removes "sliceoflife".
     */
    public final synchronized void removeName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        HashSet nameSet = names;
        String lowerCase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(lowerCase).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        nameSet.remove(replaceAll);
    }
}
