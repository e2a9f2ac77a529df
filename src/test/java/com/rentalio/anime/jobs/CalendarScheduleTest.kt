package com.rentalio.anime.calendar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import lanerc.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import unnamed.CachedResolverJob
import unnamed.CalendarItem
import unnamed.DiscoverRepo
import unnamed.JsEngine
import unnamed.RemoteConfigManager
import unnamed.RemoteConfigParser
import unnamed.WeekScheduleViewModel
import community.awaitTrue
import java.net.URL

/** Job 6: the calendar script the served config names loads, and a weekday's airing titles come back. */
@RunWith(AndroidJUnit4::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CalendarScheduleTest {
    @Test
    fun mondayListsItsTitle() {
        val server = ApiServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            JsEngine.appContext = app
            DiscoverRepo.appContext = app
            val config = RemoteConfigParser.parseConfig(URL(server.configUrl()).readText())
            runBlocking {
                assertTrue(DiscoverRepo.ensureScriptLoaded(DiscoverRepo.calendarScript, config.calendar) {})
                val monday = DiscoverRepo.instance.fetchCalendarDay(1, 2)!!
                assertEquals(1, monday.weekdayId)
                assertEquals(listOf("星海旅人"), monday.items.map { (it as CalendarItem).nameCn })
                // A script that fails to load leaves none loaded: the next load runs the calendar's script again.
                assertFalse(DiscoverRepo.calendarScript.entries.evalBoolean("throw 1", null))
                var reloaded = false
                assertTrue(DiscoverRepo.ensureScriptLoaded(DiscoverRepo.calendarScript, config.calendar) { reloaded = true } && reloaded)
            }

            // The calendar screen's day switch (setDayIndex + selectDay) loads that day through its own
            // script call (FetchJob -> CachedResolverJob -> calendarDay), not the whole week.
            System.setProperty("lanerc.config.url", server.configUrl())
            runBlocking { RemoteConfigManager.syncConfig(app, false) }
            val vm = WeekScheduleViewModel()
            vm.setDayIndex(1)
            vm.selectDay(1)
            awaitTrue("Monday listed") {
                vm.uiState.value.days.firstOrNull { it.weekdayId == 1 }?.items?.map { (it as CalendarItem).nameCn } == listOf("星海旅人")
            }
            assertEquals(true, vm.loaded)
            vm.setDayIndex(2)
            vm.selectDay(2)
            awaitTrue("Tuesday listed") { vm.uiState.value.days.firstOrNull { it.weekdayId == 2 }?.items?.map { (it as CalendarItem).nameCn } == listOf("猫咪料理长") }
            // Loaded again within 30 minutes, the day comes from the day cache: the loaded script is kept, not fetched and run again.
            val cachedDay = DiscoverRepo.pendingLoads[1]
            assertNotNull(cachedDay)
            runBlocking { CachedResolverJob(1, false).run() }
            assertSame(cachedDay, DiscoverRepo.pendingLoads[1])
            // Offline, a forced reload falls back to the day loaded before.
            server.close()
            assertEquals(listOf("星海旅人"), runBlocking { CachedResolverJob(1, true).run() }!!.items.map { (it as CalendarItem).nameCn })
        } finally {
            server.close()
        }
    }
}
