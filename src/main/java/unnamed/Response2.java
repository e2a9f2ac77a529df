/*
 * Marker interface adding no members to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface Response2 extends KSerializer {
}
