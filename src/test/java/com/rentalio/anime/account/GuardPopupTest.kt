/*
 * Builds three plain rows in a container, gives the middle one to ExpandToggleListener as its
 * target, and clicks the label twice, checking the expanded flag and each row's visibility after
 * every click.
 */
package com.rentalio.anime.account

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.repo.auth.popup.ExpandToggleListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 34: a guard popup's expand toggle runs its flattened flow as written: rows other than the target fold away and come back. */
@RunWith(AndroidJUnit4::class)
class GuardPopupTest {
    @Test(timeout = 20_000)
    fun expandToggleFoldsTheOtherRows() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val container = LinearLayout(app)
        val rows = List(3) { LinearLayout(app) }
        rows.forEach(container::addView)
        val label = TextView(app)
        // Because rows[1] is the target, only index 1 stays VISIBLE once expanded.
        val toggle = ExpandToggleListener(label, container, rows[1])

        toggle.onClick(label)
        assertTrue(toggle.expanded)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.visibility })

        toggle.onClick(label)
        assertFalse(toggle.expanded)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), rows.map { it.visibility })
    }
}
