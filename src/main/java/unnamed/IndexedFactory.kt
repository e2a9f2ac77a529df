package unnamed

import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.foundation.OverscrollConfiguration
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import okhttp3.OkHttpClient
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Shared factory: the index picks which value is produced.
class IndexedFactory(val index: Int) : Function0<Any?> {
    /**
     * The serializer argument is ignored; this constructor always builds the factory for index 6.
     */
    constructor(serializer: ObjectSerializer) : this(6)

    /**
     * Each call builds a new value for its index; any index outside 0 to 28 falls to the last
     * branch.
     */
    @Suppress("DEPRECATION")
    @OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class,
        androidx.compose.foundation.ExperimentalFoundationApi::class)
    override fun invoke(): Any? = when (index) {
        // 0-4, 7, 8, 21, 23, 25, 26, 28: default lambdas of libraries (navigation events,
        // navigation rail, overscroll, selection, pull-to-refresh, receive-content, fully-drawn
        // reporter, retained values, ripple theme), written with the public API that does the same.
        0 -> { Unit }
        1 -> { Unit }
        2 -> { Unit }
        3 -> { Unit }
        // DefaultNavigationRailOverride is internal to material3, with no public equivalent.
        4 -> { null }
        // Both interceptors run in the order added, clock skew before auth, with a 15 second limit
        // on each phase.
        5 -> { val unit = TimeUnit.SECONDS; OkHttpClient.Builder().connectTimeout(15L, unit).readTimeout(15L, unit).writeTimeout(15L, unit).addInterceptor(ClockSkewInterceptor()).addInterceptor(AuthInterceptor()).build() }
        6 -> {
            // The name is a fixed literal, so the blank-name and CLASS checks never throw here;
            // no elements are added, so the element count is zero.
            buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
        }
        7 -> { OverscrollConfiguration() }
        8 -> { Dispatchers.IO }
        9 -> { OkHttpClient.Builder().cookieJar(CookieParser.cookieJar).build() }
        // 10, 12, 16, 17, 22: their stores (PreferenceStore, SettingsRepository, TextStyleDefaults,
        // StartupTasks, LayoutDefaults) are not in the tree and no caller builds these indexes.
        10 -> { mutableStateOf<Any?>(null) }
        11 -> { mutableStateOf(false) }
        12 -> { mutableFloatStateOf(0f) }
        13 -> { mutableIntStateOf(0) }
        14 -> { mutableStateOf(false) }
        15 -> { mutableStateOf(false) }
        // Reads the value only for its side effect and yields Unit.
        16 -> { Unit }
        17 -> { Unit }
        18 -> { mutableStateOf(false) }
        19 -> { mutableStateOf(TextFieldValue("")) }
        20 -> { mutableStateOf(TextFieldValue("")) }
        21 -> { PullToRefreshState() }
        22 -> { Unit }
        23 -> { null }
        // Derives from the shared client, keeping its settings, then shortens every timeout to 8
        // seconds and resolves names through DohDns.
        24 -> { val unit = TimeUnit.SECONDS; HttpClientHolder2.getClient().newBuilder().connectTimeout(8L, unit).readTimeout(8L, unit).writeTimeout(8L, unit).dns(DohDns.INSTANCE).followRedirects(true).build() }
        25 -> { true }
        // RetainedValuesStoreRegistryWrapper() and (28) DebugRippleTheme are internal to their
        // libraries, with no public equivalent.
        26 -> { null }
        // LocalRippleConfiguration's default.
        27 -> { RippleConfiguration() }
        28 -> { null }
        else -> { HttpClientHolder2.getClient().newBuilder().readTimeout(0L, TimeUnit.MILLISECONDS).pingInterval(20L, TimeUnit.SECONDS).build() }
    }
}
