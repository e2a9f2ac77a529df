/*
 * Produces a value chosen by a numeric task id, so one function type can stand for many factories
 * and side effects. Most ids forward a class and member name to callLibraryLambda. The others
 * build HTTP clients, reset DiscoverRepo caches, create Compose state or hash a fixed seed.
 * Nothing is cached here, so every call builds its result anew.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import okhttp3.OkHttpClient
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

private class SaveableDefault(
    private val taskId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (taskId) {
            0 -> callLibraryLambda("androidx.compose.material3.DateInputKt", "DateInputTextField_xJ3Ic0Y\$lambda\$5\$lambda\$4")
            1 -> callLibraryLambda("androidx.compose.material3.DatePickerKt", "DatePickerContent\$lambda\$25\$lambda\$24")
            2 -> callLibraryLambda("androidx.compose.material3.DefaultSingleRowTopAppBarOverride", "SingleRowTopAppBar\$lambda\$15\$lambda\$14\$lambda\$13")

            // Built from the shared client's builder, so it keeps that client's other settings but
            // uses a 10-second connect timeout and a 15-second read timeout.
            3 ->
                HttpClientHolder2.getClient()
                    .newBuilder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build()

            // Ids 4 and 5 do the same reset, dropping the script host and the pending loads, and
            // the block returns Unit.
            4 -> {
                DiscoverRepo.scriptHost = null
                DiscoverRepo.pendingLoads.clear()
            }

            5 -> {
                DiscoverRepo.scriptHost = null
                DiscoverRepo.pendingLoads.clear()
            }

            // Only the memo cache is cleared here, and the script host and pending loads are left
            // as they are.
            6 -> {
                DiscoverRepo.memoCache.clear()
            }

            7 -> HttpClientHolder2.withTimeout(8)

            // Ids 8 to 18 all name members of the same drag gesture class.
            8 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$1")
            9 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$2")
            10 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$5")
            11 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$8")
            12 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$9")
            13 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGesturesAfterLongPress\$lambda\$1")
            14 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGesturesAfterLongPress\$lambda\$2")
            15 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectVerticalDragGestures\$lambda\$1")
            16 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectVerticalDragGestures\$lambda\$2")
            17 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectHorizontalDragGestures\$lambda\$1")
            18 -> callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectHorizontalDragGestures\$lambda\$2")

            // Each call returns a new state holder, so callers that need one shared value must
            // keep the first result.
            19 -> mutableStateOf(0)
            20 -> mutableStateOf(-1)

            21 -> callLibraryLambda("androidx.compose.runtime.HostDefaultProviderKt", "LocalHostDefaultProvider\$lambda\$0")

            // A plain client with OkHttp's default settings, separate from the shared one.
            22 ->
                OkHttpClient()

            // Id 23 yields null as its value.
            23 -> null

            24 -> callLibraryLambda("androidx.activity.ImmLeaksCleaner", "cleaner_delegate\$lambda\$0")
            25 -> callLibraryLambda("androidx.compose.foundation.IndicationKt", "LocalIndication\$lambda\$0")
            26 -> callLibraryLambda("androidx.compose.runtime.tooling.InspectionTablesKt", "LocalInspectionTables\$lambda\$0")
            27 -> callLibraryLambda("androidx.compose.material3.InteractiveComponentSizeKt", "LocalMinimumInteractiveComponentEnforcement\$lambda\$0")
            28 -> callLibraryLambda("androidx.compose.material3.InteractiveComponentSizeKt", "LocalMinimumInteractiveComponentSize\$lambda\$1")

            else -> {
                // 256-bit key derived from a fixed seed.
                val digest =
                    MessageDigest.getInstance("SHA-256")

                // Any id outside 0 to 28, including negative ones, ends up here. Each call hashes
                // the same seed and returns a new 32-byte array.
                digest.digest(
                    "KEY_SEED_PLACEHOLDER".toByteArray(StandardCharsets.UTF_8),
                )
            }
        }
    }
}
