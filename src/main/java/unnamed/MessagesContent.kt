/*
 * Builds the messages screen as a composable lambda: a header with a back action and, when
 * isLoadingState is true, a tab row bound to messageType, above a body picked by the first
 * matching state check, plus a reply dialog driven by dialogState. The caller owns every state
 * holder; only tab clicks write messageType and the dialog callbacks clear dialogState. Because
 * the body checks run in order, an earlier match hides every later branch.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.shell.guard.R

/**
 * 消息页面内容：顶部标题栏、按状态切换的内容区（提示 / 加载 / 空占位 / 消息列表）
 * 以及回复对话框。
 */
fun MessagesContent(
    onBack: () -> Unit,
    onRetry: () -> Unit,
    isLoadingState: State<Boolean>,
    pagingState: State<AuthState>,
    messageType: MutableState<MessageTab>,
    listState: MutableState<Dp>,
    messages: MutableState<List<MessageItem>>,
    hasNewMessages: MutableState<Boolean>,
    isRefreshing: Boolean,
    showEmptyHint: MutableState<Boolean>,
    onRefresh: () -> Unit,
    onItemAction: Function3<Any?, Any?, Any?, Unit>,
    onItemClick: (MessageItem) -> Unit,
    onLinkClick: (String) -> Unit,
    context: Context,
    scrollIndex: MutableIntState,
    pageNumber: MutableIntState,
    selectedIndex: MutableIntState,
    lastTimestamp: MutableLongState,
    pendingAction: MutableState<PendingAction?>,
    dialogState: MutableState<MessageItem?>,
    listController: LazyListState
) = @Composable {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
        // 顶部标题栏
        TopFadeHeader {
            Column {
            SimplePageHeader(title = "消息", onBack = { onBack() })
                if (isLoadingState.value) {
                    // The selected tab is the enum ordinal, and a click writes back
                    // MessageTab.entries[index], so tab position and enum order stay in step.
                    PrimaryTabRow(selectedTabIndex = messageType.value.ordinal) {
                        MessageTab.entries.forEachIndexed { index, tab ->
                            Tab(
                                selected = messageType.value.ordinal == index,
                                onClick = { messageType.value = MessageTab.entries[index] },
                                text = { Text(tab.displayName) }
                            )
                        }
                    }
                }
            }
        }

        // 内容列表
        when {
            // With isLoadingState false and no refresh running, this hint replaces the whole body,
            // including the login check below.
            !isLoadingState.value && !isRefreshing -> {
                ComingSoonHint()
            }

            // Reached only when isLoadingState is true or a refresh runs; a guest sees the login
            // hint even if isVipActive() returns true.
            !pagingState.value.isVipActive() || pagingState.value.isGuest -> {
                // 未登录/未开通VIP显示登录提示
                LoginHint(onLoginClick = onRetry)
            }

            (isRefreshing || hasNewMessages.value) && messages.value.isEmpty() -> {
                // 初始加载中
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The spinner shows only while the list is empty; once messages exist, a
                    // refresh or the new-message flag falls through to the list instead.
                    BrandedLoading(
                        size = 36.dp,
                    )
                }
            }

            showEmptyHint.value && messages.value.isEmpty() -> {
                // The when has no else, so each MessageTab entry needs a branch here; the tab
                // picks only the hint, while the title text stays fixed.
                val text = when (messageType.value) {
                    MessageTab.ALL -> stringResource(R.string.community_msg_empty_all)
                    MessageTab.INTERACTION -> stringResource(R.string.community_msg_empty_interact)
                    MessageTab.LIKE -> stringResource(R.string.community_msg_empty_like)
                    MessageTab.SYSTEM -> stringResource(R.string.community_msg_empty_system)
                }
                EmptyState(
                    text = "还没有消息",
                    hint = text,
                )
            }

            else -> {
                // BoxWithConstraints 为消息列表提供父约束
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // isRefreshing is kept in one remembered state whose value is overwritten on every
                // recomposition, so the list keeps the same holder yet sees the current flag. The
                // item action reads messageType and pendingAction when it is invoked, not when it
                // is composed. The returned content is called directly with the BoxWithConstraints
                // scope, the current composer and zero change flags.
                MessageListContent(
                    rememberCoroutineScope(), context, scrollIndex, pageNumber, selectedIndex, lastTimestamp, messages,
                    hasNewMessages, remember { mutableStateOf<String?>(null) }, showEmptyHint, dialogState,
                    remember { mutableStateOf(isRefreshing) }.apply { value = isRefreshing }, onRefresh, onItemClick,
                    { onItemAction(it, messageType.value, pendingAction.value) },
                ) { m, _ -> MessageRow(m, onOpenUser = onLinkClick) }(this, currentComposer, 0)
                }
            }
        }
    }

    // 回复对话框
    val replyState = dialogState.value
    // dialogState is read once so the null check and the dialog use the same item; both callbacks
    // set it to null, which removes the dialog on the next recomposition.
    if (replyState != null) {
        ReplyDialog(
            reply = replyState,
            onDismiss = { dialogState.value = null },
            onClick = { dialogState.value = null },
         )
    }
    }
}
