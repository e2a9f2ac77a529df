/*
 * Invokes classes that re-run Material composables, passing the current Composer inside setContent
 * on Robolectric activities, then checks what they produced. The progress indicators are read from
 * the semantics tree. progressRanges walks every view under the decor view and, for each Compose
 * root, visits every semantics node depth first. Other tests check a room card's text, the tab
 * count handed to a tab row's indicator, and a year grid decoration and adapter whose library
 * fields are set by reflection. The last test feeds a CoordinatorLayout drag behavior synthetic
 * motion events. Each test builds its own activity, and the indeterminate test pauses the
 * Choreographer so frames follow the virtual clock.
 */
package com.rentalio.anime.compose

import android.content.Context
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.SingleDateSelector
import community.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppBarDragBehavior
import unnamed.GridItemDecoration
import unnamed.ProgressIndicatorComposable
import unnamed.ProgressIndicatorLambda
import unnamed.PublicRoom
import unnamed.RecomposeScopeUpdate
import unnamed.TabRowContent
import unnamed.YearPickerAdapter
import unnamed.libraryField
import unnamed.setLibraryField
import java.time.Duration

/**
 * A Java copy of a Material restart lambda ([ProgressIndicatorLambda]) re-runs the library's
 * CircularProgressIndicator through ComposeRestarts with the arguments it captured.
 */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ComposeRestartsTest {
    @Test
    fun progressRestartLambdaDrawsTheIndicatorWithItsProgress() {
        // Color.value is a packed ULong. toLong passes its bits as the Long the constructor takes.
        // The first argument, 0.25f, is the progress the assertion reads back.
        val indicator = ProgressIndicatorLambda(
            0.25f, Modifier, Color.Blue.value.toLong(), 4f, Color.Transparent.value.toLong(), 0, 0, 0,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The restart object is called directly with the composer that setContent's lambda is
        // running in.
        activity.setContent { indicator.invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one node carries range info, and its current value is the 0.25 that was passed
        // in.
        assertEquals(listOf(0.25f), progressRanges(activity).map { it.current })
    }

    /** Variants 0 and 2 of [ProgressIndicatorComposable] re-run the indeterminate linear and circular indicators. */
    @Test
    fun indeterminateRestartLambdasDrawIndicatorsWithNoProgress() {
        val color = Color.Blue.value.toLong()
        val track = Color.Transparent.value.toLong()
        // The two calls place the stroke width and the track colour in different argument
        // positions. The doc comment names them variants 0 and 2.
        val linear = ProgressIndicatorComposable(Modifier, color, track, 0, 4f, 0, 0)
        val circular = ProgressIndicatorComposable(Modifier, color, 4f, track, 0, 0, 0)
        // The indeterminate animations never end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        // With frames paused, each 16 ms of virtual time gives one frame, so idling for 100 ms
        // runs about six.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen.get()
        activity.setContent { Column { linear.invoke(currentComposer, 0); circular.invoke(currentComposer, 0) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Neither indicator has a current value. Both report Indeterminate, in composition order:
        // linear first, then circular.
        assertEquals(List(2) { ProgressBarRangeInfo.Indeterminate }, progressRanges(activity))
        // Gone with its activity, the endless animation leaves no frame pending for the next test.
        screen.pause().stop().destroy()
        // Idling after destroy drains the callbacks the activity's teardown posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Variant 0 of [RecomposeScopeUpdate] re-runs the public room card, which shows the video title on its own line. */
    @Test
    fun roomRestartLambdaDrawsTheRoomCard() {
        // The third argument is the text the assertion looks for on the card.
        val room = PublicRoom("r1", "周末放映", "星海旅人", 0, "", 2, 5, "阿青", true, "")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RecomposeScopeUpdate(room, true, {}, 0, 0).invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        // The collected texts form the failure message, so a miss shows what the card did show.
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).contains("星海旅人"))
    }

    /** Kind 1 of [TabRowContent], set by its second constructor, re-runs the tab row that hands its indicator the tab positions. */
    @Test
    fun subcomposeTabRowRestartLambdaGivesTheIndicatorItsTabPositions() {
        // Starting at -1 tells "indicator never called" apart from "called with no tabs".
        var positions = -1
        // The indicator is the composable's function shape (tabs, composer, changed) and records
        // how many positions it receives.
        val indicator = { tabs: List<TabPosition>, _: Composer, _: Int -> positions = tabs.size }
        val tabs: @Composable () -> Unit = { Text("甲"); Text("乙") }
        // The tabs lambda is cast to a raw Function2 because the constructor takes an untyped
        // function.
        val row = TabRowContent(
            0, indicator, Modifier, Color.White.value.toLong(), Color.Black.value.toLong(), 52f,
            { _: Composer, _: Int -> }, tabs as Function2<*, *, *>, ScrollState(0), 0, 0,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { row.invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        // Two Text calls in tabs make two tab positions.
        assertEquals(2, positions)
    }

    /**
     * Collects every ProgressBarRangeInfo in the activity's window, in tree order. It returns an
     * empty list when no Compose root or indicator is found.
     */
    private fun progressRanges(activity: ComponentActivity): List<ProgressBarRangeInfo> {
        val ranges = ArrayList<ProgressBarRangeInfo>()
        // Pre-order: a node's own info is added before its children's.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { ranges.add(it) }
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
            // The unmerged tree is read, so each indicator's own node is seen even where semantics
            // merge into a parent.
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            // Recurses through every child view, so Compose roots nested at any depth are found.
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return ranges
    }

    /** A Java copy of Material's year grid decoration ([GridItemDecoration]) draws a year grid with no range selected. */
    @Test
    fun yearGridDecorationDrawsWithNoRangeSelected() {
        // The calendar is never attached to a fragment host. Fields that onDraw and the adapter
        // read are injected through setLibraryField instead.
        val calendar = MaterialCalendar<Long>()
        // A single-date selector has no range, which is the no-range case this test draws.
        setLibraryField(calendar, "dateSelector", SingleDateSelector())
        val grid = RecyclerView(ApplicationProvider.getApplicationContext())
        grid.adapter = YearPickerAdapter(calendar)
        grid.layoutManager = GridLayoutManager(grid.context, 3)
        // The grid is never measured or laid out, and the canvas has no bitmap. The test passes if
        // onDraw returns without throwing.
        GridItemDecoration(calendar).onDraw(Canvas(), grid, RecyclerView.State())
    }

    /** [YearPickerAdapter] binds the first row to the start year, styled as a year that is not today's. */
    @Test
    fun yearPickerBindsTheStartYearInTheYearStyle() {
        // Gives CalendarStyle a Material Components theme to read its styles from.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Context>(), com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val calendar = MaterialCalendar<Long>()
        // Default constraints, whose first year the assertion expects to be 1900 at adapter
        // position 0.
        setLibraryField(calendar, "calendarConstraints", CalendarConstraints.Builder().build())
        // The constructor is not public, so it is opened by reflection before newInstance.
        val style = Class.forName("com.google.android.material.datepicker.CalendarStyle")
            .getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(context)
        setLibraryField(calendar, "calendarStyle", style)
        val adapter = YearPickerAdapter(calendar)
        // The parent grid has a layout manager so that onCreateViewHolder can size the row from
        // it.
        val holder = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = GridLayoutManager(context, 3) }, 0)
        adapter.onBindViewHolder(holder, 0)
        val row = holder.itemView as TextView
        assertEquals("1900", row.text.toString())
        // The expected colours are read reflectively from the style's year field and then its
        // textColor, and compared with the row's ColorStateList.
        assertEquals(libraryField(libraryField(style, "year")!!, "textColor"), row.textColors)
    }

    /** A drag on a header with [AppBarDragBehavior] moves it up with the finger, and lifting the finger ends the drag. */
    @Test
    fun appBarDragMovesTheHeaderAndEndsOnLift() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // An anonymous subclass gives an instance to attach through the layout params.
        val behavior = object : AppBarDragBehavior() {}
        val header = View(context)
        val parent = CoordinatorLayout(context)
        // After measure and layout, the 100x100 header sits at top 0 in the 100x400 parent.
        parent.addView(header, CoordinatorLayout.LayoutParams(100, 100).apply { this.behavior = behavior })
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 100, 400)
        val time = SystemClock.uptimeMillis()
        // The down time and the event time are the same, and every event is at x = 50, so only y
        // changes between events.
        fun event(action: Int, y: Float) = MotionEvent.obtain(time, time, action, 50f, y, 0)
        // A down at y = 80 followed by a move to y = 50 is a 30 px upward drag, which moves the
        // header's top from 0 to -30.
        behavior.onInterceptTouchEvent(parent, header, event(MotionEvent.ACTION_DOWN, 80f))
        behavior.onTouchEvent(parent, header, event(MotionEvent.ACTION_MOVE, 50f))
        assertEquals(-30, header.top)
        behavior.onTouchEvent(parent, header, event(MotionEvent.ACTION_UP, 50f))
        // Lifting the finger ends the drag and releases the velocity tracker, leaving it null.
        assertFalse(behavior.isDragging)
        assertEquals(null, behavior.velocityTracker)
    }
}
