/*
 * Composable accessors for themed icons. Each fixed getter resolves one AppIcon slot through of().
 * of() reads the IconPickerState supplied by the AppIcons.LocalAppIcons composition local, prefers
 * that state's per-slot override and otherwise falls back to the built-in AppIcons.icons table.
 * ofWithFallback does the same lookup but falls back to a vector the caller supplies instead of
 * the table. These methods read a composition local through the Composer they are given, so they
 * must be called during composition. Each wraps its body in trace start and end calls that fire
 * only while composition tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppIconsKt {

    public static ImageVector getClose(Composer composer) {
        // Each traceEventStart is paired with the traceEventEnd below under the same
        // isTraceInProgress check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1616619469, 6, -1, "com.rentalio.anime.ui.theme.AppIcons.<get-Close> (AppIcons.kt:126)");
        }
        // The getters pass 54 as the changed-flags argument; of() uses it only as the trace key
        // argument.
        ImageVector icon = of(AppIcon.CLOSE, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    public static ImageVector getHistory(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2129752149, 6, -1, "com.rentalio.anime.ui.theme.AppIcons.<get-History> (AppIcons.kt:145)");
        }
        ImageVector icon = of(AppIcon.HISTORY, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    public static ImageVector getLikeFilled(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(649575993, 6, -1, "com.rentalio.anime.ui.theme.AppIcons.<get-LikeFilled> (AppIcons.kt:132)");
        }
        ImageVector icon = of(AppIcon.LIKE_FILLED, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    public static ImageVector getNotice(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1908353383, 6, -1, "com.rentalio.anime.ui.theme.AppIcons.<get-Notice> (AppIcons.kt:156)");
        }
        ImageVector icon = of(AppIcon.NOTICE, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    public static ImageVector getPause(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(116866863, 6, -1, "com.rentalio.anime.ui.theme.AppIcons.<get-Pause> (AppIcons.kt:137)");
        }
        ImageVector icon = of(AppIcon.PAUSE, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    public static ImageVector getPlay(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(597271385, 6, -1, "com.rentalio.anime.ui.theme.AppIcons.<get-Play> (AppIcons.kt:136)");
        }
        ImageVector icon = of(AppIcon.PLAY, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    public static ImageVector getSearch(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-547944295, 6, -1, "com.rentalio.anime.ui.theme.AppIcons.<get-Search> (AppIcons.kt:127)");
        }
        ImageVector icon = of(AppIcon.SEARCH, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    public static ImageVector of(AppIcon appIcon, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-90858214, i, -1, "com.rentalio.anime.ui.theme.AppIcons.of (AppIcons.kt:188)");
        }
        // Reading the local through the Composer ties the result to the nearest provided
        // IconPickerState.
        IconPickerState iconPickerState = (IconPickerState) composer.consume(AppIcons.LocalAppIcons);
        // The getClass() call acts as a null check: a missing state throws NullPointerException
        // here instead of at the map lookup.
        iconPickerState.getClass();
        Intrinsics.checkNotNullParameter(appIcon, "slot");
        // A per-slot override wins, and slots without one go to the default table.
        ImageVector imageVector = (ImageVector) iconPickerState.slots.get(appIcon);
        if (imageVector == null) {
            // MapsKt.getValue throws NoSuchElementException when the default table has no entry
            // for the slot.
            imageVector = (ImageVector) kotlin.collections.MapsKt.getValue((Map) AppIcons.icons, appIcon);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return imageVector;
    }

    /**
     * Unlike of(), this method never consults the default table: a slot with no override returns
     * fallback, which must be non-null.
     */
    public static ImageVector ofWithFallback(AppIcon appIcon, ImageVector fallback, Composer composer) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1807936052, 390, -1, "com.rentalio.anime.ui.theme.AppIcons.of (AppIcons.kt:184)");
        }
        IconPickerState iconPickerState = (IconPickerState) composer.consume(AppIcons.LocalAppIcons);
        iconPickerState.getClass();
        ImageVector icon = (ImageVector) iconPickerState.slots.get(appIcon);
        if (icon == null) {
            icon = fallback;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * The picker state is read, but the color is returned exactly as it was passed.
     */
    public static long tint(long color, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(555119625, i, -1, "com.rentalio.anime.ui.theme.AppIcons.tint (AppIcons.kt:171)");
        }
        IconPickerState iconPickerState = (IconPickerState) composer.consume(AppIcons.LocalAppIcons);
        iconPickerState.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }
}
