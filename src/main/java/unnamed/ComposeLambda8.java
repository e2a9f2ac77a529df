/*
 * Adapts a composable call to the two-argument Function2 shape (composer, flags) used to restart a
 * scope. The constructor fixes a kind, two captured values and the saved changed bits. invoke
 * switches on kind, casts the captures and calls one of nineteen targets. App composables in kinds
 * 0, 4–10, 12 and 16 are called directly and return KotlinUnit.INSTANCE. Library lambdas in kinds
 * 1–3, 11, 13–15, 17 and the default are named by class and lambda through
 * LibraryLambdasKt.callLibraryLambda, whose result is returned.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda8 implements Function2 {
    /**
     * Fixed at construction. Any value outside 0–17, negative ones included, reaches the default
     * Transition branch.
     */
    public final int kind;
    /**
     * The cast depends on kind. If a capture does not match its kind, invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * The Compose changed bits saved when the restart lambda was built. They are reused on every
     * invoke rather than taken from the flags argument.
     */
    public final int changed;

    /**
     * kind is the last argument even though it is the first field, so call sites must pass it
     * after changed.
     */
    public ComposeLambda8(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * composer must be a Composer and flags a boxed Integer. Direct branches ignore the flags
     * value, while library branches unbox it and pass it on.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch(this.kind) {
            case 0: {
                MascotScene mascotSlot = (MascotScene)this.first;
                Modifier modifier = (Modifier)this.second;
                ((Integer)flags).getClass();
                // MascotSlot alone among the direct targets takes a fixed true after the modifier
                // and a trailing 0 after the flags. Setting bit 1 in changed before
                // updateChangedFlags marks the re-run as forced.
                MascotImagesKt.MascotSlot(mascotSlot, modifier, true, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                // Library branches pass this.changed without the bit-1 change and the flags as an
                // unboxed int, and return the helper's result unchanged.
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavBackStackEntryProviderKt", "SaveableStateProvider$lambda$1", ((SaveableStateHolder)this.first), ((Function2)this.second), this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
            case 2: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "DrawerPredictiveBackHandler$lambda$62", ((DrawerState)this.first), ((Function3)this.second), this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
            case 3: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationItemKt", "IndicatorRipple$lambda$42", ((InteractionSource)this.first), ((Shape)this.second), this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
            case 4: {
                PlayerState3 playerState = (PlayerState3)this.first;
                Modifier modifier = (Modifier)this.second;
                ((Integer)flags).getClass();
                PlayerBarrageOverlayKt.PlayerDanmakuSendPill(playerState, modifier, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                String s = (String)this.first;
                Function1 function = (Function1)this.second;
                ((Integer)flags).intValue();
                // intValue here has the same effect as getClass elsewhere: the cast and unboxing
                // fail on bad input, and the number itself is discarded.
                CommentComposablesKt.CommentHeader(s, function, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                RoomState roomState = (RoomState)this.first;
                Function0 function = (Function0)this.second;
                ((Integer)flags).getClass();
                RoomComponents.RoomChatInputBar(roomState, function, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                VideoItem videoItem = (VideoItem)this.first;
                Function0 function = (Function0)this.second;
                ((Integer)flags).intValue();
                PlayerSheetsKt.relatedCard(videoItem, function, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                CacheBreakdown cacheBreakdown = (CacheBreakdown)this.first;
                Function0 function = (Function0)this.second;
                ((Integer)flags).intValue();
                ProfileScreenKt.clearCacheSheet(cacheBreakdown, function, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                GradeResult gradeResult = (GradeResult)this.first;
                Function0 function = (Function0)this.second;
                ((Integer)flags).intValue();
                QuizComposables.resultPane(gradeResult, function, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                SortOrder bufferHolder = (SortOrder)this.first;
                Function1 function = (Function1)this.second;
                ((Integer)flags).intValue();
                // The first capture is cast to SortOrder and handed to SortTabBar together with
                // the selection callback.
                RankingScreenKt.SortTabBar(bufferHolder, function, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "DetectClickFromInteractionSource$lambda$73", ((InteractionSource)this.first), ((Function0)this.second), this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
            case 12: {
                ListItemCombiner listItemCombiner = (ListItemCombiner)this.first;
                Function4 function = (Function4)this.second;
                ((Integer)flags).intValue();
                SearchScreenKt.SourceResultList(listItemCombiner, function, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SheetDefaultsKt", "DragHandleWithTooltip$lambda$1", ((ColumnScope)this.first), ((Function2)this.second), this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
            case 14: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TabKt", "TabBaselineLayout$lambda$11", ((Function2)this.first), ((Function2)this.second), this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
            case 15: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TextKt", "ProvideTextStyle$lambda$20", ((TextStyle)this.first), ((Function2)this.second), this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
            case 16: {
                // The capture stays a boxed Integer, so a null first value reaches cardTextureRow
                // as null rather than failing here.
                Integer integer = (Integer)this.first;
                Function1 function = (Function1)this.second;
                ((Integer)flags).intValue();
                ThemeCenterComposables.cardTextureRow(integer, function, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            }
            case 17: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ToggleableAppBarItem", "MenuContent$lambda$3", ((ToggleableAppBarItem)this.first), ((AppBarMenuState)this.second), this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
            default: {
                // The second capture is passed uncast because animateTo takes its target state as
                // a plain Object.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.Transition", "animateTo$lambda$3", ((Transition)this.first), this.second, this.changed, ((Composer)composer), ((int)(((Integer)flags))));
            }
        }
    }
}
