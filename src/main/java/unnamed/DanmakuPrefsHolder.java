/*
 * Keeps the barrage display settings both in a private SharedPreferences file and in a StateFlow
 * of BarrageStyle that readers observe through stateFlow. Every mutator first calls ensureLoaded,
 * so the flow holds stored values before the current state is copied. Each mutator then writes the
 * preference asynchronously with apply and replaces one field by copying the current style with a
 * mask. Loading happens once per process, under a lock with a volatile flag.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DanmakuPrefsHolder {

    /**
     * Upper bound on stored block words, enforced when adding and when parsing.
     */
    private static final int MAX_BLOCK_WORDS = 50;

    /**
     * Set inside loadPreferences; the mutators that skip the null check rely on ensureLoaded
     * having run.
     */
    public static SharedPreferences sp;

    /**
     * Volatile so the unlocked check in ensureLoaded and loadPreferences sees a completed load
     * from another thread.
     */
    public static volatile boolean loaded;

    public static final DanmakuPrefsHolder INSTANCE = new DanmakuPrefsHolder();

    /**
     * Starting values equal loadPreferences' defaults: color -1, speed 1, size 1, area 0, opacity
     * 3, display on, no block words.
     */
    public static final MutableStateFlow stateHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
        new BarrageStyle(
            -1L, 1, 1, 0, 3, true, EmptyList.INSTANCE
        )
    );
    public static final kotlinx.coroutines.flow.StateFlow stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateHolder);

    public final void ensureLoaded(Context ctx) {
        if (!loaded) {
            loadPreferences(ctx);
        }
    }

    public final void setDefaultColor(Context ctx, long color) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ensureLoaded(ctx);
        SharedPreferences prefs = sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedProperty("sp");
            throw null;
        }
        prefs.edit().putLong("default_color", color).apply();
        // Mask 126 (binary 1111110) keeps every field except bit 0, so only the color is replaced
        // by the value passed in.
        stateHolder.setValue(BarrageStyle.copy$default(
                (BarrageStyle) stateHolder.getValue(),
                color, 0, 0, 0, 0, false, null, 126
            )
        );
    }

    public final boolean addBlockWord(Context ctx, String word) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(word, "word");
        ensureLoaded(ctx);
        // Trims the word and keeps at most 20 characters, so "  spoiler  " is stored as "spoiler".
        // Blank input is refused.
        String normalized = StringsKt.take(StringsKt.trim(word).toString(), 20);
        if (normalized.length() == 0) {
            return false;
        }
        List current = ((BarrageStyle) stateHolder.getValue()).blockWords;
        // Adding stops at 50 words and returns false, leaving prefs and state untouched.
        if (current.size() >= MAX_BLOCK_WORDS) {
            return false;
        }
        // Duplicates are matched ignoring case, so "ABC" is refused when "abc" is already stored.
        boolean exists = current.stream().anyMatch(
            value -> StringsKt.equals(
                (String) value,
                normalized,
                true
            )
        );
        if (exists) {
            return false;
        }
        List updated = (List) ((Collection) CollectionsKt.plus((List<String>) current, normalized));
        SharedPreferences prefs = sp;
        if (prefs == null) {
            Intrinsics.throwUninitializedProperty("sp");
            throw null;
        }
        // Words are persisted one per line, with no limit on count, matching what parseBlockWords
        // splits.
        prefs.edit().putString(
            "block_words",
            CollectionsKt.joinToString(updated, "\n", "", "", -1, "...", null)
        ).apply();
        // Mask 63 (binary 0111111) keeps the first six fields and replaces only blockWords, bit 6.
        stateHolder.setValue(BarrageStyle.copy$default(
                (BarrageStyle) stateHolder.getValue(),
                0L, 0, 0, 0, 0, false, updated, 63
            )
        );
        return true;
    }

    /** The scroll speed level (0..3) the settings sheet picks. */
    public static void setSpeed(Context ctx, int level) {
        // Mask 125 clears bit 1, so only the speed field takes the new value.
        INSTANCE.setLevel(ctx, "speed_level", level, 125);
    }

    /** The text size level (0..3). */
    public static void setSize(Context ctx, int level) {
        // Mask 123 clears bit 2, replacing the size.
        INSTANCE.setLevel(ctx, "size_level", level, 123);
    }

    /** The display area level (0..3: two lines, a quarter, half, all of the picture). */
    public static void setArea(Context ctx, int level) {
        // Mask 119 clears bit 3, replacing the area.
        INSTANCE.setLevel(ctx, "area_level", level, 119);
    }

    /** The opacity level (0..3). */
    public static void setOpacity(Context ctx, int level) {
        // Mask 111 clears bit 4, replacing the opacity.
        INSTANCE.setLevel(ctx, "opacity_level", level, 111);
    }

    /**
     * Stores one level (clamped to 0..3 as loadPreferences reads it) and replaces that field of
     * the state; keep is the copy mask of the fields that stay.
     */
    private void setLevel(Context ctx, String key, int level, int keep) {
        ensureLoaded(ctx);
        // Out-of-range levels are coerced, so -2 is stored as 0 and 7 as 3. The same value is
        // passed in all four level slots, and the mask picks which one is used.
        int value = kotlin.ranges.RangesKt.coerceIn(level, 0, 3);
        sp.edit().putInt(key, value).apply();
        stateHolder.setValue(BarrageStyle.copy$default((BarrageStyle) stateHolder.getValue(),
                0L, value, value, value, value, false, null, keep));
    }

    /** Removes one block word (compared ignoring case, as addBlockWord refuses repeats). */
    public static void removeBlockedKeyword(Context ctx, String word) {
        INSTANCE.ensureLoaded(ctx);
        // Builds a new list without every case-insensitive match. A word that is not present still
        // rewrites prefs with the same contents.
        List updated = new ArrayList();
        for (Object value : ((BarrageStyle) stateHolder.getValue()).blockWords) {
            if (!StringsKt.equals((String) value, word, true)) {
                updated.add(value);
            }
        }
        sp.edit().putString("block_words", CollectionsKt.joinToString(updated, "\n", "", "", -1, "...", null)).apply();
        stateHolder.setValue(BarrageStyle.copy$default((BarrageStyle) stateHolder.getValue(),
                0L, 0, 0, 0, 0, false, updated, 63));
    }

    public final void loadPreferences(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Unlocked fast path; the second check inside the lock stops two threads from both
        // loading.
        if (loaded) return;
        synchronized (this) {
            if (!loaded) {
                SharedPreferences prefs = ctx.getApplicationContext()
                    .getSharedPreferences("lanerc_barrage_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                sp = prefs;
                // Each stored level is coerced into 0..3, and missing keys take the same defaults
                // as the initial flow value.
                long defaultColor = prefs.getLong("default_color", -1);
                SharedPreferences p = sp;
                if (p == null) {
                    Intrinsics.throwUninitializedProperty("sp");
                    throw null;
                }
                int speedLevel = kotlin.ranges.RangesKt.coerceIn(
                    p.getInt("speed_level", 1), 0, 3
                );
                SharedPreferences p2 = sp;
                if (p2 == null) {
                    Intrinsics.throwUninitializedProperty("sp");
                    throw null;
                }
                int sizeLevel = kotlin.ranges.RangesKt.coerceIn(
                    p2.getInt("size_level", 1), 0, 3
                );
                SharedPreferences p3 = sp;
                if (p3 == null) {
                    Intrinsics.throwUninitializedProperty("sp");
                    throw null;
                }
                int areaLevel = kotlin.ranges.RangesKt.coerceIn(
                    p3.getInt("area_level", 0), 0, 3
                );
                SharedPreferences p4 = sp;
                if (p4 == null) {
                    Intrinsics.throwUninitializedProperty("sp");
                    throw null;
                }
                int opacityLevel = kotlin.ranges.RangesKt.coerceIn(
                    p4.getInt("opacity_level", 3), 0, 3
                );
                SharedPreferences p5 = sp;
                if (p5 == null) {
                    Intrinsics.throwUninitializedProperty("sp");
                    throw null;
                }
                boolean displayOn = p5.getBoolean("display_on", true);
                SharedPreferences p6 = sp;
                if (p6 == null) {
                    Intrinsics.throwUninitializedProperty("sp");
                    throw null;
                }
                String raw = p6.getString("block_words", "");
                // A null string from prefs is treated as empty, which parses to an empty list.
                List blockWords = parseBlockWords(raw == null ? "" : raw);
                stateHolder.setValue(new BarrageStyle(
                        defaultColor, speedLevel, sizeLevel, areaLevel,
                        opacityLevel, displayOn, blockWords
                    )
                );
                // Set only after the state is published, so a thread that sees loaded also sees
                // the loaded style.
                loaded = true;
            }
        }
    }

    /**
     * Splits on newlines, trims each piece, drops empty pieces, removes exact duplicates and keeps
     * the first 50. For example, "a\n\n b\na" gives [a, b]. Duplicates here are case-sensitive,
     * unlike addBlockWord.
     */
    public static List parseBlockWords(String raw) {
        Iterable candidates = StringsKt.split(
            raw, new char[]{'\n'}
        , false, 0);
        Collection normalized = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(candidates, 10)
        );
        Iterator iter = candidates.iterator();
        while (iter.hasNext()) {
            normalized.add(
                StringsKt.trim(
                    (String) iter.next()
                ).toString()
            );
        }
        Collection nonEmpty = new ArrayList();
        Iterator innerIter = ((List) normalized).iterator();
        while (innerIter.hasNext()) {
            Object element = innerIter.next();
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        return CollectionsKt.take(
            (Iterable) CollectionsKt.distinct((List) nonEmpty),
            MAX_BLOCK_WORDS
        );
    }
}
