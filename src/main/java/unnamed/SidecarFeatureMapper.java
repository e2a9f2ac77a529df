/*
 * A one-argument Kotlin function that casts its argument to SidecarDisplayFeature and returns
 * SidecarAdapter.b's result for it; any other argument fails the cast.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarAdapter.b((SidecarDisplayFeature) obj);
    }
}
