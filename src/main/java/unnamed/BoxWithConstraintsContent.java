/*
 * Composable body run inside a BoxWithConstraints on the home screen. It asks homeGridColumns for
 * a column count from the box scope, then shows either the curated sections or a filtered grid,
 * depending on whether the query is blank. itemsList, primaryHandler and secondaryHandler feed
 * both branches. The three sections, tertiaryHandler and the three actions feed only the curated
 * one. config, extras, the three booleans and the two slots feed only the filtered one.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BoxWithConstraintsContent implements Function3 {
    /**
     * A blank or whitespace-only query selects the curated content; any other text switches to the
     * filtered grid.
     */
    public final String query;
    public final List itemsList;
    public final List firstSection;
    public final List secondSection;
    public final List thirdSection;
    public final Function1 primaryHandler;
    public final Function1 secondaryHandler;
    public final Function1 tertiaryHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final DraftInfo config;
    public final Map extras;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final boolean isCompact;
    public final Function2 contentSlot;
    public final Function0 footerSlot;

    public BoxWithConstraintsContent(
        String query,
        List itemsList,
        List firstSection,
        List secondSection,
        List thirdSection,
        Function1 primaryHandler,
        Function1 secondaryHandler,
        Function1 tertiaryHandler,
        Function0 firstAction,
        Function0 secondAction,
        Function0 thirdAction,
        DraftInfo config,
        Map extras,
        boolean isLoading,
        boolean isEmpty,
        boolean isCompact,
        Function2 contentSlot,
        Function0 footerSlot
    ) {
        this.query = query;
        this.itemsList = itemsList;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.config = config;
        this.extras = extras;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.isCompact = isCompact;
        this.contentSlot = contentSlot;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller left the scope's change bits unset, the composer is asked whether the
        // scope changed, recording 4 if it did and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the flags masked with 19 equal 18 and the composer allows
        // skipping; a skipped call jumps to the end of its group.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1699591001,
                    intValue,
                    -1,
                    "com.rentalio.anime.ui.home.HomeContent.<anonymous> (HomeScreen.kt:1600)"
                );
            }
            // Computed before branching, so both layouts use the same column count.
            int columns = HomeScreenComponents.homeGridColumns(scope, composer, 0);
            if (StringsKt.isBlank(this.query)) {
                // Each branch has its own replace group with a distinct key, so switching between
                // a blank and a non-blank query replaces the previous layout rather than reusing
                // its slots.
                composer.startReplaceGroup(-1219376537);
                HomeScreenComponents.curatedContent(
                    this.itemsList,
                    this.firstSection,
                    this.secondSection,
                    this.thirdSection,
                    columns,
                    this.primaryHandler,
                    this.secondaryHandler,
                    this.tertiaryHandler,
                    this.firstAction,
                    this.secondAction,
                    this.thirdAction,
                    composer,
                    64,
                    0
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1219371444);
                HomeScreenComponents.FilteredGrid(
                    this.itemsList,
                    this.config,
                    this.extras,
                    this.isLoading,
                    this.isEmpty,
                    this.isCompact,
                    columns,
                    this.primaryHandler,
                    this.secondaryHandler,
                    this.contentSlot,
                    this.footerSlot,
                    composer,
                    64,
                    0
                );
                composer.endReplaceGroup();
            }
            // Paired with the trace start above and emitted only while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
