/*
 * Holds two captured objects, an int and a variant, and when called as a two-argument function
 * with a Composer and an Integer, re-invokes the composable the variant selects, passing the two
 * objects in a fixed order. Cases 7, 8, 21 and 28 hand the raw int and the Integer to
 * LibraryLambdasKt.callLibraryLambda and return its result; every other case adjusts the int as
 * change flags, calls its composable and returns Unit. The casts in each case fix which object
 * types a variant needs, so a mismatched construction fails with ClassCastException only when
 * invoked.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.compose.DialogHostKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class FavFolderPickerUpdater implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    /**
     * Cast per case: usually the receiver or first argument, but in cases 5 and 27 it is passed
     * after second.
     */
    public final Object first;
    /**
     * Change flags for most cases; cases 7, 8, 21 and 28 pass it on unaltered.
     */
    public final int value;
    public final Object second;

    /**
     * Stores its first parameter in second and its second in first, the reverse of the other
     * constructors; cases 5 and 27 read the Function0 from second and pass it first.
     */
    public FavFolderPickerUpdater(Function0 function0, Function onError, int i, int i2) {
        this.variant = i2;
        this.second = function0;
        this.first = onError;
        this.value = i;
    }

    /**
     * Differs from the next constructor only in parameter order, with the int between the two
     * objects; both fill the same fields.
     */
    public FavFolderPickerUpdater(Object obj, int i, Object obj2, int i2) {
        this.variant = i2;
        this.first = obj;
        this.value = i;
        this.second = obj2;
    }

    public FavFolderPickerUpdater(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every variant outside 0 to 28, negatives included, reaches the default retained-values
        // provider.
        switch (this.variant) {
            case 0: {
                ((Integer) obj2).intValue();
                // value | 1 sets the low bit before updateChangedFlags, e.g. 4 becomes 5 while 5
                // is unchanged; every flag-adjusting case below repeats this.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // Variant 0 needs a LegalType in first and a Function0 in second; a wrong type
                // fails at call time, not at construction.
                AboutComposables.LegalSheet((LegalType) this.first, (Function0) this.second, (Composer) obj, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                AdRescueDialogKt.RescueBenefitRow((ImageVector) this.first, (String) this.second, (Composer) obj, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 2:
                // Unlike the app composables, this case and the other library calls never unbox
                // the Integer argument, so its type is not checked.
                AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) this.first, (List) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 3: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                CalendarScreenKt.CalendarItemRow((CalendarItem) this.first, (Function0) this.second, (Composer) obj, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 4:
                ((ClickableAppBarItem) this.first).MenuContent((AppBarMenuState) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 5: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // The Function0 from second goes first and the Function2 from first goes second,
                // matching the swap made by the first constructor.
                CommunityComposables.pullableState((Function0) this.second, (Function2) this.first, (Composer) obj, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // Cases 0, 1, 3, 6, 25 and 26 all keep first before second in the call.
                CommunityComposables.ReviewReplyCard((ReviewReplies) this.first, (Function1) this.second, (Composer) obj, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 7:
                // Passes value unaltered plus the unboxed Integer and returns whatever the helper
                // returns, not necessarily Unit.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.internal.ComposableLambdaImpl", "invoke$lambda$0", (ComposableLambdaImpl) this.first, this.second, this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Here first is an Object array and second the ComposableLambdaNImpl, the reverse
                // of case 7, where first holds the lambda.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.internal.ComposableLambdaNImpl", "invoke$lambda$0", (Object[]) this.first, this.value, (ComposableLambdaNImpl) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // Cases 9 to 11 share one provider name; the cast of first, a single
                // ProvidedValue, an array or a CompositionLocalContext, picks the overload.
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 10:
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 11:
                CompositionLocalKt.CompositionLocalProvider((CompositionLocalContext) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 12:
                ((ContextMenuScope) this.first).Content$foundation((ContextMenuColors) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 13:
                ((CustomAppBarItem) this.first).MenuContent((AppBarMenuState) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 14:
                // The only static call among cases 12 to 23: the colors from first and the
                // calendar model from second go to WeekDays.
                DatePickerKt.WeekDays((DatePickerColors) this.first, (CalendarModel) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            // Cases 15 to 20, 22 and 23 each call the override on first with its scope from
            // second, e.g. variant 17 runs NavigationBar on a DefaultNavigationBarOverride.
            case 15:
                ((DefaultBasicAlertDialogOverride) this.first).BasicAlertDialog((BasicAlertDialogOverrideScope) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 16:
                ((DefaultModalWideNavigationRailOverride) this.first).ModalWideNavigationRail((ModalWideNavigationRailOverrideScope) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 17:
                ((DefaultNavigationBarOverride) this.first).NavigationBar((NavigationBarOverrideScope) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 18:
                ((DefaultNavigationRailOverride) this.first).NavigationRail((NavigationRailOverrideScope) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 19:
                ((DefaultShortNavigationBarOverride) this.first).ShortNavigationBar((ShortNavigationBarOverrideScope) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 20:
                ((DefaultSingleRowTopAppBarOverride) this.first).SingleRowTopAppBar((SingleRowTopAppBarOverrideScope) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 21:
                // Passes the session, data, raw value and unboxed Integer to the helper and
                // returns its result.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", "DefaultTextContextMenuDropdown$lambda$1", (TextContextMenuSession) this.first, (TextContextMenuData) this.second, this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                ((DefaultTwoRowsTopAppBarOverride) this.first).TwoRowsTopAppBar((TwoRowsTopAppBarOverrideScope) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 23:
                ((DefaultWideNavigationRailOverride) this.first).WideNavigationRail((WideNavigationRailOverrideScope) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 24:
                // first must be a List and second a Collection.
                DialogHostKt.PopulateVisibleList((List) this.first, (Collection) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
            case 25: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                DownloadScreenKt.DownloadTabRow((DownloadTab) this.first, (Function1) this.second, (Composer) obj, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 26: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                FavFolderPickerSheetKt.FavFolderPickerSheet((FavItem) this.first, (Function0) this.second, (Composer) obj, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 27: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // As in case 5, the objects are swapped: the Function0 in second is passed before
                // the Function4 in first.
                GuessScreenKt.GuessScreen((Function0) this.second, (Function4) this.first, (Composer) obj, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
            case 28:
                // value sits unaltered between the provider and second in the argument list, and
                // the helper's result is returned.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt", "SkippableItem_JVlU9Rs$lambda$0", (LazyLayoutItemProvider) this.first, this.value, this.second, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached by any unmatched variant; first must be a RetainedValuesStore and second
                // the content Function2.
                LocalRetainedValuesStoreKt.LocalRetainedValuesStoreProvider((RetainedValuesStore) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); return kotlin.Unit.INSTANCE;
        }
    }
}
