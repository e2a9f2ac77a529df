/*
 * Lays out the search screen as a header above a content box that shows one of four states from
 * the current SearchUi snapshot, with the suggestion dropdown drawn over that box. The header
 * receives every parameter unchanged. The body reads only a few of them and sends user actions
 * back to the view model. Reading uiState.value at the top makes the whole screen recompose on
 * each state change.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * 搜索页主体：顶部输入区（[HeaderContent]）+ 按状态分发的内容区。
 * 四态：空闲(热词/历史) / 加载骨架 / 无结果 / 结果。
 * 建议下拉浮于列表之上，不挤占布局。
 */
@Composable
fun SearchScreenContent(
    contentPadding: PaddingValues,
    focusRequester: FocusRequester,
    viewModel: SearchViewModel,
    uiState: State<SearchUi>,
    content: @Composable (Any?, Any?, Any?, Any?) -> Unit,
    context: Context,
    enabled: Boolean,
    onBack: () -> Unit,
    scope: CoroutineScope,
    keyboardController: SoftwareKeyboardController,
    onSearch: () -> Unit,
    queryState: MutableState<String>,
    suggestionsVisible: MutableState<Boolean>,
) {
    val s = uiState.value
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        topFadeHeader(null, {
            HeaderContent(
                contentPadding = contentPadding,
                focusRequester = focusRequester,
                viewModel = viewModel,
                uiState = uiState,
                content = content,
                context = context,
                enabled = enabled,
                onBack = onBack,
                scope = scope,
                keyboardController = keyboardController,
                onSearch = onSearch,
                queryState = queryState,
                suggestionsVisible = suggestionsVisible,
            )
        })

        // weight(1f) gives the box all the height left under the header, so the states and the
        // overlay fill the rest of the screen.
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) {
            // Branch order matters. Empty groups while loading skip the first branch and reach the
            // second, because all on an empty list is true, so a submitted query shows the
            // skeleton before any group arrives. The last branch also covers groups that are still
            // loading while others already have items.
            when {
                // 空闲：显示历史 / 热词
                s.groups.isEmpty() && !s.loading -> EmptyQueryContent(
                    history = s.history,
                    hotWords = s.hotWords,
                    onHotSearch = viewModel::submit,
                    onDeleteHistory = viewModel::deleteHistory,
                    onClearHistory = viewModel::clearHistory,
                )
                // 加载中：骨架屏
                s.groups.all { it.loading } -> LoadingState()
                // 已提交但完全无结果
                s.groups.none { it.loading } && s.groups.all { it.items.isEmpty() } ->
                    EmptyResultState(s.query)
                else -> TabbedResultsList(
                    groups = s.groups,
                    selectedKey = s.committedQuery,
                    selectedSourceKey = s.selectedSourceKey,
                    onSourceSelected = viewModel::setSelectedSourceKey,
                    preferredSourceKey = s.preferredSourceKey,
                    onPreferredSourceConsumed = viewModel::consumePreferredSource,
                    content = content,
                )
            }

            // 建议下拉（浮层式，叠加于内容区之上）
            if (suggestionsVisible.value && !isBlank(s.query) && s.suggestions.isNotEmpty()) {
                // Declared after the when inside the same Box, so it draws on top of whichever
                // state is shown. A pick submits the word and hides the keyboard.
                SuggestionDropdown(s.suggestions, s.query) { word ->
                    viewModel.submit(word)
                    keyboardController.hide()
                }
            }
        }
    }
}
