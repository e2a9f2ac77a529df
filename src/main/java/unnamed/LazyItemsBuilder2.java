/*
 * Supplies the content lambda for either a LazyVerticalGrid or a LazyRow, each listing the
 * episodes from the player state's UI. kind decides which scope type the argument is cast to,
 * which ItemTypeFactory variant (25 or 26) supplies the content type, and which LazyItemContent4
 * variant (0 or 1) draws each cell. The room state and context are passed through to each item's
 * content.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/** Adds the player state's items to a lazy grid (kind 0) or a lazy row (other kinds). */
public final class LazyItemsBuilder2 implements Function1 {
    public final int kind;
    public final PlayerState3 playerState;
    public final RoomState roomState;
    public final Context context;

    public LazyItemsBuilder2(PlayerState3 playerState, RoomState roomState, Context context, int kind) {
        this.kind = kind; this.playerState = playerState; this.roomState = roomState; this.context = context;
    }

    @Override
    public final Object invoke(Object scopeHolder) {
        switch (kind) {
            case 0: {
                LazyGridScope outerScope = (LazyGridScope) scopeHolder;
                Intrinsics.checkNotNullParameter(outerScope, "$this$LazyVerticalGrid");
                PlayerState3 itemPlayer = this.playerState;
                List itemList = itemPlayer.ui.episodes;
                // The grid overload takes count, key, span, content type and content. With key and
                // span null, Compose uses each item's position as its key and gives every cell a
                // span of one.
                outerScope.items(
                        itemList.size(), null, null,
                        new ItemTypeFactory(itemList, 25),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1942245546, true,
                                new LazyItemContent4(itemList, itemPlayer, this.roomState, this.context, 0)));
                break;
            }
            default: {
                LazyListScope outerRow = (LazyListScope) scopeHolder;
                Intrinsics.checkNotNullParameter(outerRow, "$this$LazyRow");
                PlayerState3 itemPlayer = this.playerState;
                List itemList = itemPlayer.ui.episodes;
                // The row overload has no span parameter, so only the key is null here.
                outerRow.items(
                        itemList.size(), null,
                        new ItemTypeFactory(itemList, 26),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                                new LazyItemContent4(itemList, itemPlayer, this.roomState, this.context, 1)));
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
