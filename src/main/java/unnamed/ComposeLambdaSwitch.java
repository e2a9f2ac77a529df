/*
 * Packs many unrelated two-argument callbacks into one class, with the body picked by a variant
 * fixed at construction. Most variants are composable bodies: they take a Composer and change
 * flags, skip when nothing changed, and otherwise emit one small element such as a sheet handle,
 * an icon, a spinner, a text line or the startup gates, bracketed by optional trace events. The
 * others are plain functions that forward to runtime lambdas, fold coroutine context elements into
 * text, build a list key, or produce a state's saved form. The caller must pair each variant with
 * the argument types its branch casts to.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.shell.guard.R;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Two-argument lambda whose body is selected by {@code variant}.
 */
public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Selects the body that invoke runs; any value without its own case, including negatives and
     * values above 28, runs the default sheet-handle body.
     */
    public final int variant;

    public ComposeLambdaSwitch(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // There is no shared precondition: each branch casts first and second to its own expected
        // types, so a mismatch throws ClassCastException, and a null second in a composable branch
        // fails when it is unboxed to int.
        switch (variant) {
            default: {
                // Composable branches receive the Composer as the first argument and the change
                // flags as the second.
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // When the two low bits of the flags equal 2, the caller reports that nothing
                // changed, so shouldExecute may return false and the body is skipped; bit 0 of the
                // flags is passed along as the second argument.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The start event is only emitted while a trace is being recorded, and the
                    // matching end event below is guarded by the same check, so the two stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1259684920, flags, -1,
                                "com.rentalio.anime.ui.player.ComposableSingletons$PlayerDetailPaneKt.lambda$-1259684920.<anonymous> (PlayerDetailPane.kt:2335)");
                    }

                    // The handle gets the bare Modifier with nothing added and 0 as its change
                    // flags argument.
                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    // Skipping leaves the output from this group's last composition in place
                    // instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                // A composable body has no value of its own, so the unit instance is returned to
                // meet the Function2 contract.
                return KotlinUnit.INSTANCE;
            }
            // Variant 28 emits the same sheet handle as the default branch and differs only in its
            // trace key and label.
            case 28: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(918041825, flags, -1,
                                "com.rentalio.anime.ui.player.ComposableSingletons$PlayerDetailPaneKt.lambda$918041825.<anonymous> (PlayerDetailPane.kt:1973)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Variant 27 is another copy of the sheet-handle body with its own trace key.
            case 27: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1924694516, flags, -1,
                                "com.rentalio.anime.ui.player.ComposableSingletons$PlayerDetailPaneKt.lambda$-1924694516.<anonymous> (PlayerDetailPane.kt:1714)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Variant 26 loads the ic_arrow_left vector drawable and the action_back string, then
            // hands both to ComposeLambdaSwitchBodies.whiteIcon24.
            case 26: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-922207455, flags, -1,
                                "com.rentalio.anime.ui.player.ComposableSingletons$PlayerCastStageKt.lambda$-922207455.<anonymous> (PlayerCastStage.kt:160)");
                    }

                    ImageVector imageVector = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_arrow_left, composer, 54);
                    // The string is passed on as the icon's content description.
                    String contentDescription = StringResources_androidKt.stringResource(R.string.action_back, composer, 6);
                    ComposeLambdaSwitchBodies.whiteIcon24(imageVector, contentDescription, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Variants 25 and 24 draw the same spinner through spinner28 and differ only in their
            // trace key and label.
            case 25: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1207491170, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$MyPostsScreenKt.lambda$1207491170.<anonymous> (MyPostsScreen.kt:438)");
                    }

                    // Only the 28 dp size is set; modifier and tint keep their defaults.
                    ComposeLambdaSwitchBodies.spinner28(composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1998460981, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$MyPostsScreenKt.lambda$-1998460981.<anonymous> (MyPostsScreen.kt:404)");
                    }

                    ComposeLambdaSwitchBodies.spinner28(composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Variants 23, 22, 20, 19, 18, 15, 14, 13, 11, 10 and 9 all repeat the sheet-handle
            // body; only the trace key and label change between them.
            case 23: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1467831096, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$MuteUserDialogKt.lambda$1467831096.<anonymous> (MuteUserDialog.kt:86)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(904970054, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$MovePostSheetKt.lambda$904970054.<anonymous> (MovePostSheet.kt:102)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Variant 21 composes the startup gates instead of a handle, passing only the composer
            // and a zero flag.
            case 21: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1654653525, flags, -1,
                                "com.rentalio.anime.ComposableSingletons$MainActivityKt.lambda$-1654653525.<anonymous> (MainActivity.kt:239)");
                    }

                    StartupScreensKt.appStartupGates(composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1997848441, flags, -1,
                                "com.rentalio.anime.ui.home.ComposableSingletons$HomeScreenKt.lambda$1997848441.<anonymous> (HomeScreen.kt:1074)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-129271250, flags, -1,
                                "com.rentalio.anime.ui.favorites.ComposableSingletons$FavoritesScreenKt.lambda$-129271250.<anonymous> (FavoritesScreen.kt:743)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(947013114, flags, -1,
                                "com.rentalio.anime.ui.favorites.ComposableSingletons$FavFolderPickerSheetKt.lambda$947013114.<anonymous> (FavFolderPickerSheet.kt:110)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Variants 17 and 16 hand both arguments straight to lambdas held by the Compose
            // runtime's own singleton, so this class adds no skip check or tracing of its own for
            // them.
            case 17:
                return ComposableSingletons$CompositionKt.INSTANCE.getLambda$954879418$runtime().invoke((Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$CompositionKt.INSTANCE.getLambda$1918065384$runtime().invoke((Composer) first, (Integer) second);
            case 15: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1955737238, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$CommunitySheetsKt.lambda$1955737238.<anonymous> (CommunitySheets.kt:230)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1841102717, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$CommunitySheetsKt.lambda$-1841102717.<anonymous> (CommunitySheets.kt:109)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-36237869, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$CommunityScreenKt.lambda$-36237869.<anonymous> (CommunityScreen.kt:2645)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            // Variant 12 shows the community_no_more string in the sub2 theme colour through
            // secondaryText.
            case 12: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(652247474, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$CommunityScreenKt.lambda$652247474.<anonymous> (CommunityScreen.kt:1662)");
                    }

                    String text = StringResources_androidKt.stringResource(R.string.community_no_more, composer, 6);
                    // The colour comes back as a packed long, the form Compose uses for Color
                    // values.
                    long color = ThemeColors2.getSub2(composer);
                    ComposeLambdaSwitchBodies.secondaryText(text, color, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1927439709, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$CommunityScreenKt.lambda$-1927439709.<anonymous> (CommunityScreen.kt:1263)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1821868962, flags, -1,
                                "com.rentalio.anime.ui.welfare.ComposableSingletons$CheckinSheetKt.lambda$1821868962.<anonymous> (CheckinSheet.kt:257)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1031301867, flags, -1,
                                "com.rentalio.anime.ui.about.ComposableSingletons$AboutScreenKt.lambda$1031301867.<anonymous> (AboutScreen.kt:223)");
                    }

                    SheetHandleKt.SheetHandle(Modifier.Companion, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                // Joins context elements into a comma-separated string
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Both inputs must be non-null; checkNotNullParameter throws with the given
                // parameter name otherwise.
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator marks the first element, which is written without a
                // separator: folding A and then B over an empty start gives "A", then "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            // Variants 7, 6 and 4 delegate to the saver of each material3 state class, turning the
            // state into the value kept in saved instance state; the SaverScope decides what can
            // be saved.
            case 7:
                return CarouselState.Companion.getSaver().save((SaverScope) first, (CarouselState) second);
            case 6:
                return CarouselPagerState.Companion.getSaver().save((SaverScope) first, (CarouselPagerState) second);
            case 5: {
                // Builds a stable key from the entry id, its name (or fallback) and the position
                int position = (Integer) first;
                // The first argument is the position, boxed as an Integer, and the second is the
                // calendar entry; a null entry is rejected by the check below under the name ci.
                CalendarItem entry = (CalendarItem) second;
                Intrinsics.checkNotNullParameter(entry, "ci");
                int id = entry.id;
                String name = entry.nameCn;
                // Key format is id-name-position, e.g. 7-Intro-3; a blank name is replaced by
                // the Japanese name, so two entries with the same id still differ by position.
                return id + "-" + (StringsKt.isBlank(name) ? entry.nameJp : name) + "-" + position;
            }
            case 4:
                return BottomAppBarState.Companion.getSaver().save((SaverScope) first, (BottomAppBarState) second);
            case 3:
                // The anchored-draggable savers save the state's current value.
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState) second).getCurrentValue();
            // Variants 2 and 1 repeat variant 3: the first argument is ignored and only the
            // current anchor value is returned.
            case 2:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState) second).getCurrentValue();
            case 1:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState) second).getCurrentValue();
            case 0:
                // Variant 0 does the same for the material3 internal AnchoredDraggableState, a
                // different class from the foundation one, so passing a foundation state here
                // throws ClassCastException.
                return ((AnchoredDraggableState) second).getCurrentValue();
        }
    }
}
