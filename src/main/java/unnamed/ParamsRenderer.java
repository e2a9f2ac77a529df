/*
 * Restart callback that redraws the quiz pane with the ten values captured at construction, using
 * the composer it receives on each invocation. Both tag branches do the same work. Each ignores
 * the int argument, sets bit 0 of the captured changed mask and lets updateChangedFlags adjust it.
 * It then passes that mask, followed by a final 0, to quizPane.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamsRenderer implements Function2 {
    public final int $tag;
    public final long achievementDurationCents;
    public final boolean careerNameLabel;
    public final Function0 courseColumns;
    public final List courses;
    public final Paper data;
    public final Function2 description;
    public final int fillSpacing;
    public final Function1 hintLabel;
    public final int spacedBy;
    public final List styledTitle;
    public final int $$changed;

    /**
     * Constructor arguments follow quizPane's parameter order, with the changed mask and the tag
     * last.
     */
    public ParamsRenderer(Paper paper, List list, List list2, int n, int p6, Function1 function1, Function2 function2, long j, boolean z, Function0 function0, int p11, int $tag) {
        this.$tag = $tag;
        this.data = paper;
        this.courses = list;
        this.styledTitle = list2;
        this.spacedBy = n;
        this.fillSpacing = p6;
        this.hintLabel = function1;
        this.description = function2;
        this.achievementDurationCents = j;
        this.careerNameLabel = z;
        this.courseColumns = function0;
        this.$$changed = p11;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch ($tag) {
            case 0:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Bit 0 is set on every invocation; for example, a captured mask of 6 becomes 7
                // before updateChangedFlags.
                int value2 = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                QuizComposables.quizPane(this.data, this.courses, this.styledTitle, this.spacedBy, this.fillSpacing, this.hintLabel, this.description, this.achievementDurationCents, this.careerNameLabel, this.courseColumns, composer2, value2, 0);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int value3 = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                QuizComposables.quizPane(this.data, this.courses, this.styledTitle, this.spacedBy, this.fillSpacing, this.hintLabel, this.description, this.achievementDurationCents, this.careerNameLabel, this.courseColumns, composer3, value3, 0);
                return Unit.INSTANCE;
        }
    }
}
