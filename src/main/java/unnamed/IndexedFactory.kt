package unnamed

import androidx.activity.compose.ReportDrawnKt
import androidx.compose.foundation.OverscrollConfiguration_androidKt
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.material.ripple.RippleThemeKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.RippleKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigationevent.compose.NavigationEventHandlerKt
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import okhttp3.OkHttpClient

// Shared factory: the index picks which value is produced.
class IndexedFactory(val index: Int) : Function0<Any?> {
    /**
     * The serializer argument is ignored; this constructor always builds the factory for index 6.
     */
    constructor(serializer: UnitSerializer) : this(6)

    /**
     * Each call builds a new value for its index; any index outside 0 to 28 falls to the last
     * branch.
     */
    override fun invoke(): Any? = when (index) {
        0 -> { NavigationEventHandlerKt.e() }
        1 -> { NavigationEventHandlerKt.n() }
        2 -> { NavigationEventHandlerKt.h() }
        3 -> { NavigationEventHandlerKt.i() }
        4 -> { NavigationRailKt.d() }
        // Both interceptors run in the order added, clock skew before auth, with a 15 second limit
        // on each phase.
        5 -> { val unit = TimeUnit.SECONDS; OkHttpClient.Builder().connectTimeout(15L, unit).readTimeout(15L, unit).writeTimeout(15L, unit).addInterceptor(ClockSkewInterceptor()).addInterceptor(AuthInterceptor()).build() }
        6 -> {
            val kind = StructureKinds.OBJECT
            val typeParameters = arrayOf<ElementDescriptor>()
            // The name is a fixed literal, so this check and the CLASS check below never throw
            // here.
            if ("kotlin.Unit".isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKinds.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val builder = DescriptorBuilder("kotlin.Unit")
            // No elements are added to the builder, so the element count is zero.
            BuiltSerialDescriptor("kotlin.Unit", kind, builder.elements.size, typeParameters.toList(), builder)
        }
        7 -> { OverscrollConfiguration_androidKt.a() }
        8 -> { PlatformSelectionBehaviors_androidKt.a() }
        9 -> { OkHttpClient.Builder().cookieJar(CookieParser.cookieJar).build() }
        10 -> { mutableStateOf(PreferenceStore.state.value.currentValue) }
        11 -> { mutableStateOf(false) }
        12 -> { mutableFloatStateOf(SettingsRepository.instance.state.value.floatValue) }
        13 -> { mutableIntStateOf(0) }
        14 -> { mutableStateOf(false) }
        15 -> { mutableStateOf(false) }
        // Reads the value only for its side effect and yields Unit.
        16 -> { TextStyleDefaults.style; Unit }
        17 -> { StartupTasks.run(); Unit }
        18 -> { mutableStateOf(false) }
        19 -> { mutableStateOf(TextFieldValue("")) }
        20 -> { mutableStateOf(TextFieldValue("")) }
        21 -> { PullToRefreshKt.b() }
        22 -> { LayoutDefaults.defaultValue; Unit }
        23 -> { ReceiveContentConfigurationKt.a() }
        // Derives from the shared client, keeping its settings, then shortens every timeout to 8
        // seconds and resolves names through DohDns.
        24 -> { val unit = TimeUnit.SECONDS; HttpClientHolder.getClient().newBuilder().connectTimeout(8L, unit).readTimeout(8L, unit).writeTimeout(8L, unit).dns(DohDns.instance).followRedirects(true).build() }
        25 -> { ReportDrawnKt.e() }
        26 -> { RetainedValuesStoreRegistryKt.a() }
        27 -> { RippleKt.a() }
        28 -> { RippleThemeKt.a() }
        else -> { HttpClientHolder.getClient().newBuilder().readTimeout(0L, TimeUnit.MILLISECONDS).pingInterval(20L, TimeUnit.SECONDS).build() }
    }
}
