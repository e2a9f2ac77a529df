/*
 * Defines the color theme data and its Compose accessors: thirteen named accent palettes of type
 * ThemeColors, a light and a dark ThemeSettings scheme, and two static composition locals whose
 * defaults are the blue palette and the light scheme. Each Composer getter reads one color from
 * whichever scheme or palette the enclosing composition provides, wrapped in trace events when
 * tracing is on. findPalette turns a stored id into a palette, with fallbacks. The static
 * initializer must create DEFAULT_PALETTE and BUBBLEGUM_PALETTE before PALETTES, which holds those
 * same instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeColors2 {

    /**
     * Fallback for findPalette and LOCAL_PALETTE; the same object sits in PALETTES.
     */
    public static final ThemeColors DEFAULT_PALETTE;
    /**
     * Also returned by findPalette for the id "pink", which no palette in PALETTES uses.
     */
    public static final ThemeColors BUBBLEGUM_PALETTE;
    /**
     * findPalette searches this list for the first match; all thirteen ids differ, so each id
     * selects exactly one entry.
     */
    public static final List PALETTES;
    /**
     * A static local: with no provider above the caller it yields DEFAULT_PALETTE, and a changed
     * provided value recomposes the whole provided subtree rather than tracking individual
     * readers.
     */
    public static final ProvidableCompositionLocal LOCAL_PALETTE;

    /**
     * Fixed colors outside any scheme or palette, so they don't change with the provided theme.
     */
    public static final long COLOR_1;
    public static final long COLOR_2;
    public static final long COLOR_3;
    public static final long COLOR_4;
    public static final long COLOR_5;
    public static final long COLOR_6;
    public static final long COLOR_7;
    public static final long COLOR_8;

    /**
     * Both schemes pass seventeen colors followed by a boolean, which is false here and true in
     * DARK_SCHEME.
     */
    public static final ThemeSettings LIGHT_SCHEME;
    public static final ThemeSettings DARK_SCHEME;
    /**
     * Defaults to LIGHT_SCHEME, so DARK_SCHEME applies only where a provider supplies it.
     */
    public static final ProvidableCompositionLocal<ThemeSettings> LOCAL_SCHEME;

    static {
        // ThemeColors takes an id, a display name and five colors; findPalette matches on the id.
        DEFAULT_PALETTE = new ThemeColors("blue", "\u6d77\u6d0b\u84dd", ColorKt.Color(4282090230L), ColorKt.Color(4280640491L), ColorKt.Color(4284524026L), ColorKt.Color(4292602622L), ColorKt.Color(4290763774L));
        BUBBLEGUM_PALETTE = new ThemeColors("bubblegum", "\u6a31\u82b1\u7c89", ColorKt.Color(4294210230L), ColorKt.Color(4292552567L), ColorKt.Color(4294551764L), ColorKt.Color(4294764531L), ColorKt.Color(4294692840L));
        // The order is kept as written; the two palettes built above are reused by reference, not
        // rebuilt.
        PALETTES = kotlin.collections.CollectionsKt.listOf(
                new ThemeColors("red", "\u6731\u7802\u7ea2", ColorKt.Color(4294916956L), ColorKt.Color(4293467719L), ColorKt.Color(4294933134L), ColorKt.Color(4294961388L), ColorKt.Color(4294956765L)),
                BUBBLEGUM_PALETTE,
                new ThemeColors("sakurablue", "\u84dd\u7c89\u6a31", ColorKt.Color(4285374184L), ColorKt.Color(4283335380L), ColorKt.Color(4289317365L), ColorKt.Color(4293587196L), ColorKt.Color(4292667129L)),
                new ThemeColors("milktea", "\u5976\u8336\u68d5", ColorKt.Color(4289756240L), ColorKt.Color(4287586872L), ColorKt.Color(4292457612L), ColorKt.Color(4294174679L), ColorKt.Color(4293580735L)),
                new ThemeColors("dustyrose", "\u8c46\u6c99\u7c89", ColorKt.Color(4290081404L), ColorKt.Color(4288042591L), ColorKt.Color(4292124840L), ColorKt.Color(4294437098L), ColorKt.Color(4293908443L)),
                new ThemeColors("periwinkle", "\u661f\u591c\u7d2b", ColorKt.Color(4285890770L), ColorKt.Color(4284114616L), ColorKt.Color(4289245928L), ColorKt.Color(4293717754L), ColorKt.Color(4292731638L)),
                new ThemeColors("moongold", "\u6708\u5149\u91d1", ColorKt.Color(4291401531L), ColorKt.Color(4289231400L), ColorKt.Color(4293246062L), ColorKt.Color(4294438361L), ColorKt.Color(4293910460L)),
                new ThemeColors("orange", "\u65e5\u843d\u6a59", ColorKt.Color(4294538006L), ColorKt.Color(4293548044L), ColorKt.Color(4294677052L), ColorKt.Color(4294962645L), ColorKt.Color(4294891434L)),
                new ThemeColors("purple", "\u66ae\u5149\u7d2b", ColorKt.Color(4287323382L), ColorKt.Color(4286331629L), ColorKt.Color(4289170426L), ColorKt.Color(4293782014L), ColorKt.Color(4292728574L)),
                DEFAULT_PALETTE,
                new ThemeColors("indigo", "\u9756\u84dd", ColorKt.Color(4284704497L), ColorKt.Color(4283385573L), ColorKt.Color(4286680312L), ColorKt.Color(4292929535L), ColorKt.Color(4291285758L)),
                new ThemeColors("green", "\u8584\u8377\u7eff", ColorKt.Color(4279286145L), ColorKt.Color(4278556265L), ColorKt.Color(4281652121L), ColorKt.Color(4291951333L), ColorKt.Color(4289197008L)),
                new ThemeColors("teal", "\u9752\u6e56\u8272", ColorKt.Color(4279548070L), ColorKt.Color(4279080072L), ColorKt.Color(4281193663L), ColorKt.Color(4291623921L), ColorKt.Color(4288280292L))
        );
        // The lambda reads DEFAULT_PALETTE when invoked, by which point the field has been
        // assigned.
        LOCAL_PALETTE = CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0<ThemeColors>) () -> DEFAULT_PALETTE);
        ColorKt.Color(4294929259L);
        COLOR_1 = ColorKt.Color(4294937149L);
        COLOR_2 = ColorKt.Color(4294963683L);
        COLOR_3 = ColorKt.Color(4294944000L);
        ColorKt.Color(4294964444L);
        COLOR_4 = ColorKt.Color(4285293567L);
        COLOR_5 = ColorKt.Color(4293716991L);
        ColorKt.Color(4280467926L);
        ColorKt.Color(4292933626L);
        COLOR_6 = ColorKt.Color(4281259379L);
        ColorKt.Color(4292999404L);
        COLOR_7 = ColorKt.Color(4294929309L);
        ColorKt.Color(4294960367L);
        COLOR_8 = ColorKt.Color(4283076607L);
        ColorKt.Color(4293325055L);
        // The arguments are positional and every color is a long, so a swapped pair still compiles
        // but gives a role the wrong color.
        LIGHT_SCHEME = new ThemeSettings(ColorKt.Color(4294967295L), ColorKt.Color(4294441211L), ColorKt.Color(4294112503L), ColorKt.Color(4294178040L), ColorKt.Color(4293322990L), ColorKt.Color(4293717745L), ColorKt.Color(335544320), ColorKt.Color(4294961622L), ColorKt.Color(4294957534L), ColorKt.Color(4294967295L), ColorKt.Color(4279572252L), ColorKt.Color(4282205007L), ColorKt.Color(4286284432L), ColorKt.Color(4289441980L), ColorKt.Color(4290889166L), ColorKt.Color(4294967295L), ColorKt.Color(4293059818L), false);
        DARK_SCHEME = new ThemeSettings(ColorKt.Color(4279900960L), ColorKt.Color(4279506202L), ColorKt.Color(4279177236L), ColorKt.Color(4280493097L), ColorKt.Color(4281085235L), ColorKt.Color(4280953648L), ColorKt.Color(1073741824), ColorKt.Color(4280949279L), ColorKt.Color(4280226584L), ColorKt.Color(4279177236L), ColorKt.Color(4293520369L), ColorKt.Color(4291415251L), ColorKt.Color(4288323755L), ColorKt.Color(4285428861L), ColorKt.Color(4283849315L), ColorKt.Color(4294967295L), ColorKt.Color(4293059818L), true);
        LOCAL_SCHEME = CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0<ThemeSettings>) () -> LIGHT_SCHEME);
    }

    /**
     * Every scheme getter has this shape: start a trace if tracing is on, consume LOCAL_SCHEME
     * through the caller's Composer, take one field, then end the trace if tracing is on. It must
     * run during composition, and with no provider it returns LIGHT_SCHEME's value.
     */
    public static final long getBackground(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            // The key and label only name this getter in composition traces; they don't affect the
            // returned color.
            ComposerKt.traceEventStart(873085651, 0, -1, "com.rentalio.anime.ui.theme.<get-Bg> (Color.kt:312)");
        }
        // consume returns the value from the nearest provider, so nested providers override outer
        // ones.
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).bg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Same pattern as getBackground, returning the provided scheme's bgPage.
     */
    public static final long getBackgroundPage(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2107843981, 0, -1, "com.rentalio.anime.ui.theme.<get-BgPage> (Color.kt:316)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).bgPage;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns cardBg from the provided scheme.
     */
    public static final long getCardBackground(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-357596845, 0, -1, "com.rentalio.anime.ui.theme.<get-CardBg> (Color.kt:318)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).cardBg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns cardBg2, the scheme's second card color.
     */
    public static final long getCardBackgroundAlt(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2057167615, 0, -1, "com.rentalio.anime.ui.theme.<get-CardBg2> (Color.kt:320)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).cardBg2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns the provided scheme's divider color.
     */
    public static final long getDivider(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1116037511, 0, -1, "com.rentalio.anime.ui.theme.<get-Divider> (Color.kt:322)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).divider;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns hint from the provided scheme.
     */
    public static final long getHint(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1974742611, 0, -1, "com.rentalio.anime.ui.theme.<get-Hint> (Color.kt:340)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).hint;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Lets callers provide a palette; it needs no Composer because it only returns the static
     * field.
     */
    public static final ProvidableCompositionLocal getLocalPalette() {
        return LOCAL_PALETTE;
    }

    /**
     * Returns onDark from the provided scheme, or LIGHT_SCHEME's value when none is provided.
     */
    public static final long getOnDark(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1270107821, 0, -1, "com.rentalio.anime.ui.theme.<get-OnDark> (Color.kt:342)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).onDark;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns onDarkSub from the provided scheme.
     */
    public static final long getOnDarkSub(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(652820637, 0, -1, "com.rentalio.anime.ui.theme.<get-OnDarkSub> (Color.kt:344)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).onDarkSub;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Unlike the scheme getters, this reads LOCAL_PALETTE and derives the color through
     * ThemeColorBits.redBits, so it follows the selected accent palette rather than light or dark
     * mode.
     */
    public static final long getRed(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1176409577, 0, -1, "com.rentalio.anime.ui.theme.<get-Red> (Color.kt:185)");
        }
        // With no provider, this derives the color from DEFAULT_PALETTE.
        long j2 = ThemeColorBits.redBits((ThemeColors) composer.consume(LOCAL_PALETTE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Palette-based like getRed, using ThemeColorBits.redBackgroundBits.
     */
    public static final long getRedBackground(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1446160717, 0, -1, "com.rentalio.anime.ui.theme.<get-RedBg> (Color.kt:197)");
        }
        long j2 = ThemeColorBits.redBackgroundBits((ThemeColors) composer.consume(LOCAL_PALETTE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Palette-based like getRed, using ThemeColorBits.redSoftBits.
     */
    public static final long getRedSoft(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1270410237, 0, -1, "com.rentalio.anime.ui.theme.<get-RedSoft> (Color.kt:193)");
        }
        long j2 = ThemeColorBits.redSoftBits((ThemeColors) composer.consume(LOCAL_PALETTE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns sub2 from the provided scheme.
     */
    public static final long getSub2(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1666480333, 0, -1, "com.rentalio.anime.ui.theme.<get-Sub2> (Color.kt:338)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).sub2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns subText from the provided scheme.
     */
    public static final long getSubText(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1846523233, 0, -1, "com.rentalio.anime.ui.theme.<get-SubText> (Color.kt:336)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).subText;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns text2 from the provided scheme.
     */
    public static final long getText2(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1839250223, 0, -1, "com.rentalio.anime.ui.theme.<get-Text2> (Color.kt:334)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).text2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Returns textMain from the provided scheme.
     */
    public static final long getTextMain(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(144384179, 0, -1, "com.rentalio.anime.ui.theme.<get-TextMain> (Color.kt:332)");
        }
        long j2 = ((ThemeSettings) composer.consume(LOCAL_SCHEME)).textMain;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j2;
    }

    /**
     * Never returns null. An exact, case-sensitive id match in PALETTES wins; failing that, "pink"
     * maps to BUBBLEGUM_PALETTE, and anything else gets DEFAULT_PALETTE. For example, "teal" finds
     * its entry, "pink" misses the list and hits the second rule, and "Teal" falls through to the
     * blue default.
     */
    public static final ThemeColors findPalette(String id) {
        Object obj;
        // A null id throws before the search starts.
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator it = ((Iterable) PALETTES).iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end without a match leaves obj null, which selects the fallbacks.
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ThemeColors) obj).id, id)) {
                break;
            }
        }
        ThemeColors themeColors = (ThemeColors) obj;
        if (themeColors != null) {
            return themeColors;
        }
        // Checked after the search, so a PALETTES entry with the id "pink" would take precedence.
        if (id.equals("pink")) {
            return BUBBLEGUM_PALETTE;
        }
        return DEFAULT_PALETTE;
    }
}
