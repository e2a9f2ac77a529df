/*
 * Declares no members of its own and only extends Kotlin's KMappedMarker interface.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface BaseMarker extends KMappedMarker {
}
