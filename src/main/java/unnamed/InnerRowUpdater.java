/*
 * One Function2 class serves as the Compose restart lambda for many composables: caseIndex picks
 * which call to make, and three Object fields plus two ints carry that call's captured arguments.
 * invoke casts the Composer and Integer it receives and either hands a library class name, member
 * name and the cast fields to LibraryLambdasKt.callLibraryLambda, returning its result, or calls
 * an app composable directly and returns KotlinUnit.INSTANCE. The constructors differ only in how
 * their parameters map to the fields, and two of them fix caseIndex themselves.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InnerRowUpdater implements Function2 {
    /**
     * Selects the branch in invoke and must match the field types the constructor stored.
     */
    public final int caseIndex;
    public final Object arg0;
    /**
     * Its role depends on the case: library calls and case 13 pass it through as a plain argument,
     * while the other local cases OR in 1 and send it through updateChangedFlags.
     */
    public final int intArg;
    /**
     * In the local composable cases 5, 7 and the default it is passed as a trailing argument after
     * the updated flags; case 13 instead updates this value and passes 0 last.
     */
    public final int changedFlags;
    public final Object arg1;
    public final Object arg2;

    /**
     * Takes intArg second, between arg0 and arg1; otherwise it fills the same fields as the next
     * constructor.
     */
    public InnerRowUpdater(Object arg0, int intArg, Object arg1, Object arg2, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.intArg = intArg;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    public InnerRowUpdater(Object arg0, Object arg1, Object arg2, int intArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The second parameter is stored in arg2 and the third in arg1; the boolean only gives this
     * overload a signature distinct from the one above and its value is never read. Example: (a,
     * b, c, 0, 0, 5, true) puts b in arg2 and c in arg1, which case 5 passes as its second and
     * third arguments.
     */
    public InnerRowUpdater(Object arg0, Object arg2, Object arg1, int intArg, int changedFlags, int caseIndex,
            boolean swapped) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex at 10, whose branch casts arg1 to Lifecycle.Event and arg0 to
     * LifecycleOwner, matching the types this constructor accepts.
     */
    public InnerRowUpdater(Lifecycle.Event arg1, LifecycleOwner arg0, Function0 arg2, int intArg, int changedFlags) {
        caseIndex = 10;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex at 8, whose branch casts only arg0 and passes arg1 and arg2 on as plain
     * objects.
     */
    public InnerRowUpdater(LazyLayoutItemProvider arg0, Object arg1, int intArg, Object arg2, int changedFlags) {
        caseIndex = 8;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.intArg = intArg;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Each branch casts fields to the types its call expects, so a field stored with the wrong
        // type for the chosen case throws ClassCastException here.
        switch (caseIndex) {
            case 0:
                // Library branches pass intArg and changedFlags unchanged, followed by the
                // Composer and the unboxed Integer.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt", "ObserveState$lambda$13", (LifecycleOwner)arg0, (Function1)arg1, (Function0)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt", "ProvidePlatformTextContextMenuToolbar$lambda$6", (Modifier)arg0, (Function1)arg1, (Function2)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.BadgeKt", "BadgedBox$lambda$2", (Function3)arg0, (Modifier)arg1, (Function3)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.contextmenu.ContextMenuUiKt", "ContextMenuColumn$lambda$0", (ContextMenuColors)arg0, (Modifier)arg1, (Function3)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 4:
                // This branch passes arg2 before arg1, so the colors sit in arg2 and the Function1
                // in arg1.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.contextmenu.ContextMenuUiKt", "ContextMenuColumnBuilder$lambda$1", (Modifier)arg0, (ContextMenuColors)arg2, (Function1)arg1, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 5:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // ORing 1 into intArg sets the lowest changed bit, which Compose uses to force
                // this rerun; changedFlags follows unchanged.
                ContinueWatchingCardKt.InnerRow((ContinueWatchingItem)arg0, (Function0)arg2, (Function0)arg1, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 1), changedFlags);
                return KotlinUnit.INSTANCE;
            case 6:
                // Here intArg is the second argument of the call, between the Modifier and the
                // Function1.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerKt", "DisplayModeToggleButton_iUJLfQg$lambda$11", (Modifier)arg0, intArg, (Function1)arg1, (DatePickerColors)arg2, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 7:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                EmptyPlaceholder2Kt.EmptyState((String)arg0, (Modifier)arg1, (String)arg2, composer2, RecomposeScopeImplKt.updateChangedFlags(intArg | 1), changedFlags);
                return KotlinUnit.INSTANCE;
            case 8:
                // arg1 and arg2 are passed uncast, so any object type may be stored for this case.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt", "SkippableItem_JVlU9Rs$lambda$1", (LazyLayoutItemProvider)arg0, arg1, intArg, arg2, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 9:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt", "LazyLayoutPinnableItem$lambda$2", arg0, intArg, (LazyLayoutPinnedItemList)arg1, (Function2)arg2, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 10:
                return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleEventEffect$lambda$2", (Lifecycle.Event)arg1, (LifecycleOwner)arg0, (Function0)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 11:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavHostKt", "NavHost$lambda$13", (NavHostController)arg0, (NavGraph)arg1, (Modifier)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 12:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "PermanentNavigationDrawer$lambda$42", (Function2)arg0, (Modifier)arg1, (Function2)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 13:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Unlike the other local cases, this one updates changedFlags rather than intArg,
                // passes intArg as the fourth argument and passes 0 last.
                CommunityPostCardParts.PostHeading((String)arg0, (Modifier)arg1, (PostDetailTab)arg2, intArg, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
                return KotlinUnit.INSTANCE;
            case 14:
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Passes arg2 before arg1 and only the updated intArg as flags.
                SearchScreenKt.ResultCard((VideoItem)arg0, (Function0)arg2, (String)arg1, composer4, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return KotlinUnit.INSTANCE;
            case 15:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SnackbarHostKt", "SnackbarHost$lambda$1", (SnackbarHostState)arg0, (Modifier)arg1, (Function3)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 16:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SnackbarHostKt", "FadeInFadeOutWithScale$lambda$7", (SnackbarData)arg0, (Modifier)arg1, (Function3)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            case 17:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "TimeInput$lambda$5", (TimePickerState)arg0, (Modifier)arg1, (TimePickerColors)arg2, intArg, changedFlags, (Composer)composerArg, ((Integer)flagsArg).intValue());
            // Any caseIndex above 17 or below 0 lands here and calls ProfileReplyCard with arg2
            // before arg1.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                UserProfileComposables.ProfileReplyCard((ResourceEntry)arg0, (Function0)arg2, (Function0)arg1, composer5, RecomposeScopeImplKt.updateChangedFlags(intArg | 1), changedFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}
