/*
 * Compose restart lambda that re-runs one of three list composables with its saved items, content
 * lambda and flags: kind 0 the delete sheet content, kind 1 the hot rank card, and any other kind
 * the chip cloud. Each branch passes the composer straight through and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition callback that replays one of three list composables, chosen by {@code kind}.
 */
public final class ReplayingComposable implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 content;
public final int flags;
    /**
     * Note the argument order: flags come first and kind second, unlike the order of the fields.
     */
    public ReplayingComposable(int flags, int kind, List items, Function1 content) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return replayDeleteSheet((Composer) composer, ((Integer) changed).intValue());
            case 1:
                return replayHotRankCard((Composer) composer, ((Integer) changed).intValue());
            default:
                return replayChipCloud((Composer) composer, ((Integer) changed).intValue());
        }
    }

    private Object replayDeleteSheet(Composer composer, int changed) {
        // Bit 0 of the saved flags, which Compose reads as a forced call, is set and the result
        // passed through updateChangedFlags before the call; the other two branches do the same.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PlayerSheetsKt.deleteSheetContent(items, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    private Object replayHotRankCard(Composer composer, int changed) {
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SearchScreenKt.HotRankCard(items, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    private Object replayChipCloud(Composer composer, int changed) {
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SearchScreenKt.ChipCloud(items, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
