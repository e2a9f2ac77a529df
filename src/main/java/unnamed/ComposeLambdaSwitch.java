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
     * Selects which body invoke runs; any value not listed below, including 29 and above, falls
     * through to the default branch.
     */
    public final int variant;

    public ComposeLambdaSwitch(int variant) {
        this.variant = variant;
    }

    /**
     * Shared entry for many unrelated lambdas; the types of first and second depend on variant,
     * and a mismatch fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Composable branches take a Composer and an Integer of change flags and return
        // KotlinUnit; the other branches use their own argument pairs.
        switch (variant) {
            default: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Low bits of flags carry the change state from the caller: when (flags & 3) is 2
                // nothing changed, and the composer may skip this group unless bit 0 forces it to
                // run.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each branch brackets its body with a start and end trace event, so the
                        // two calls must stay paired on the executing path.
                        ComposerKt.traceEventStart(-1259684920, flags, -1,
                                "com.rentalio.anime.ui.player.ComposableSingletons$PlayerDetailPaneKt.lambda$-1259684920.<anonymous> (PlayerDetailPane.kt:2335)");
                    }

                    SheetHandle.SheetHandle(null, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    // The skip path returns without tracing or emitting anything, leaving earlier
                    // output for this group in place.
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(918041825, flags, -1,
                                "com.rentalio.anime.ui.player.ComposableSingletons$PlayerDetailPaneKt.lambda$918041825.<anonymous> (PlayerDetailPane.kt:1973)");
                    }

                    SheetHandle.SheetHandle(null, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1924694516, flags, -1,
                                "com.rentalio.anime.ui.player.ComposableSingletons$PlayerDetailPaneKt.lambda$-1924694516.<anonymous> (PlayerDetailPane.kt:1714)");
                    }

                    SheetHandle.SheetHandle(null, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-922207455, flags, -1,
                                "com.rentalio.anime.ui.player.ComposableSingletons$PlayerCastStageKt.lambda$-922207455.<anonymous> (PlayerCastStage.kt:160)");
                    }

                    // The trailing int arguments in these calls are packed flags for the callee,
                    // so they have to change together with the arguments they describe.
                    ImageVector imageVector = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_arrow_left, composer, 54);
                    String contentDescription = StringResources_androidKt.stringResource(R.string.action_back, composer, 6);
                    // Icon is drawn 24 dp square and tinted white regardless of theme.
                    Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24));
                    long tint = Color.Companion.getWhite_0d7_KjU();

                    // 3456 is the packed flag value passed with the four leading arguments.
                    IconKt.Icon_ww6aTOc(imageVector, contentDescription, modifier, tint, composer, 3456, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1207491170, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$MyPostsScreenKt.lambda$1207491170.<anonymous> (MyPostsScreen.kt:438)");
                    }

                    // Null is passed for the first and third arguments, with mask 5 marking those
                    // positions as defaults; only the 28 dp size is set.
                    BrandedLoadingKt.brandedSpinner(
                            null,
                            Dp.constructor_impl(28),
                            null,
                            composer,
                            48,
                            5
                    );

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

                    BrandedLoadingKt.brandedSpinner(
                            null,
                            Dp.constructor_impl(28),
                            null,
                            composer,
                            48,
                            5
                    );

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1467831096, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$MuteUserDialogKt.lambda$1467831096.<anonymous> (MuteUserDialog.kt:86)");
                    }

                    SheetHandle.SheetHandle(null, composer, 0);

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

                    SheetHandle.SheetHandle(null, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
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

                    SheetHandle.SheetHandle(null, composer, 0);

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

                    SheetHandle.SheetHandle(null, composer, 0);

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

                    SheetHandle.SheetHandle(null, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 17:
                return ComposableSingletons$CompositionKt.a((Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$CompositionKt.b((Composer) first, (Integer) second);
            case 15: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1955737238, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$CommunitySheetsKt.lambda$1955737238.<anonymous> (CommunitySheets.kt:230)");
                    }

                    SheetHandle.SheetHandle(null, composer, 0);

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

                    SheetHandle.SheetHandle(null, composer, 0);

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

                    SheetHandle.SheetHandle(null, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(652247474, flags, -1,
                                "com.rentalio.anime.ui.community.ComposableSingletons$CommunityScreenKt.lambda$652247474.<anonymous> (CommunityScreen.kt:1662)");
                    }

                    String text = StringResources_androidKt.stringResource(R.string.community_no_more, composer, 6);
                    long color = ThemeColors2.getSub2(composer);
                    // fontSize is a packed text unit held in a long, not a pixel count.
                    long fontSize = Dimens.secondaryTextSize;

                    // The trailing 262122 mask marks every argument passed as null or zero as a
                    // default, so only text, color and fontSize apply.
                    TextKt.Text_Nvy7gAk(
                            text,
                            null,
                            color,
                            null,
                            fontSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24576,
                            0,
                            262122
                    );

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

                    SheetHandle.SheetHandle(null, composer, 0);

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

                    SheetHandle.SheetHandle(null, composer, 0);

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

                    SheetHandle.SheetHandle(null, composer, 0);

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
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator means no element yet, so no separator goes in front: ""
                // then "A" then "B" gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 7:
                return CarouselState.c((SaverScope) first, (CarouselState) second);
            case 6:
                return CarouselPagerState.g((SaverScope) first, (CarouselPagerState) second);
            case 5: {
                // Builds a stable key from the entry id, its name (or fallback) and the position
                int position = (Integer) first;
                ListEntry entry = (ListEntry) second;
                // A null entry throws here, before id or name are read.
                Intrinsics.checkNotNullParameter(entry, "ci");
                int id = entry.id;
                String name = entry.name;
                // Key format is id-name-position, e.g. 7-Intro-3; a blank name is replaced by
                // fallbackName, so two entries with the same id still differ by position.
                return id + "-" + (StringsKt.isBlank(name) ? entry.fallbackName : name) + "-" + position;
            }
            case 4:
                return BottomAppBarState.Companion.a((SaverScope) first, (BottomAppBarState) second);
            case 3:
                // These calls go through a null receiver, so they depend on the target method not
                // using its instance.
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .d((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
            case 2:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .b((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
            case 1:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .a((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
            case 0:
                return ((AnchoredDraggableState.Companion) null).a((SaverScope) first, (AnchoredDraggableState) second);
        }
    }
}
