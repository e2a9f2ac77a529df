/*
 * Holds one PlayerState3, a flag word and a selector, and each time Compose invokes it with a
 * composer it re-runs one fixed composable on that same state. The composables come from the
 * player overlay, comment, button, sheet and video-layer functions. Every branch does the same
 * three steps: cast the composer, compute updateChangedFlags(changedFlags | 1), and call the
 * chosen function with the captured content. All three fields are final, so an instance always
 * redraws the same composable with the same state. The second invoke argument only has its type
 * checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Recompose callback: calls the composable picked by selector again with the
 * captured content and the updated changed flags.
 *
 * Field semantics:
 *   content      : argument passed to the composable
 *   changedFlags : the Compose $changed bitmask, combined with 1 in the body
 *   selector     : picks which composable is called
 */
public final class ComposeUpdateLambda implements Function2 {
    /**
     * Shared by every branch: whichever selector is chosen, this one object is the first argument
     * of the call.
     */
    public final PlayerState3 content;
    /**
     * Read on every invoke and never changed, so repeated recompositions pass the same adjusted
     * value on.
     */
    public final int changedFlags;
    public final int selector;

    /**
     * Captures the values that each later invoke reuses. Nothing is checked here, so a null
     * content is only noticed by the composable that receives it.
     */
    public ComposeUpdateLambda(PlayerState3 content, int changedFlags, int selector) {
        this.selector = selector;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument is cast to Composer and throws ClassCastException if it is anything else.
     * The second must be a boxed Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;

        // Selectors 0 to 25 each map to one call. Any other value, negatives included, falls to
        // default, which calls qualityControl just as selector 25 does.
        switch (selector) {
            case 0:
                // The Integer argument below is cast and then discarded. getClass throws
                // NullPointerException on null, but the value passed in never affects the call.
                composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only the lowest bit is set. Captured flags 6 (binary 110) become 7 (111), while
                // flags that already have it, such as 5, stay 5.
                int combined0 = this.changedFlags | 1;
                // updateChangedFlags from the Compose runtime rewrites the flag word. Its result,
                // not the raw field, is what the composable receives as its changed parameter.
                int composableId0 = RecomposeScopeImplKt.updateChangedFlags(combined0);
                PlayerBarrageOverlayKt.danmakuSettingsIcon(this.content, composer, composableId0);
                // Every branch returns the Kotlin Unit singleton, matching a Unit-returning
                // Function2.
                return KotlinUnit.INSTANCE;
            // Same three steps as selector 0, with danmakuToggle as the target.
            case 1:
                composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int combined1 = this.changedFlags | 1;
                int composableId1 = RecomposeScopeImplKt.updateChangedFlags(combined1);
                PlayerBarrageOverlayKt.danmakuToggle(this.content, composer, composableId1);
                return KotlinUnit.INSTANCE;
            // From here on the Integer is unboxed with intValue instead of getClass. Both throw
            // NullPointerException on null, and neither result is kept.
            case 2:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined2 = this.changedFlags | 1;
                int composableId2 = RecomposeScopeImplKt.updateChangedFlags(combined2);
                PlayerContentScaffoldKt.TabletLeftPaneInfo(this.content, composer, composableId2);
                return KotlinUnit.INSTANCE;
            // Selectors 3 and 4 run identical code. Either one redraws CommentsSection with the
            // same content and flags.
            case 3:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined3 = this.changedFlags | 1;
                int composableId3 = RecomposeScopeImplKt.updateChangedFlags(combined3);
                CommentComposablesKt.CommentsSection(this.content, composer, composableId3);
                return KotlinUnit.INSTANCE;
            case 4:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined4 = this.changedFlags | 1;
                int composableId4 = RecomposeScopeImplKt.updateChangedFlags(combined4);
                CommentComposablesKt.CommentsSection(this.content, composer, composableId4);
                return KotlinUnit.INSTANCE;
            // actionRow gets the same PlayerState3 as the comment section branches, so all of them
            // draw from one shared state object.
            case 5:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined5 = this.changedFlags | 1;
                int composableId5 = RecomposeScopeImplKt.updateChangedFlags(combined5);
                CommentComposablesKt.actionRow(this.content, composer, composableId5);
                return KotlinUnit.INSTANCE;
            // EpisodeSection lives in the comment composables class but follows the same call
            // shape.
            case 6:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined6 = this.changedFlags | 1;
                int composableId6 = RecomposeScopeImplKt.updateChangedFlags(combined6);
                CommentComposablesKt.EpisodeSection(this.content, composer, composableId6);
                return KotlinUnit.INSTANCE;
            // Selectors 7 to 17 each call a different ButtonComposables function with the same
            // content and adjusted flags.
            case 7:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined7 = this.changedFlags | 1;
                int composableId7 = RecomposeScopeImplKt.updateChangedFlags(combined7);
                ButtonComposables.actionButton(this.content, composer, composableId7);
                return KotlinUnit.INSTANCE;
            case 8:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined8 = this.changedFlags | 1;
                int composableId8 = RecomposeScopeImplKt.updateChangedFlags(combined8);
                ButtonComposables.iconButton(this.content, composer, composableId8);
                return KotlinUnit.INSTANCE;
            case 9:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined9 = this.changedFlags | 1;
                int composableId9 = RecomposeScopeImplKt.updateChangedFlags(combined9);
                ButtonComposables.toggleButton(this.content, composer, composableId9);
                return KotlinUnit.INSTANCE;
            case 10:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined10 = this.changedFlags | 1;
                int composableId10 = RecomposeScopeImplKt.updateChangedFlags(combined10);
                ButtonComposables.labelButton(this.content, composer, composableId10);
                return KotlinUnit.INSTANCE;
            case 11:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined11 = this.changedFlags | 1;
                int composableId11 = RecomposeScopeImplKt.updateChangedFlags(combined11);
                ButtonComposables.outlinedButton(this.content, composer, composableId11);
                return KotlinUnit.INSTANCE;
            // Each button branch computes its own flag value from the same field, so every one of
            // them yields the same number for a given instance.
            case 12:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined12 = this.changedFlags | 1;
                int composableId12 = RecomposeScopeImplKt.updateChangedFlags(combined12);
                ButtonComposables.textButton(this.content, composer, composableId12);
                return KotlinUnit.INSTANCE;
            case 13:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined13 = this.changedFlags | 1;
                int composableId13 = RecomposeScopeImplKt.updateChangedFlags(combined13);
                ButtonComposables.filledButton(this.content, composer, composableId13);
                return KotlinUnit.INSTANCE;
            case 14:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined14 = this.changedFlags | 1;
                int composableId14 = RecomposeScopeImplKt.updateChangedFlags(combined14);
                ButtonComposables.tonalButton(this.content, composer, composableId14);
                return KotlinUnit.INSTANCE;
            case 15:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined15 = this.changedFlags | 1;
                int composableId15 = RecomposeScopeImplKt.updateChangedFlags(combined15);
                ButtonComposables.chipButton(this.content, composer, composableId15);
                return KotlinUnit.INSTANCE;
            case 16:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined16 = this.changedFlags | 1;
                int composableId16 = RecomposeScopeImplKt.updateChangedFlags(combined16);
                ButtonComposables.badgeButton(this.content, composer, composableId16);
                return KotlinUnit.INSTANCE;
            case 17:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined17 = this.changedFlags | 1;
                int composableId17 = RecomposeScopeImplKt.updateChangedFlags(combined17);
                ButtonComposables.plainButton(this.content, composer, composableId17);
                return KotlinUnit.INSTANCE;
            // Selectors 18 and 19 run identical code, both calling relatedSection.
            case 18:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined18 = this.changedFlags | 1;
                int composableId18 = RecomposeScopeImplKt.updateChangedFlags(combined18);
                PlayerSheetsKt.relatedSection(this.content, composer, composableId18);
                return KotlinUnit.INSTANCE;
            case 19:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined19 = this.changedFlags | 1;
                int composableId19 = RecomposeScopeImplKt.updateChangedFlags(combined19);
                PlayerSheetsKt.relatedSection(this.content, composer, composableId19);
                return KotlinUnit.INSTANCE;
            // Selectors 20 to 25 call PlayerVideoLayerKt functions, starting with the video
            // surface.
            case 20:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined20 = this.changedFlags | 1;
                int composableId20 = RecomposeScopeImplKt.updateChangedFlags(combined20);
                PlayerVideoLayerKt.videoSurface(this.content, composer, composableId20);
                return KotlinUnit.INSTANCE;
            case 21:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined21 = this.changedFlags | 1;
                int composableId21 = RecomposeScopeImplKt.updateChangedFlags(combined21);
                PlayerVideoLayerKt.sideOverlayButtons(this.content, composer, composableId21);
                return KotlinUnit.INSTANCE;
            case 22:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined22 = this.changedFlags | 1;
                int composableId22 = RecomposeScopeImplKt.updateChangedFlags(combined22);
                PlayerVideoLayerKt.landscapeBottomArea(this.content, composer, composableId22);
                return KotlinUnit.INSTANCE;
            // landscapeTopBar and landscapeBottomArea are separate selectors, so redrawing one
            // does not redraw the other.
            case 23:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined23 = this.changedFlags | 1;
                int composableId23 = RecomposeScopeImplKt.updateChangedFlags(combined23);
                PlayerVideoLayerKt.portraitControlBar(this.content, composer, composableId23);
                return KotlinUnit.INSTANCE;
            case 24:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined24 = this.changedFlags | 1;
                int composableId24 = RecomposeScopeImplKt.updateChangedFlags(combined24);
                PlayerVideoLayerKt.landscapeTopBar(this.content, composer, composableId24);
                return KotlinUnit.INSTANCE;
            case 25:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined25 = this.changedFlags | 1;
                int composableId25 = RecomposeScopeImplKt.updateChangedFlags(combined25);
                PlayerVideoLayerKt.qualityControl(this.content, composer, composableId25);
                return KotlinUnit.INSTANCE;
            // Reached for any selector not listed above. It calls qualityControl with the same
            // flag computation as the other branches.
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int combined26 = this.changedFlags | 1;
                int composableId26 = RecomposeScopeImplKt.updateChangedFlags(combined26);
                PlayerVideoLayerKt.qualityControl(this.content, composer, composableId26);
                return KotlinUnit.INSTANCE;
        }
    }
}
