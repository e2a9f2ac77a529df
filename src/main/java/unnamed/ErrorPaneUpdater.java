/*
 * Redraws one of twelve composables, chosen by kind, each taking a label string, a no-argument
 * lambda, the composer and updated changed flags. Every branch follows the same steps: set bit 1
 * in the stored flags, pass it through updateChangedFlags, then call its composable with the
 * stored label and lambda. Kinds 0 to 10 each name one target. Any other kind, negative numbers
 * included, falls through to TabErrorBox. The changed argument from the recompose scope is checked
 * for type but its value is never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ErrorPaneUpdater implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 content;
    public final int flags;

    /**
     * The parameters come in the order flags, kind, label, content, not the order the fields are
     * declared in, so a caller swapping the two ints gets the wrong branch.
     */
    public ErrorPaneUpdater(int flags, int kind, String label, Function0 content) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Setting bit 1 of the stored flags before updateChangedFlags means the value
                // passed on always has that bit set; every branch below repeats this step.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                // Kind 0 draws the copy chip, with the lambda as its action.
                AboutComposables.CopyChip(label, content, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                // Kind 1 draws the error pane of the badge wall.
                BadgeWallUi.ErrorPane(label, content, composer, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                CalendarScreenKt.ErrorState(label, content, composer, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                CastControls.CastSkipDialog(label, content, composer, changedFlags);
                break;
            }
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                CommunityComposables.SortSelectBox(label, content, composer, changedFlags);
                break;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                CommunityComposablesKt.RoomSectionPostsState(label, content, composer, changedFlags);
                break;
            }
            case 6: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                // Kind 6 goes to the invitee list error composable, which takes the same label and
                // lambda as the other branches.
                InviteScreenKt.inviteeListError(label, content, composer, changedFlags);
                break;
            }
            case 7: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                PlayerSheetsKt.sheetSubtleChip(label, content, composer, changedFlags);
                break;
            }
            case 8: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                // Kind 8 draws the error action button over the player video layer.
                PlayerVideoLayerKt.errorActionButton(label, content, composer, changedFlags);
                break;
            }
            case 9: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                RankingScreenKt.ErrorState(label, content, composer, changedFlags);
                break;
            }
            case 10: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                SoftUpdateGateKt.SecondaryButton(label, content, composer, changedFlags);
                break;
            }
            // Handles kind 11 and any kind outside 0 to 10, so a bad kind still draws the profile
            // tab error box instead of throwing.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                Function0 content = this.content;
                UserProfileComposables.TabErrorBox(label, content, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
