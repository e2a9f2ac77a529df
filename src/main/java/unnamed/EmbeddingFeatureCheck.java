/*
 * Supplies one Boolean answer from a fixed table of named checks on the window-embedding component
 * provider, chosen by the integer given at construction. invoke() switches on that integer and
 * passes the provider's class name and one member name to LibraryLambdasKt.callLibraryLambda, then
 * casts what comes back to Boolean. The index is the only state and it is final, so one object
 * always asks the same check; a caller that needs several checks builds one object per index.
 * Indices 0 to 28 each pick a named check, and every other value falls to the last entry.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

/**
 * Acts as a zero-argument Kotlin function, so an instance can be handed to anything that takes a
 * Function0 and runs only when that holder calls invoke().
 */
public final class EmbeddingFeatureCheck implements Function0 {

    /**
     * Index into the check table, fixed at construction. Nothing here checks its range, which is
     * why the default branch also serves out-of-range values.
     */
    public final int kind;

    /**
     * Stores the index as given; for example 5 selects the split-pair rule check, while 40 or -1
     * selects the divider attributes check.
     */
    public EmbeddingFeatureCheck(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke() {
        // Every branch passes the same class name and differs only in the member name, so a new
        // check means a new case with its own index and member name. The cast throws
        // ClassCastException if the call returns something other than a Boolean, and a null result
        // passes through the cast unchanged.
        switch (kind) {
            case 0:
                // Index 0 asks the split-ratio method check. Indices then follow the member names
                // in order; the numeric suffixes on those names have gaps, but the indices do not.
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 1:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetLayoutDirectionValid$lambda$5");
            case 2:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassActivityRuleValid$lambda$6");
            case 3:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassActivityRuleBuilderLevel1Valid$lambda$7");
            case 4:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitInfoValid$lambda$8");
            case 5:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitPairRuleValid$lambda$9");
            case 6:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitPairRuleBuilderLevel1Valid$lambda$10");
            case 7:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitPlaceholderRuleValid$lambda$11");
            case 8:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitPlaceholderRuleBuilderLevel1Valid$lambda$12");
            case 9:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitAttributesValid$lambda$16");
            case 10:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetFinishPrimaryWithPlaceholderValid$lambda$17");
            case 11:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetDefaultSplitAttributesValid$lambda$18");
            case 12:
                // Level 1 and level 2 builder checks for the same rule class sit at different
                // indices, for example 3 and 12 for the activity rule builder, so each level has
                // to be asked for separately.
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassActivityRuleBuilderLevel2Valid$lambda$19");
            case 13:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassEmbeddingRuleValid$lambda$20");
            case 14:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitAttributesValid$lambda$21");
            case 15:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitAttributesCalculatorParamsValid$lambda$22");
            case 16:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitTypeValid$lambda$23");
            case 17:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitPairRuleBuilderLevel2Valid$lambda$24");
            case 18:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitPlaceholderRuleBuilderLevel2Valid$lambda$25");
            case 19:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodSplitInfoGetTokenValid$lambda$28");
            case 20:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityStackGetActivityStackTokenValid$lambda$29");
            case 21:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitInfoTokenValid$lambda$34");
            case 22:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassAnimationBackgroundValid$lambda$35");
            case 23:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassActivityStackTokenValid$lambda$36");
            case 24:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassWindowAttributesValid$lambda$37");
            case 25:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassSplitInfoTokenValid$lambda$38");
            case 26:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetDividerAttributesValid$lambda$42");
            case 27:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodSetDividerAttributesValid$lambda$43");
            case 28:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassEmbeddedActivityWindowInfoValid$lambda$44");
            // Catches index 29 and every value outside 0 to 28, so a mistyped index yields the
            // divider attributes check instead of failing.
            default:
                return (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassDividerAttributesValid$lambda$45");
        }
    }
}
