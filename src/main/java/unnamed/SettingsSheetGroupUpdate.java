/*
 * Compose restart lambda that replays one captured composable call with a Composer, choosing the
 * target by classId. Every branch uses two object slots, a boolean and an int; the constructors
 * differ only in which argument lands in which slot, and invoke casts the slots back per branch,
 * so a constructor and its branch must agree. Branches 0, 3 and 13 forward the incoming int and
 * return the callee's result; all others ignore the incoming int, rebuild the flags from f$3 with
 * the low bit set, and return Unit.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsSheetGroupUpdate implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 14 runs the default, the ad-free log
     * dialog.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final boolean f$2;
    /**
     * In most branches the changed-flag word of the original call; in branches 0, 3 and 13 it is
     * handed on as an ordinary argument.
     */
    public final int f$3;

    /**
     * Fixed to id 4: the slot is stored in f$1 and the modifier in f$0, reversed from their
     * parameter order.
     */
    public SettingsSheetGroupUpdate(MascotSlot mascotSlot, Modifier modifier, boolean z, int i) {
        this.$r8$classId = 4;
        this.f$1 = mascotSlot;
        this.f$0 = modifier;
        this.f$2 = z;
        this.f$3 = i;
    }

    /**
     * Parameters map in order, obj to f$0 and obj2 to f$1; the last int is the id.
     */
    public SettingsSheetGroupUpdate(Object obj, Object obj2, boolean z, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = z;
        this.f$3 = i;
    }

    /**
     * Same slot layout as the previous constructor, but the second object is a function value
     * stored in f$1.
     */
    public SettingsSheetGroupUpdate(Object obj, boolean z, Function marker, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$2 = z;
        this.f$1 = marker;
        this.f$3 = i;
    }

    /**
     * Boolean first, then the two objects into f$0 and f$1; the last int is the id.
     */
    public SettingsSheetGroupUpdate(boolean z, Object obj, Object obj2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$2 = z;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$3 = i;
    }

    /**
     * Fixed to id 7: the Function0 goes to f$1 and the Function3 to f$0, matching the casts in
     * that branch.
     */
    public SettingsSheetGroupUpdate(boolean z, Function0 function0, Function3 function3, int i) {
        this.$r8$classId = 7;
        this.f$2 = z;
        this.f$1 = function0;
        this.f$0 = function3;
        this.f$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.$r8$classId) {
            // This branch and branches 3 and 13 pass the incoming int straight through and return
            // whatever the callee returns.
            case 0:
                return AndroidSelectionHandles_androidKt.d((Modifier) this.f$0, (Function0) this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The captured flags get their low bit ORed in before updateChangedFlags; the
                // incoming int read above is discarded.
                i = this.f$3 | 1;
                AsyncCoverKt.FallbackCover((String) this.f$0, (CoverSource) this.f$1, this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                CommunityComposables.PostCardSkeleton((State) this.f$0, (List) this.f$1, this.f$2, composer2, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 3:
                return LabelKt.c(this.f$2, (TooltipState) this.f$0, (MutableInteractionSource) this.f$1, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                // Slot order here is f$1 then f$0, the reverse of most branches, matching the id 4
                // constructor.
                MascotImages.MascotSlot((MascotSlot) this.f$1, (Modifier) this.f$0, this.f$2, composer5, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same flag handling as the other Unit branches, with the OR written inline.
                PlayerCastStage.CastFailureCard((PlayerState3) this.f$0, (CastDevice) this.f$1, this.f$2, composer6, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return kotlinUnit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                CommentComposablesKt.episodeStripChip((Episode) this.f$0, this.f$2, (Function0) this.f$1, composer7, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3;
                ButtonComposables.rightSlidePanel(this.f$2, (Function0) this.f$1, (Function3) this.f$0, composer8, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlinUnit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                RoomComponents.joinCreateRoomContent((PlayerState3) this.f$0, this.f$2, (Function1) this.f$1, composer9, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                RoomComponents.RoomMemberItem((RoomMember) this.f$0, this.f$2, (Function0) this.f$1, composer10, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                PlayerSheetsKt.settingsSheetGroup((String) this.f$0, this.f$2, (Function2) this.f$1, composer11, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                PlayerSheetsKt.SwitchSourceHitRow((VideoItem) this.f$0, this.f$2, (Function0) this.f$1, composer12, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                PlayerSheetsKt.playerSettingsSheetContent((PlayerState3) this.f$0, (Function0) this.f$1, this.f$2, composer13, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            case 13:
                return TextFieldSelectionManagerKt.c(this.f$2, (ResolvedTextDirection) this.f$0, (TextFieldSelectionManager) this.f$1, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                ThemeCenterComposables.ThemePackCard((ThemeSkin) this.f$0, this.f$2, (Function0) this.f$1, composer14, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
            // The default also catches any id outside the handled range, casting f$0 to a List.
            default:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                i = this.f$3 | 1;
                WelfareScreenKt.AdFreeLogsDialog((List) this.f$0, this.f$2, (Function0) this.f$1, composer15, RecomposeScopeImplKt.updateChangedFlags(i));
                return kotlinUnit;
        }
    }
}
