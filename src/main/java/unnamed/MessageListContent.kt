/*
 * Draws a message list inside a BoxWithConstraints: the horizontal padding is worked out from the
 * available width, and then a LazyColumn is shown whose item content is a MessageListItems built
 * from the state holders and callbacks held by this class. That content object is kept in the
 * composer's remembered slot and is rebuilt only when the scope, context, refresh callback, item
 * content or click callbacks change. The state holders go straight into that object, so the object
 * reads and writes them itself, and this class never reads them. The whole body is skipped when
 * the composer reports that nothing relevant changed.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class MessageListContent(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val listIndex: MutableIntState,
    private val listWidth: MutableIntState,
    private val listHeight: MutableIntState,
    private val timestampState: MutableLongState,
    private val itemsState: MutableState<List<MessageItem>>,
    private val isLoadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val hasMoreState: MutableState<Boolean>,
    private val selectedState: MutableState<MessageItem?>,
    private val refreshingState: MutableState<Boolean>,
    private val onRefresh: Function0<Unit>,
    private val onItemClick: Function1<MessageItem, Unit>,
    private val onItemLongClick: Function1<MessageItem, Unit>,
    private val itemContent: @Composable (MessageItem, Int) -> Unit,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
  override fun invoke(
    boxScope: BoxWithConstraintsScope,
    composer: Composer,
    changed: Int,
  ) {
    // dirty starts from the caller's change bits; the block below adds whether boxScope changed,
    // so the skip check further down sees it.
    var dirty = changed
    if (
      (dirty and 6) == 0
    ) {
      dirty = dirty or
        (
          if (composer.changed(boxScope)) {
            4
          } else {
            2
          }
          )
    }
    // Only when shouldExecute agrees are the padding and the list computed; otherwise the else
    // branch skips the whole group.
    if (
      composer.shouldExecute((dirty and 19) != 18, dirty and 1)
    ) {
      if (
        isTraceInProgress()
      ) {
        traceEventStart(
          1209690025,
          dirty,
          -1,
          "com.example.anime.ui.message.MessagesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MessagesScreen.kt:372)",
        )
      }
      // Centres the list content at a width of at most 700dp
      val horizontalPadding = (
        if (
          FlowUtils.isWideLayout(composer)
        ) {
          // Example: in a wide layout with maxWidth 900dp, each side gets 24dp + (900 - 700) / 2 =
          // 124dp; when not wide and maxWidth is 400dp, the negative excess is coerced to 0,
          // leaving 12dp.
          24
        } else {
          12
        }
        ).dp + ((boxScope.maxWidth - 700.dp) / 2).coerceAtLeast(0.dp)
      val listModifier = Modifier.fillMaxSize()
      val contentPadding = PaddingValues(
        horizontal = horizontalPadding,
        vertical = 8.dp,
      )
      val verticalArrangement = Arrangement.spacedBy(
        10
          .dp,
      )
      // Only these six inputs decide whether the list content is rebuilt; the MutableState holders
      // are not checked, so the remembered content keeps the holders it was first given.
      val invalid = composer.changedInstance(coroutineScope) or
        composer.changed(onRefresh) or
        composer.changed(itemContent) or
        composer.changed(onItemClick) or
        composer.changed(onItemLongClick) or
        composer.changedInstance(context)
      var listContent = composer.rememberedValue()
      // Composer.Empty means nothing has been remembered yet, so the content is built on first
      // composition even when no input changed.
      if (invalid || listContent === Composer.Empty) {
        val items = MessageListItems(
          coroutineScope,
          context,
          listIndex,
          listWidth,
          listHeight,
          timestampState,
          itemsState,
          isLoadingState,
          errorState,
          hasMoreState,
          selectedState,
          refreshingState,
          onRefresh,
          onItemClick,
          onItemLongClick,
          itemContent,
        )
        composer.updateRememberedValue(items)
        listContent = items
      }
      // The cast works only if MessageListItems is a LazyListScope receiver function at runtime.
      @Suppress("UNCHECKED_CAST")
      runComposable(composer) {
      LazyColumn(
        modifier = listModifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        content = listContent as LazyListScope.() -> Unit,
      )
      }
      if (
        isTraceInProgress()
      ) {
        traceEventEnd()
      }
    } else {
      // Skipping keeps the previously drawn list in place without running the body again.
      composer.skipToGroupEnd()
    }
  }
}
