/*
 * Map type that also exposes one extra value through getValue.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ValueMap extends Map, KMappedMarker
{
    public Object getValue();
}
