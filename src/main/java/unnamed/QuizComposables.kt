/*
 * Draws a timed quiz flow in Jetpack Compose and drives it from one stateful entry point,
 * quizScreen. quizScreen holds all of the state: the fetched status, the open paper, the
 * per-question answer and result lists, the grade and the busy flags. From that state it picks one
 * of four panes: loginPrompt, resultPane, quizPane or introPane. The panes are stateless apart
 * from their own countdowns, and they report user actions back through callbacks. quizScreen turns
 * those callbacks into QuizRepository calls and state updates. submitAnswers is a plain function
 * so that callers outside Compose can trigger grading with the same state holders.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MilitaryTech
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object QuizComposables {

/**
 * Draws a round badge tinted by pass state; the screens use it at 64dp and 72dp.
 */
@JvmStatic @JvmName("badgeIcon") @Composable
fun badgeIcon(size: Dp, passed: Boolean) {
    // The same tint colors the icon, and a faint copy of it fills the circle behind it.
    val tint = if (passed) ColorHelper.accent() else ColorHelper.muted()
    Box(
        Modifier.size(size).clip(CircleShape)
            .background(tint.copy(alpha = if (passed) 0.14f else 0.1f)),
        contentAlignment = Alignment.Center
    ) {
        // The icon is 56% of the circle, so a 64dp badge holds an icon of about 35.8dp.
        Icon(
            imageVector = Icons.Rounded.MilitaryTech,
            contentDescription = null,
            modifier = Modifier.size(size * 0.56f),
            tint = tint
        )
    }
}

/**
 * Shows the quiz status before a paper is taken. A null status means it is still loading or has
 * failed to load. Otherwise it shows the pass state, the rules and a start button whose state
 * depends on availability, cooldown and busy.
 */
@JvmStatic @Composable
fun introPane(
    quizStatus: QuizStatus?,
    busy: Boolean,
    message: String,
    onRetry: () -> Unit,
    onStart: () -> Unit
) {
    // A null status covers both the first load and a failed fetch; busy tells them apart.
    if (quizStatus == null) {
        if (busy) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(40.dp), color = ColorHelper.accent())
            }
        } else {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A blank error message falls back to a fixed label, so the retry screen never
                // shows empty text.
                Text(
                    text = if (message.isBlank()) "加载失败" else message,
                    color = ThemeColors.subText(),
                    fontSize = 13.sp
                )
                Spacer(Modifier.height(14.dp))
                primaryButton("重试", onRetry, fillWidth = false)
            }
        }
        // The early return keeps the rest of the function working only with a non-null status.
        return
    }
    // The local copy lets the compiler treat the status as non-null inside the lambdas below.
    val quiz = quizStatus
    // 冷却倒计时
    var remaining by remember(quiz) { mutableLongStateOf(quiz.cooldownRemainMs) }
    // The countdown ticks locally once per second from the server's remaining cooldown. It
    // restarts whenever a new status object arrives. Example: 2500 ms becomes 1500, then 500, then
    // is clamped to 0, where the loop stops.
    LaunchedEffect(quiz) {
        while (remaining > 0L) {
            delay(1000L)
            remaining = (remaining - 1000L).coerceAtLeast(0L)
        }
    }
    // Wide screens get 24dp side padding and others get 12dp; quizPane and resultPane use the same
    // rule.
    val horizontalPadding = if (FlowUtils.isWideScreen()) 24.dp else 12.dp
    Box(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter
    ) {
            // Content is capped at 700dp wide through FlowUtils and centered by the outer Box's
            // TopCenter alignment.
            Column(
                FlowUtils.maxContentWidth(Modifier, 700.dp).fillMaxWidth().padding(horizontal = horizontalPadding).padding(bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(8.dp))
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeBackgrounds.themedSurface())
                        .padding(vertical = 26.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    badgeIcon(64.dp, quiz.passed)
                    Spacer(Modifier.height(12.dp))
                    Text(
                        if (quiz.passed) "已转正" else "尚未转正",
                        color = ThemeColors.textMain(), fontSize = 17.sp, fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(5.dp))
                    // A pass time of zero or less is shown as a dash instead of a formatted date.
                    // An unpassed user sees one of two texts, chosen by whether the gate flag is
                    // on.
                    Text(
                        if (quiz.passed) "通过时间 " + (if (quiz.passedAt <= 0L) "-" else SimpleDateFormat(
                            "yyyy-MM-dd", Locale.getDefault()
                        ).format(
                            Date(quiz.passedAt)
                        )) + " · 勋章已点亮，评论区可见"
                        else if (quiz.gateEnabled) "通过答题后才能发弹幕 / 评论，并点亮专属勋章"
                        else "通过答题点亮评论区专属勋章",
                        modifier = Modifier.padding(horizontal = 24.dp), color = ThemeColors.subText(), fontSize = 12.5.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // The rules card and the start controls appear only until the user has passed.
                if (!quiz.passed) {
                    Spacer(Modifier.height(12.dp))
                    Column(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeBackgrounds.themedSurface())
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            "考试规则",
                            color = ThemeColors.textMain(), fontSize = 14.sp, fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(10.dp))
                        ruleRow("题目数量", quiz.questionCount.toString() + " 题（单选 / 判断）")
                        ruleRow("及格线", "答对 " + quiz.passPercent + "% 即转正")
                        // The coin part of the reward text is dropped when rewardCoins is zero or
                        // less.
                        ruleRow("通过奖励", if (quiz.rewardCoins > 0) quiz.rewardCoins.toString() + " 金币 + 评论区勋章" else "评论区勋章")
                        ruleRow("答题时长", "领卷后 30 分钟内交卷")
                    }
                    Spacer(Modifier.height(20.dp))
                    // The checks run in order: an unavailable question bank hides the button, then
                    // a running cooldown shows a disabled button with a no-op click, and only then
                    // is the real start button shown.
                    if (!quiz.available) Text(
                        "题库准备中，暂时无法答题",
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeColors.subText(),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                    else if (remaining > 0L) primaryButton(
                        "冷却中 · " + formatCooldown(remaining) + "后可重考",
                        {},
                        enabled = false
                    )
                    else primaryButton(
                        text = if (busy) "出卷中…" else "开始答题",
                        onClick = onStart,
                        enabled = !busy
                    )
                }
            }
    }
}

/** 登录提示：勋章图标 + 标题 + 副标题 + "去登录"按钮。 */
@JvmStatic @Composable
fun loginPrompt(onLogin: () -> Unit) {
    // Fills the screen and centers its content vertically; the trailing 80dp spacer lifts the
    // group above true center.
    Column(
        FlowUtils.maxContentWidth(Modifier, 700.dp).fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        badgeIcon(72.dp, false)
        Spacer(Modifier.height(18.dp))
        Text("登录后参加转正答题", color = ThemeColors.textMain(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(
            "通过答题即可转正：解锁弹幕 / 评论发言，并获得评论区专属勋章",
            color = ThemeColors.subText(), fontSize = 13.sp, textAlign = TextAlign.Center, lineHeight = 19.sp
        )
        Spacer(Modifier.height(24.dp))
        primaryButton("去登录", onLogin, fillWidth = false)
        Spacer(Modifier.height(80.dp))
    }
}

/**
 * The shared call-to-action button. When disabled, it switches to a soft surface and muted text,
 * and it turns off its click handler instead of only looking inactive.
 */
@JvmStatic @Composable
fun primaryButton(text: String, onClick: () -> Unit, enabled: Boolean = true, fillWidth: Boolean = true) {
    // Clip comes before background so the fill is rounded. Padding comes after clickable so the
    // whole padded area responds to taps.
    val modifier = (if (fillWidth) Modifier.fillMaxWidth() else Modifier)
        .clip(RoundedCornerShape(12.dp))
        .background(if (enabled) ColorHelper.accent() else ThemeBackgrounds.themedSurfaceSoft())
        .clickable(enabled = enabled, onClick = onClick)
        .padding(horizontal = 40.dp, vertical = 13.dp)
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = if (enabled) ThemeColors.onRed else ColorHelper.muted(),
            fontSize = 14.5.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

// ======================= 做题 =======================

@JvmStatic @Composable
fun quizPane(
    paper: Paper, answers: List<Int>, results: List<Int>, correctCount: Int, qIndex: Int,
    onGoTo: (Int) -> Unit, onAnswer: (Int, Int) -> Unit, remainingMs: Long, submitting: Boolean,
    onSubmit: () -> Unit
) {
    // Shows one question with a header, a progress bar, the options and a footer for navigation
    // and submitting. Answer state comes from parallel lists indexed by question: an answer value
    // of -1 means unanswered, and a result value of -1 means not yet checked, 1 means correct and
    // 0 means wrong.
    val qCount = paper.questions.size
    // An out-of-range qIndex draws nothing. This also guarantees qCount is at least one for the
    // progress fraction below.
    val q = (paper.questions as List<Question>).getOrNull(qIndex) ?: return
    val horizontalPadding = if (FlowUtils.isWideScreen()) 24.dp else 12.dp
    Column(
        FlowUtils.maxContentWidth(Modifier, 700.dp).fillMaxSize().padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 头部：进度 + 答对计数 + 倒计时 + 进度条
        Spacer(Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Text(
                text = "第 " + (qIndex + 1) + " / " + qCount + " 题",
                color = ThemeColors.textMain(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.width(10.dp))
            Box(
                Modifier.clip(RoundedCornerShape(8.dp)).background(correctColor.copy(alpha = 0.12f))
                    .padding(horizontal = 7.dp, vertical = 2.dp), contentAlignment = Alignment.TopStart
            ) {
                // The answered count includes answers still waiting for a check, since any
                // non-negative answer counts.
                Text(
                    text = "答对 " + correctCount + " / 已答 " + answers.count { it >= 0 },
                    color = correctColor,
                    fontSize = 11.5.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The weighted spacer pushes the timer to the right edge of the header row.
            Spacer(Modifier.weight(1f))

            // 剩余 2 分钟内高亮
            val lowTime = remainingMs in 1L..120_000L
            // The timer switches to the accent color only in the last two minutes, and never once
            // it reaches zero.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Icon(
                    imageVector = Icons.Rounded.Timer,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = if (lowTime) ColorHelper.accent() else ThemeColors.getSubText()
                )
                Spacer(Modifier.width(4.dp))
                // Whole seconds are shown as minutes and zero-padded seconds: 125000 ms becomes
                // 125 s, which is shown as "2:05".
                val seconds = (remainingMs / 1000).coerceAtLeast(0L)
                Text(
                    text = String.format("%d:%02d", seconds / 60, seconds % 60),
                    color = if (lowTime) ColorHelper.accent() else ThemeColors.getSubText(),
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Box(Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp)).background(ThemeBackgrounds.themedSurfaceSoft())) {
            // The bar shows the position in the paper, not the number of answered questions.
            // Question 3 of 10 fills 0.3 of the width.
            Box(
                Modifier.fillMaxWidth((qIndex + 1f) / qCount).height(4.dp).clip(RoundedCornerShape(2.dp))
                    .background(ThemeColors.red)
            )
        }
        Spacer(Modifier.height(12.dp))
        // Only the question card scrolls; its weight keeps the header and footer fixed around it.
        Column(
            Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeBackgrounds.themedSurface())
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = q.text,
                    color = ThemeColors.textMain(),
                    fontSize = 15.5.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 23.sp
                )
                Spacer(Modifier.height(14.dp))
                // 已作答（非 -1）后选项锁定
                val locked = answers.getOrNull(qIndex) != -1
                // A missing result is treated as unchecked (-1).
                val result = results.getOrNull(qIndex) ?: -1
                (q.options as List<String>).forEachIndexed { i, op ->
                    val sel = answers.getOrNull(qIndex) == i
                    // A selected option whose check is still pending gets the plain theme red,
                    // before the result decides between the correct and wrong colors.
                    val markColor: Color? = when {
                        sel && result == 1 -> correctColor
                        sel && result == 0 -> wrongColor
                        sel -> ThemeColors.red
                        else -> null
                    }
                    // Every option is disabled once the question has any answer, so an answer
                    // cannot be changed after it is picked.
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 5.dp).clip(RoundedCornerShape(12.dp))
                            .background(markColor?.copy(alpha = 0.12f) ?: ThemeBackgrounds.themedSurfaceSoft())
                            .border(1.dp, markColor ?: Color.Transparent, RoundedCornerShape(12.dp))
                            .clickable(enabled = !locked) { onAnswer(qIndex, i) }
                            .padding(horizontal = 14.dp, vertical = 13.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier.size(24.dp).clip(CircleShape)
                                .background(markColor ?: ThemeColors.getTextHint().copy(alpha = 0.18f)),
                            contentAlignment = Alignment.Center
                        ) {
                            // The icon picks Close only for a result of 0. A pending selection
                            // therefore shows the Check icon until its result arrives.
                            if (sel) {
                                Icon(
                                    imageVector = if (result == 0) Icons.Rounded.Close else Icons.Rounded.Check,
                                    contentDescription = null,
                                    modifier = Modifier.size(15.dp),
                                    tint = ThemeColors.onRed
                                )
                            } else {
                                // Unselected options show a letter from their index: index 0 is A
                                // and index 2 is C.
                                Text(
                                    text = ('A' + i).toString(),
                                    color = ThemeColors.subText(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                        Spacer(Modifier.width(11.dp))
                        // Unselected options fade more strongly once the question is locked, which
                        // makes the chosen one stand out.
                        Text(
                            text = op,
                            color = if (sel) ThemeColors.getTextMain()
                            else ThemeColors.textMain().copy(alpha = if (locked) 0.55f else 0.85f),
                            fontSize = 14.sp,
                            fontWeight = if (sel) FontWeight.SemiBold else FontWeight.Normal,
                            lineHeight = 20.sp
                        )
                    }
                }
                // The verdict line appears only after a result has arrived, not while the check is
                // pending.
                if (locked && result >= 0) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = if (result == 1) "回答正确" else "回答错误",
                        color = if (result == 1) correctColor else wrongColor,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
        }
        // 底部操作条：上一题 / 交卷或下一题
        Row(
            Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The back button stays in the layout on the first question but is disabled and muted
            // there.
            val canGoBack = qIndex > 0
            Box(
                Modifier.weight(1f).clip(RoundedCornerShape(12.dp)).background(ThemeBackgrounds.themedSurface())
                    .clickable(enabled = canGoBack) { onGoTo(qIndex - 1) }.padding(vertical = 13.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "上一题",
                    color = if (canGoBack) ThemeColors.getTextMain() else ColorHelper.muted(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            val isLast = qIndex == qCount - 1
            // On the last question the main button calls onSubmit instead of moving forward. While
            // submitting it is disabled, which also stops navigation.
            Box(
                Modifier.weight(2f).clip(RoundedCornerShape(12.dp)).background(ThemeColors.red)
                    .clickable(enabled = !submitting) { if (isLast) onSubmit() else onGoTo(qIndex + 1) }
                    .padding(vertical = 13.dp), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = if (submitting) "判分中…" else if (isLast) "交卷" else "下一题",
                    color = ThemeColors.onRed,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The quiz's submit, also called by Java confirm actions (InitialLoadAction): sends
 * the open paper's answers through [QuizSubmitter] once; a second call while one is in flight does nothing.
 */
@JvmStatic
fun submitAnswers(scope: CoroutineScope, submittingState: MutableState<Boolean>, gradeState: MutableState<GradeResult?>, answers: SnapshotStateList<Int>, context: Context, paperState: MutableState<Paper?>, reloadKeyState: MutableIntState) {
    // Reads the paper once, so the launched coroutine submits the same paper even if the state
    // changes later.
    val current = paperState.value
    // Setting the flag synchronously, before launching, means a second tap in the same frame
    // already sees true and returns.
    if (current == null || submittingState.value) return
    submittingState.value = true
    scope.launch {
        try {
            // A snapshot copy of answers is sent, with -1 for unanswered slots. Those count as
            // wrong, per the confirm dialog.
            // On success the grade is set, so resultPane takes priority over quizPane in the
            // when below. On failure the paper stays open and can be resubmitted.
            // QuizSubmitter stores a pass (quiz_passed, the account state, the welfare wallet).
            QuizSubmitter(current, answers, context, gradeState, paperState, reloadKeyState, submittingState).submit()
        } catch (e: Exception) {
            // A failed submit only shows a toast with the exception message, which may be empty.
            Toast.makeText(context, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
        } finally {
            // The flag is cleared on both success and failure, so the submit button is enabled
            // again afterwards.
            submittingState.value = false
        }
    }
}


/**
 * Owns the quiz state and routes it to the right pane. reloadKey is a counter: each increment
 * refetches the status. It is bumped on retry, when the paper times out, when the user quits, and
 * through the state passed to submitAnswers.
 */
@JvmStatic @Composable
fun quizScreen(onBack: () -> Unit, onLogin: () -> Unit) {
    val context = LocalContext.current; val scope = rememberCoroutineScope()
    val authState by AuthStore.stateFlow.collectAsStateWithLifecycle()
    var quizStatus by remember { mutableStateOf< QuizStatus?>(null) }
    var loading by remember { mutableStateOf(false) }; var message by remember { mutableStateOf("") }
    // Some values are kept both as holder objects and as delegated variables, because
    // submitAnswers needs the holders to write back into this screen's state.
    val reloadKeyState = remember { mutableIntStateOf(0) }; var reloadKey by reloadKeyState
    val paperState = remember { mutableStateOf< Paper?>(null) }; var paper by paperState
    // answers and results are observable lists sized to the paper, one slot per question, each
    // starting at -1.
    val answers = remember { mutableStateListOf< Int>() }
    val results = remember { mutableStateListOf< Int>() }
    var qIndex by remember { mutableIntStateOf(0) }
    // The checking flag allows only one answer check at a time across all questions.
    var checking by remember { mutableStateOf(false) }
    var correctCount by remember { mutableIntStateOf(0) }
    var starting by remember { mutableStateOf(false) }
    val submittingState = remember { mutableStateOf(false) }; var submitting by submittingState
    val gradeState = remember { mutableStateOf< GradeResult?>(null) }; var grade by gradeState
    var showSubmitConfirm by remember { mutableStateOf(false) }
    var showQuitConfirm by remember { mutableStateOf(false) }
    // Guest sessions count as logged out even when they have a token.
    val loggedIn = authState.hasToken() && !authState.isGuest

    // Refetches the status whenever login changes or reloadKey is bumped. A logged-out state skips
    // the fetch and leaves the old status in place.
    LaunchedEffect(loggedIn, reloadKey) {
        if (!loggedIn) return@LaunchedEffect
        loading = true
        message = ""
        try {
            quizStatus = QuizRepository.status()
        } catch (e: Exception) {
            // A failure keeps the previous status and only records the message. introPane shows
            // that message only while the status is still null.
            message = e.message.orEmpty()
        } finally {
            loading = false
        }
    }

    // The answer time limit is kept here, not in quizPane, so that it keeps running while the user
    // moves between questions.
    var remainingMs by remember { mutableLongStateOf(0L) }
    // 领卷后的答题倒计时，超时作废本卷
    LaunchedEffect(paper?.paperId) {
        // Keyed on the paper id: a new paper restarts the 30-minute clock, and clearing the paper
        // cancels the running loop.
        if (paper == null) return@LaunchedEffect
        remainingMs = 30 * 60_000L
        while (remainingMs > 0L) {
            delay(1000L)
            remainingMs = (remainingMs - 1000L).coerceAtLeast(0L)
        }
        // When the timer expires the paper is dropped unsubmitted, and the status is reloaded so
        // the intro reflects the server state.
        paper = null
        reloadKey++
    }

    val inQuiz = paper != null
    // Back is always intercepted. During a paper it asks for confirmation instead of leaving.
    BackHandler(true) { if (inQuiz) showQuitConfirm = true else onBack() }

    fun submit() = submitAnswers(scope, submittingState, gradeState, answers, context, paperState, reloadKeyState)

    ThemedBackground(Modifier.fillMaxSize()) {
        val currentGrade = grade
        val currentPaper = paper
        // Order sets priority. A grade shows the result pane even while a paper is still set, and
        // closing the result reveals whichever pane comes next.
        when {
            !loggedIn -> loginPrompt(onLogin)
            currentGrade != null -> resultPane(currentGrade) { grade = null }
            currentPaper != null -> quizPane(
                paper = currentPaper,
                answers = answers,
                results = results,
                correctCount = correctCount,
                qIndex = qIndex,
                onGoTo = { qIndex = it },
                onAnswer = { index, option ->
                    if (!checking) {
                        // The answer is written before the network check so the question locks at
                        // once. Stored results use 1 for correct and 0 for wrong.
                        checking = true
                        answers[index] = option
                        scope.launch {
                            try {
                                val correct = QuizRepository.check(currentPaper, index, option)
                                results[index] = if (correct) 1 else 0
                                if (correct) correctCount++
                            } catch (e: Exception) {
                                // A failed check resets the slot to -1, which unlocks the question
                                // so the user can answer again.
                                answers[index] = -1
                                Toast.makeText(context, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
                            } finally {
                                checking = false
                            }
                        }
                    }
                },
                remainingMs = remainingMs,
                submitting = submitting,
                onSubmit = { showSubmitConfirm = true }
            )
            else -> introPane(
                quizStatus = quizStatus,
                busy = loading || starting,
                message = message,
                onRetry = { reloadKey++ },
                onStart = {
                    if (!starting) {
                        // The starting guard ignores repeated taps while a paper is being fetched.
                        // It is also passed to introPane as busy.
                        starting = true
                        scope.launch {
                            try {
                                val newPaper = QuizRepository.start()
                                // Both lists are cleared and refilled with one -1 per question
                                // before the paper is set, so quizPane never sees lists of the
                                // wrong length.
                                answers.clear()
                                results.clear()
                                repeat(newPaper.questions.size) {
                                    answers.add(-1)
                                    results.add(-1)
                                }
                                qIndex = 0
                                correctCount = 0
                                // Assigning the paper last switches to the quiz pane and starts
                                // the timer effect only after the rest of the state has been
                                // reset.
                                paper = newPaper
                            } catch (e: Exception) {
                                Toast.makeText(context, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
                            } finally {
                                starting = false
                            }
                        }
                    }
                }
            )
        }
    }

    // ---- 二次确认：交卷 ----
    if (showSubmitConfirm) {
        // Unanswered means slots that are still -1, including answers reset after a failed check.
        val unanswered = answers.count { it < 0 }
        ConfirmDialog(
            title = "确定交卷？",
            message = "还有 " + unanswered + " 题未作答，未答题按答错计分。",
            confirmLabel = "交卷",
            emphasized = false,
            onConfirm = { showSubmitConfirm = false; submit() },
            onDismiss = { showSubmitConfirm = false })
    }
    // Confirming the quit clears the paper, which stops the timer effect, and bumps reloadKey
    // before leaving the screen.
    if (showQuitConfirm) ConfirmDialog(
        title = "放弃本次答题？", message = "退出后本卷作答不保留，下次需重新开始。",
        confirmLabel = "放弃",
        onConfirm = { showQuitConfirm = false; paper = null; reloadKey++; onBack() },
        onDismiss = { showQuitConfirm = false })
}

// ---- 成绩单 ----
@JvmStatic @Composable
fun resultPane(grade: GradeResult, onClose: () -> Unit) {
    // Runs the same locally ticking cooldown as introPane, keyed on the grade, so the retake
    // message counts down while the pane is visible.
    var remaining by remember(grade) { mutableLongStateOf(grade.cooldownRemainMs) }
    LaunchedEffect(grade) {
        while (remaining > 0L) {
            delay(1000L)
            remaining = (remaining - 1000L).coerceAtLeast(0L)
        }
    }
    val horizontalPadding = if (FlowUtils.isWideScreen()) 24.dp else 12.dp
    Box(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter
    ) {
            Column(
                FlowUtils.maxContentWidth(Modifier, 700.dp).fillMaxWidth().padding(horizontal = horizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(8.dp))
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeBackgrounds.themedSurface())
                        .padding(horizontal = 16.dp, vertical = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    badgeIcon(72.dp, grade.passed)
                    Spacer(Modifier.height(14.dp))
                    Text(
                        if (grade.passed) "恭喜转正！" else "差一点点",
                        color = if (grade.passed) ColorHelper.accent() else ThemeColors.getTextMain(),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = "答对 " + grade.correct + " / " + grade.total + " 题（及格线 " + grade.passPercent + "%）",
                        color = ThemeColors.textMain(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.height(6.dp))
                    // A pass shows the reward, where zero or fewer coins leaves out the coin text.
                    // A fail shows either the remaining cooldown or that a retake is open.
                    if (grade.passed) {
                        Text(
                            if (grade.awardedCoins > 0) "已获得 " + grade.awardedCoins.toString() + " 金币 + 评论区专属勋章" else "评论区专属勋章已点亮",
                            color = ThemeColors.subText(),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                    } else Text(
                        if (remaining > 0L) "冷却中 · " + formatCooldown(remaining) + "后可重考"
                        else "可重新开始答题",
                        color = ThemeColors.subText(),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.height(20.dp))
                // The close callback clears the grade in quizScreen; only the label changes with
                // the outcome.
                primaryButton(if (grade.passed) "完成" else "返回", onClose)
            }
    }
}

// ---- 共用组件 ----
@JvmStatic @Composable
fun ruleRow(label: String, value: String) {
    // Draws one rules line: a bullet dot, a label and a value. The fixed 70dp label width keeps
    // the values aligned in one column across rows.
    Row(
        Modifier.fillMaxWidth().padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(Modifier.size(5.dp).clip(CircleShape).background(ThemeColors.red))
        Spacer(Modifier.width(9.dp))
        Text(label, modifier = Modifier.width(70.dp), color = ThemeColors.subText(), fontSize = 13.sp)
        Text(value, color = ThemeColors.textMain(), fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Colors for correct and wrong answers, used by quizPane's option marks, its counter badge and its
 * verdict line.
 */
private val correctColor = Color(0xFF10B981)
private val wrongColor = Color(0xFFEF4444)

/**
 * Rounds up to whole minutes with a minimum of one, so 61000 ms becomes 2 minutes, and 0 or
 * negative values become 1. From 60 minutes on it shows hours and minutes: 3600000 ms becomes 60
 * minutes, shown as 1 hour 0 minutes.
 */
fun formatCooldown(ms: Long): String {
    val min = ((ms + 59_999) / 60_000).coerceAtLeast(1L)
    return when {
        min >= 60 -> "${min / 60} 小时 ${min % 60} 分钟"
        else -> "$min 分钟"
    }
}
}
