/*
 * Two-argument Compose callbacks that replay a stored call with up to seven captured values, with
 * the branch chosen by kind. Kinds 1 and 3 and all unlisted kinds re-invoke a screen composable
 * (comment row, tabbed search results, user profile) with the composer as the first argument. Kind
 * 2 is the scaffold's subcompose measure step, taking a measure scope and constraints. Kind 0
 * re-enters a ComposableLambdaImpl with the composer and an incoming changed mask. The fields
 * first to seventh are cast per branch, so stored values must match the types that branch expects.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class ScaffoldContent implements Function2 {
    public final int kind;
    /**
     * Fields are untyped and their meaning depends on kind. For example, first is a WindowInsets
     * for kind 2 but a user id String for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds the saved changed mask for the recomposition branches, but the FAB position for kind
     * 2.
     */
    public final int flags;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Always yields kind 2. Parameters land in first to seventh in declaration order, with
     * fabPosition stored in flags.
     */
    public ScaffoldContent(WindowInsets windowInsets, Function2 topBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, Function2 bottomBar, PaddingValues contentPadding, Function2 content) {
        this.kind = 2;
        this.first = windowInsets;
        this.second = topBar;
        this.third = snackbarHost;
        this.fourth = floatingActionButton;
        this.flags = fabPosition;
        this.fifth = bottomBar;
        this.sixth = contentPadding;
        this.seventh = content;
    }

    /**
     * Callers pick kind, and the value order must match the casts of the chosen branch in invoke.
     */
    public ScaffoldContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                String userId = (String)this.first;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.third;
                Function3 function3 = (Function3)this.fourth;
                Function1 function1 = (Function1)this.fifth;
                Function5 function5 = (Function5)this.sixth;
                Function1 function12 = (Function1)this.seventh;
                Composer composer = (Composer)object;
                // Setting bit 0 of the saved mask marks the restarted call as forced, so the
                // composable runs instead of skipping. The mask then passes through
                // updateChangedFlags. The second argument is unused here.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserProfileComposables.INSTANCE.UserProfileScreen(userId, function0, function02, function3, function1, function5, function12, composer, changed);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                List list = (List)this.first;
                String string = (String)this.second;
                String string2 = (String)this.third;
                Function1 function1 = (Function1)this.fourth;
                String string3 = (String)this.fifth;
                Function0 function0 = (Function0)this.sixth;
                Function4 function4 = (Function4)this.seventh;
                Composer composer = (Composer)object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchScreenKt.TabbedResultsList(list, string, string2, function1, string3, function0, function4, composer, changed);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                WindowInsets windowInsets = (WindowInsets)this.first;
                Function2 function2 = (Function2)this.second;
                Function2 function22 = (Function2)this.third;
                Function2 function23 = (Function2)this.fourth;
                Function2 function24 = (Function2)this.fifth;
                PaddingValues contentPadding = (PaddingValues)this.sixth;
                Function2 function25 = (Function2)this.seventh;
                // In this branch the two arguments are a measure scope and constraints rather than
                // a composer and mask. flags is passed as the FAB position, in the slot the
                // library lambda expects.
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope)object;
                Constraints constraints = (Constraints)object2;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ScaffoldKt", "ScaffoldLayout_FMILGgc$lambda$15$lambda$14", windowInsets, function2, function22, function23, this.flags, function24, contentPadding, function25, subcomposeMeasureScope, constraints);
            }
            case 1: {
                Comment2 comment = (Comment2)this.first;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.third;
                Function0 function03 = (Function0)this.fourth;
                Function0 function04 = (Function0)this.fifth;
                Function0 function05 = (Function0)this.sixth;
                Function1 function1 = (Function1)this.seventh;
                Composer composer = (Composer)object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CommentComposablesKt.commentRow(comment, function0, function02, function03, function04, function05, function1, composer, changed);
                return KotlinUnit.INSTANCE;
            }
            case 0: 
        }
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.first;
        Composer composer = (Composer)object;
        // Unlike the other recomposition branches, the changed mask comes unchanged from the
        // caller's second argument instead of from flags. flags is forwarded separately with the
        // six captured values.
        int changed = (Integer)object2;
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.internal.ComposableLambdaImpl", "invoke$lambda$5", composableLambdaImpl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.flags, composer, changed);
    }
}
