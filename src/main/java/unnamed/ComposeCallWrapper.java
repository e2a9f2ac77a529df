/*
 * Restart callback for several composable functions. invoke receives the Composer and a
 * changed-flags integer, picks the target by kind, and calls it again with the arguments captured
 * at construction. The four constructors fill the same six slots (first, second, third, flag,
 * changed, kind) in different orders, and each case of invoke reads those slots in its own order.
 * An instance must therefore be built with the kind whose case expects that layout. Every branch
 * but the fallback passes the stored changed value, with its low bit set, through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    /**
     * Selects the branch of invoke: 0 through 10 name specific composables, and any other value
     * falls through to the time-picker clock face.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * Changed-flags bitmask captured with the arguments and reused on each invoke.
     */
    public final int changed;

    /**
     * Positional layout: first, then flag, then second, then a Function stored in third; the
     * caller supplies kind.
     */
    public ComposeCallWrapper(Object first, boolean flag, Object second, Function third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 4. flag holds the boolean, and the three function arguments land in first, second
     * and third in the order given.
     */
    public ComposeCallWrapper(boolean enabled, Function0 onCheckedChange, Function1 interactionSource, Function0 modifier, int changed) {
        super();
        this.kind = 4;
        this.flag = enabled;
        this.first = onCheckedChange;
        this.second = interactionSource;
        this.third = modifier;
        this.changed = changed;
    }

    /**
     * Same slots as the first constructor, but flag comes after third and third is untyped. This
     * lets branches such as 2 carry a Modifier there.
     */
    public ComposeCallWrapper(Object first, Object second, Object third, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes kind 7 for SideRailKt.RailItem, storing the IconPickerState in second and the
     * Function0 in third.
     */
    public ComposeCallWrapper(NavItem item, IconPickerState index, boolean isActivity, Function0 select, int changed) {
        super();
        this.kind = 7;
        this.first = item;
        this.second = index;
        this.flag = isActivity;
        this.third = select;
        this.changed = changed;
    }

    /**
     * Each numbered case unboxes changedArg, which throws ClassCastException if it is not an
     * Integer, but does not use the value. It returns KotlinUnit.INSTANCE once the composable call
     * returns.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags adjusts the bits; with changed
                // = 6 the value passed in is 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeWallUi.BadgeWallContent((BadgeData)this.first, this.flag, (Function1)this.second, (Function2)this.third, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DockComposables.PanelMenuPage((Function0)this.first, (Function0)this.second, (Function0)this.third, this.flag, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This target takes one more trailing integer, always passed as 0.
                ContinueWatchingCardKt.ContinueWatchingRow((ContinueWatchingItem)this.first, (Function0)this.second, (Modifier)this.third, this.flag, composer, updateChangedFlags, 0);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CrashUiKt.CrashScreen((String)this.first, this.flag, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order differs from the slot order: flag goes first, followed by
                // first, second and third.
                HomeScreenComponents.noSourceEmptyState(this.flag, (Function0)this.first, (Function1)this.second, (Function0)this.third, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InviteScreenKt.inviteeListCard((List)this.first, this.flag, (String)this.second, (Function0)this.third, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomComponents.roomSyncEffects((PlayerState3)this.first, (String)this.second, (Function0)this.third, this.flag, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SideRailKt.RailItem((NavItem)this.first, (IconPickerState)this.second, this.flag, (Function0)this.third, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ThemeCenterComposables.iconSetCard((IconPickerState)this.first, this.flag, (Modifier)this.second, (Function0)this.third, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ThemeCenterComposables.customSkinCard((ContextHolder)this.first, this.flag, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ThemeCenterComposables.CustomBgCell((CustomBackground)this.first, this.flag, (Function0)this.second, (Function0)this.third, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            default: {
                // Fallback for every kind outside 0 to 10. Unlike the other branches, it forwards
                // the unboxed changedArg and the raw changed field, without updateChangedFlags, to
                // the library's ClockFace lambda through callLibraryLambda. It returns whatever
                // that call returns.
                Composer composer = (Composer)composerArg;
                int intValue = (Integer)changedArg;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "ClockFace$lambda$60", (Modifier)this.first, (AnalogTimePickerState)this.second, (TimePickerColors)this.third, this.flag, this.changed, composer, intValue);
            }
        }
    }
}
