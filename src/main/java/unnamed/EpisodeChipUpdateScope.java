/*
 * Restart callback for nine composable calls. Each constructor captures one call's arguments into
 * the generic slots first, second, third, flag and two int masks, and invoke repeats that call
 * when given a Composer. kind selects the target, from library layouts (BoxWithConstraints,
 * ExposedDropdownMenuBox, SegmentedButtonDefaults.Icon) to the episode chip, sheets, hot row,
 * action pill and sheet title. Which slot holds which argument differs per kind, so a constructor
 * and its matching switch branch must change together.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class EpisodeChipUpdateScope implements Function2 {
    /**
     * The fixed-kind constructors set it to 1, 3, 4, 5, 7 or 8. Kinds 0, 2 and 6 come only from
     * the seven-argument constructor, and any value outside 0 to 7 runs the SheetTitleBlock
     * branch.
     */
    public final int kind;
    public final Object second;
    public final boolean flag;
    public final Object first;
    public final Object third;
    /**
     * Normally holds the Compose changed mask captured at construction. For kind 4 it holds the
     * selected index instead, and defaultFlags holds the mask.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public EpisodeChipUpdateScope(SegmentedButtonDefaults buttonDefaults, boolean flag, Function2 content, Function2 icon, int changedFlags, int defaultFlags) {
        this.kind = 7;
        this.first = buttonDefaults;
        this.flag = flag;
        this.second = content;
        this.third = icon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public EpisodeChipUpdateScope(Episode episode, boolean flag, Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.second = episode;
        this.flag = flag;
        this.first = modifier;
        this.third = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public EpisodeChipUpdateScope(String title, Modifier modifier, String subtitle, boolean flag, int changedFlags, int defaultFlags) {
        this.kind = 8;
        this.second = title;
        this.first = modifier;
        this.third = subtitle;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public EpisodeChipUpdateScope(String text, String otherText, Function4 content, boolean flag, int changedFlags, int defaultFlags) {
        this.kind = 5;
        this.first = text;
        this.second = otherText;
        this.third = content;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The only way to build kinds 0, 2 and 6 or to choose kind freely. third is typed as
     * kotlin.Function, and invoke later casts it to Function3, Function1 or Function0 according to
     * kind.
     */
    public EpisodeChipUpdateScope(Object first, Object second, boolean flag, Function marker, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = marker;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The parameter named changedFlags is stored in defaultFlags, and index is stored in
     * changedFlags; case 4 of invoke reads them back in the same crossed way.
     */
    public EpisodeChipUpdateScope(List list, int index, boolean flag, Function0 onDismiss, Function1 onSelect, int changedFlags) {
        this.kind = 4;
        this.first = list;
        this.changedFlags = index;
        this.flag = flag;
        this.second = onDismiss;
        this.third = onSelect;
        this.defaultFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch sets the low force bit of the stored mask before updateChangedFlags and
        // passes obj as the Composer. defaultFlags is forwarded unchanged, except in case 4, where
        // it is the mask and no defaults argument exists.
        switch (this.kind) {
            case 0:
                BoxWithConstraintsKt.BoxWithConstraints((Modifier) this.first, (Alignment) this.second, this.flag, (Function3) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return KotlinUnit.INSTANCE;
            case 1:
                // ExposedDropdownMenuBox takes flag first, then the Function1 from second, then
                // the Modifier from first.
                ExposedDropdownMenuKt.ExposedDropdownMenuBox(this.flag, (Function1) this.second, (Modifier) this.first, (Function3) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return KotlinUnit.INSTANCE;
            case 2:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeScreenComponents.hotRow((List) this.first, (Function1) this.second, this.flag, (Function1) this.third, composer, updateChangedFlags, this.defaultFlags);
                return KotlinUnit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The episode sits in second and the Modifier in first, the reverse of the
                // constructor's parameter order.
                CommentComposablesKt.EpisodeChip((Episode) this.second, this.flag, (Modifier) this.first, (Function0) this.third, composer2, updateChangedFlags2, this.defaultFlags);
                return KotlinUnit.INSTANCE;
            case 4:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // index comes from changedFlags, and the mask comes from defaultFlags | 1,
                // matching the kind 4 constructor.
                PlayerSheetsKt.episodeSheetContent((List) this.first, this.changedFlags, this.flag, (Function0) this.second, (Function1) this.third, composer3, updateChangedFlags3);
                return KotlinUnit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerSheetsKt.SwitchSourceSheetContent((String) this.first, (String) this.second, (Function4) this.third, this.flag, composer4, updateChangedFlags4, this.defaultFlags);
                return KotlinUnit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerVideoLayerKt.actionPill((ImageVector) this.first, (String) this.second, this.flag, (Function0) this.third, composer5, updateChangedFlags5, this.defaultFlags);
                return KotlinUnit.INSTANCE;
            case 7:
                ((SegmentedButtonDefaults) this.first).Icon(this.flag, (Function2) this.second, (Function2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return KotlinUnit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // title is read from second, subtitle from third and the Modifier from first.
                SheetTitleBlockKt.SheetTitleBlock((String) this.second, (Modifier) this.first, (String) this.third, this.flag, composer6, updateChangedFlags6, this.defaultFlags);
                return KotlinUnit.INSTANCE;
        }
    }

    public EpisodeChipUpdateScope(boolean flag, Function1 onFlagChange, Modifier modifier, Function3 content, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.flag = flag;
        this.second = onFlagChange;
        this.first = modifier;
        this.third = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
