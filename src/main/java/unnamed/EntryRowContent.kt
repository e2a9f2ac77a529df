package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The list pieces of ComposeLambda5 kinds 1 and 2, which no line builds: kind 1 is the favlist
// viewer's list (its "__header__" is favlistViewerHeader(favlist id, attachment), its rows the
// attachment's videos opened through the viewer's five-value open), kind 2 the favourites list
// pending FavoritesFolderLambda hands its items, extras and card action to (between a head and a
// tail pad). They show what the written screens show for the same items.

/** The lazy-list key of a row by its index. [kind] numbers the call site. */
class IndexKeyLambda(val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}

/** The lazy-list key of a row of [items] by its index (the item must exist). [kind] numbers the call site. */
class ListIndexKey(val items: List<*>, val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        items[index]
        return index
    }
}

/** Kind 1's header item: the favlist's header ([FavlistViewerComposables.favlistViewerHeader]). */
class PageHeaderContent(val title: String, val page: FavoriteAttachment) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.() -> Unit = { FavlistViewerComposables.favlistViewerHeader(title, page) }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/**
 * A row: kind 1's favlist video (cover and name; a tap opens it as the favlist viewer does), or
 * kind 2's favourite (the favourites row; a tap hands its id, name, cover and source to the card action).
 */
class EntryRowContent private constructor(
    val items: List<*>,
    val onOpen: Any,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    constructor(
        kind: Int, uiState: State<*>, toggleState: MutableState<*>, page: FavoriteAttachment,
        onEntryAction: Function5<*, *, *, *, *, *>, context: Context,
    ) : this(page.items, onEntryAction, kind)

    constructor(
        cards: List<*>, cardExtras: Map<*, *>, onCardAction: Function4<*, *, *, *, *>,
        firstState: MutableState<*>, secondState: MutableState<*>,
    ) : this(cards, onCardAction, 1)

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        if (item is FavItem) {
            FavItemRow(item) { (onOpen as (Any?, Any?, Any?, Any?) -> Any?)(item.videoId, item.name, item.pic, item.sourceKey) }
        } else if (item is FavlistItem) {
            Row(
                Modifier.fillMaxWidth().themedCardBackground(RoundedCornerShape(Dimens.cardRadius))
                    .clickable { (onOpen as (Any?, Any?, Any?, Any?, Any?) -> Any?)(item.videoId, item.name, item.pic, 0, item.sourceKey) }
                    .padding(Dimens.cardPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncCover(item.pic, item.name, Modifier.width(44.dp).height(60.dp), 6.dp, ContentScale.Crop)
                Spacer(Modifier.width(10.dp))
                Text(item.name, Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }
}

/** Kind 2's last item: room below the last card, as the ranking list's tail pad. */
class TailPadContent(
    val firstState: MutableState<*>,
    val counterState: MutableIntState,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

/** Kind 2's fixed items. */
object CardListComposables {
    /** The first item: room above the first card. */
    val cardHead: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
}
