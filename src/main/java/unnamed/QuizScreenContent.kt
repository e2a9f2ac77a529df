/*
 * Lays out a quiz screen as a column: a header is always shown, and the body is chosen from the
 * loading flag, the grade result and the active flag. Handler objects receive the caller's state
 * holders and share them. Those keyed on `viewModel` and `context` are rebuilt when either
 * changes, while the unkeyed ones are created once per composition slot. Because of this, a
 * handler keeps the holders it first captured until its keys change.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun QuizScreenContent(
    isLoading: Boolean,
    onRetry: () -> Unit,
    isQuizActive: Boolean,
    options: SnapshotStateList<List<String>>,
    results: SnapshotStateList<Boolean>,
    viewModel: kotlinx.coroutines.CoroutineScope,
    context: Context,
    onBack: () -> Unit,
    pendingState: MutableState<GradeResult?>,
    resultState: MutableState<GradeResult?>,
    questionState: MutableState<QuizStatus?>,
    currentIndex: MutableIntState,
    totalCount: MutableIntState,
    selectedState: MutableState<List<Int>>,
    scoreState: MutableIntState,
    elapsedState: MutableLongState,
    flagState: MutableState<Boolean>,
    answerState: MutableState<Boolean>,
    summaryState: MutableState<QuizSummary?>,
    timeoutState: MutableState<Boolean>,
    errorFlagState: MutableState<Boolean>,
    messageState: MutableState<String>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        @Suppress("UNCHECKED_CAST")
        ScreenHeader(
            null,
            rememberComposableLambda(
                -1559593283,
                true,
                ComposableBlock(isQuizActive, onBack, pendingState, 5)
            ) as @Composable () -> Unit
        )
        // When `isLoading` is false, only `ChangelogDialog` is shown below the header. The quiz
        // body appears only when it is true.
        if (!isLoading) {
            ChangelogDialog(onRetry)
        } else {
            val result = resultState.value
            // A grade result takes priority: while `resultState` holds a value, the question and
            // the summary are not shown.
            if (result != null) {
                QuizGradeCard(result, remember { StateAction(resultState, 15) })
            } else if (isQuizActive) {
                // While the quiz is active and there is no result, `questionState` must hold a
                // question; a null value throws `NullPointerException` here.
                QuizQuestionBody(
                    questionState.value!!,
                    options,
                    results,
                    currentIndex.intValue,
                    totalCount.intValue,
                    remember { IntStateUpdate(totalCount, 8) },
                    remember(viewModel, context) {
                        QuestionAnswerHandler(
                            options, viewModel, questionState, selectedState, results, context, currentIndex, scoreState
                        )
                    },
                    elapsedState.longValue,
                    flagState.value,
                    remember(viewModel, context) {
                        QuestionSubmitHandler(
                            options, answerState, viewModel, questionState, flagState, context, resultState, scoreState
                        )
                    }
                )
            } else {
                // The second argument is true when either the timeout flag or the error flag is
                // set.
                QuizSummaryCard(
                    summaryState.value,
                    timeoutState.value || errorFlagState.value,
                    messageState.value,
                    remember { IntStateAction(scoreState, 4) },
                    remember(viewModel, context) {
                        QuizStartHandler(
                            viewModel, errorFlagState, options, results, context, currentIndex, selectedState,
                            totalCount, resultState, questionState, scoreState
                        )
                    }
                )
            }
        }
    }
}
