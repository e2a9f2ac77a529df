/*
 * Stores up to five captured values and a changed-flags word, and when invoked with a Composer and
 * an Integer replays one of twelve composable calls chosen by kind; any other kind is taken as an
 * animated Transition call. Each constructor puts the captured values into slots in its own order,
 * and each case reads them back in that same order, so the callee gets the arguments in the order
 * they were captured. Most cases pass the saved flags, with bit 0 set, through updateChangedFlags.
 * Kinds 1, 3 and the default instead pass the raw flags and the incoming Integer onward and return
 * the callee's result instead of Unit.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class ComposeLambdaWrapper2
        implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 11 each have a case, and every other value falls to the
     * Transition branch. The third constructor always sets 4.
     */
    public final int kind;
    /**
     * Captured at construction. It is OR-ed with 1 before updateChangedFlags in the composable
     * cases and passed unchanged in kinds 1, 3 and the default.
     */
    public final int changedFlags;
    /**
     * The five slots are untyped. Each case casts them to what its callee expects, so a value of
     * the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    /**
     * The name does not fit most uses: this slot holds a Modifier only in kinds 0 and 4, and
     * otherwise a lambda, list, string, folder, task or Transition.
     */
    public final Object modifier;

    /**
     * Puts the leading string in slot2, the second value in modifier and the third in slot1. Kinds
     * 5, 6, 9 and 10 read their arguments back in exactly this order.
     */
    public ComposeLambdaWrapper2(String object, Object object2, Object object3,
                                 BaseLambda lambda, BaseLambda lambda2,
                                 int n, int n2) {
        this.kind = n2;
        this.slot2 = object;
        this.modifier = object2;
        this.slot1 = object3;
        this.slot3 = lambda;
        this.slot4 = lambda2;
        this.changedFlags = n;
    }

    /**
     * Fills modifier, then slot1 to slot4, in argument order. This is the order kinds 0 to 3, 7,
     * 8, 11 and the default read them back.
     */
    public ComposeLambdaWrapper2(Object object, Object object2, Object object3, Object object4, Object object5, int n, int n2) {
        this.kind = n2;
        this.modifier = object;
        this.slot1 = object2;
        this.slot2 = object3;
        this.slot3 = object4;
        this.slot4 = object5;
        this.changedFlags = n;
    }

    /**
     * Fixes kind to 4 and stores the post first and the modifier last, matching the argument order
     * roomAttachCard takes.
     */
    public ComposeLambdaWrapper2(Post object, Function5 function5, Function1 function1, Function0 function0, Modifier modifier, int n) {
        this.kind = 4;
        this.slot1 = object;
        this.slot2 = function5;
        this.slot3 = function1;
        this.slot4 = function0;
        this.modifier = modifier;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is always cast to Composer and the second to Integer. The Integer's
        // value is used only by kinds 1, 3 and the default.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                ImageSource imageSource = (ImageSource) this.slot1;
                String string = (String) this.slot2;
                Alignment alignment = (Alignment) this.slot3;
                ContentScale contentScale = (ContentScale) this.slot4;
                ((Integer) object2).getClass();
                // The cast of the second argument on the line above only checks its type. The
                // saved flags get bit 0 set before updateChangedFlags; for example, saved flags of
                // 6 become 7.
                ImageComposables.image(modifier, imageSource, string, alignment, contentScale, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.modifier;
                // Forwards the four slots, the saved flags and the caller's Integer to the library
                // helper unchanged, and returns whatever the helper returns.
                return ComposableLambdaImpl.n(composableLambdaImpl, this.slot1, this.slot2, this.slot3, this.slot4, this.changedFlags, (Composer) object, ((Integer) object2).intValue());
            }
            case 2: {
                FavFolder favFolder = (FavFolder) this.modifier;
                Function0 function0 = (Function0) this.slot1;
                Function0 function02 = (Function0) this.slot2;
                Function0 function03 = (Function0) this.slot3;
                Function0 function04 = (Function0) this.slot4;
                ((Integer) object2).intValue();
                FavoritesScreenKt.folderMenuSheet(favFolder, function0, function02, function03, function04, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 function2 = (Function2) this.modifier;
                Function2 function22 = (Function2) this.slot1;
                Function2 function23 = (Function2) this.slot2;
                Function2 function24 = (Function2) this.slot3;
                Function2 function25 = (Function2) this.slot4;
                // Like kind 1, this kind hands five Function2 values, the untouched flags and the
                // incoming Integer to the helper and returns its result.
                return ListItemKt.b(function2, function22, function23, function24, function25, this.changedFlags, (Composer) object, ((Integer) object2).intValue());
            }
            case 4: {
                Post post = (Post) this.slot1;
                Function5 function5 = (Function5) this.slot2;
                Function1 function1 = (Function1) this.slot3;
                Function0 function0 = (Function0) this.slot4;
                Modifier modifier = (Modifier) this.modifier;
                ((Integer) object2).intValue();
                PostAttachmentCardKt.roomAttachCard(post, function5, function1, function0, modifier, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                String string = (String) this.slot2;
                // All three strings come from different slots: slot2, modifier and slot1, in that
                // order.
                String string2 = (String) this.modifier;
                String string3 = (String) this.slot1;
                Function0 function05 = (Function0) this.slot3;
                Function1 function12 = (Function1) this.slot4;
                ((Integer) object2).intValue();
                ReportSheetKt.ReportSheet(string, string2, string3, function05, function12, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                String string = (String) this.slot2;
                Function0 function0 = (Function0) this.slot1;
                Function1 function13 = (Function1) this.slot3;
                Function3 function3 = (Function3) this.slot4;
                ((Integer) object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Only this kind passes modifier on uncast, as a plain Object.
                ReportSheetKt.ReportSheetContent(string, this.modifier, function0, function13, function3, (Composer) object, n);
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List) this.modifier;
                List list2 = (List) this.slot1;
                Function1 function14 = (Function1) this.slot2;
                Function1 function15 = (Function1) this.slot3;
                Function0 function06 = (Function0) this.slot4;
                ((Integer) object2).intValue();
                SearchScreenKt.EmptyQueryContent(list, list2, function14, function15, function06, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 function07 = (Function0) this.modifier;
                Function4 function4 = (Function4) this.slot1;
                String string = (String) this.slot2;
                String string4 = (String) this.slot3;
                Function0 function08 = (Function0) this.slot4;
                ((Integer) object2).getClass();
                SearchScreenKt.SearchScreen(function07, function4, string, string4, function08, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                String string = (String) this.slot2;
                List list = (List) this.modifier;
                String string5 = (String) this.slot1;
                Function0 function09 = (Function0) this.slot3;
                Function1 function16 = (Function1) this.slot4;
                ((Integer) object2).intValue();
                SettingsScreenKt.pickerSheet(string, list, string5, function09, function16, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                String string = (String) this.slot2;
                String string6 = (String) this.modifier;
                Function0 function010 = (Function0) this.slot1;
                Function0 function011 = (Function0) this.slot3;
                Function0 function012 = (Function0) this.slot4;
                ((Integer) object2).intValue();
                SettingsScreenKt.downloadPathSheet(string, string6, function010, function011, function012, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                DownloadTask downloadTask = (DownloadTask) this.modifier;
                Function0 function017 = (Function0) this.slot1;
                Function0 function018 = (Function0) this.slot2;
                Function0 function019 = (Function0) this.slot3;
                Function0 function020 = (Function0) this.slot4;
                ((Integer) object2).intValue();
                SkinBarKt.SkinManageSheet(downloadTask, function017, function018, function019, function020, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Transition transition = (Transition) this.modifier;
                Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) this.slot1;
                FiniteAnimationSpec animationSpec = (FiniteAnimationSpec) this.slot4;
                // Any kind outside 0 to 11 arrives here. slot2 and slot3 go through uncast as the
                // third and fourth arguments, and, as in kinds 1 and 3, the raw flags and the
                // caller's Integer are forwarded.
                return TransitionKt.a(transition, animationState, this.slot2, this.slot3, animationSpec, this.changedFlags, (Composer) object, ((Integer) object2).intValue());
            }
        }
    }
}
