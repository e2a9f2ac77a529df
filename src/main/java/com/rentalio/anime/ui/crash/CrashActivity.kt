package com.rentalio.anime.ui.crash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.rentalio.anime.SplashActivity
import unnamed.CrashScreen
import unnamed.LanercTheme
import java.io.File

/**
 * Crash feedback page: shows the newest crash report from files/crash. Opened by the crash
 * handler after a crash ("reportId" given; restart goes back to the splash) or from settings
 * to view the last report (back just closes).
 */
class CrashActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reportId = intent?.getStringExtra("reportId")
        val fromCrash = reportId != null
        val report = readReport(reportId)
        setContent {
            LanercTheme {
                Surface {
                    CrashScreen(
                        summaryText = report,
                        isFromCrash = fromCrash,
                        onClearAndContinue = { restart() },
                        onBack = { if (fromCrash) restart() else finish() },
                    )
                }
            }
        }
    }

    /** The report [reportId], or the newest one; "" when there is none. */
    private fun readReport(reportId: String?): String {
        val dir = File(filesDir, "crash")
        val files = dir.listFiles()?.filter { it.isFile } ?: return ""
        val file = reportId?.let { id -> files.firstOrNull { it.name == "crash-$id.txt" } }
            ?: files.maxByOrNull { it.lastModified() }
        return runCatching { file?.readText() }.getOrNull().orEmpty()
    }

    private fun restart() {
        startActivity(
            Intent(this, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
