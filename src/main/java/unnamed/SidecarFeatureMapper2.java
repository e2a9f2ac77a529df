/*
 * Converts one SidecarDisplayFeature by returning SidecarAdapter.c's result for it; any other
 * argument type fails the cast.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper2 implements Function1 {

    @Override
    public final Object invoke(Object displayFeature) {
        return SidecarAdapter.c((SidecarDisplayFeature) displayFeature);
    }
}
