package unnamed

import androidx.activity.ImmLeaksCleaner
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.material3.DateInputKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.runtime.HostDefaultProviderKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.InspectionTablesKt
import okhttp3.OkHttpClient
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

private class SaveableDefault(
    private val taskId: Int,
) : () -> Any? {

    /**
     * Each taskId selects one factory; ids above 28 fall to the digest branch.
     */
    override fun invoke(): Any? {
        return when (taskId) {
            0 -> DateInputKt.a()
            1 -> DatePickerKt.F()
            2 -> DefaultSingleRowTopAppBarOverride.c()

            // Copy of the shared client with a 10 s connect and 15 s read timeout; the shared
            // client itself stays unchanged.
            3 ->
                HttpClientHolder2.client
                    .newBuilder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build()

            // Cases 4 and 5 both drop the script host and any queued loads.
            4 -> {
                DiscoverRepo.scriptHost = null
                DiscoverRepo.pendingLoads.clear()
            }

            5 -> {
                DiscoverRepo.scriptHost = null
                DiscoverRepo.pendingLoads.clear()
            }

            6 -> {
                DiscoverRepo.memoCache.clear()
            }

            7 -> HttpClientHolder2.withTimeout(8)

            8 -> DragGestureDetectorKt.k()
            9 -> DragGestureDetectorKt.n()
            10 -> DragGestureDetectorKt.c()
            11 -> DragGestureDetectorKt.b()
            12 -> DragGestureDetectorKt.l()
            13 -> DragGestureDetectorKt.d()
            14 -> DragGestureDetectorKt.s()
            15 -> DragGestureDetectorKt.f()
            16 -> DragGestureDetectorKt.e()
            17 -> DragGestureDetectorKt.h()
            18 -> DragGestureDetectorKt.a()

            // Fresh state holders starting at 0 and -1; each call gives a new instance.
            19 -> mutableStateOf(0)
            20 -> mutableStateOf(-1)

            21 -> HostDefaultProviderKt.a()

            // A new client with default settings, not shared with HttpClientHolder2.
            22 ->
                OkHttpClient()

            23 -> null

            24 -> ImmLeaksCleaner.a()
            25 -> IndicationKt.a()
            26 -> InspectionTablesKt.a()
            27 -> InteractiveComponentSizeKt.b()
            28 -> InteractiveComponentSizeKt.a()

            else -> {
                // 256-bit key derived from a fixed seed.
                val digest =
                    MessageDigest.getInstance("SHA-256")

                // Same input gives the same 32 bytes on every call.
                digest.digest(
                    "KEY_SEED_PLACEHOLDER".toByteArray(StandardCharsets.UTF_8),
                )
            }
        }
    }
}
