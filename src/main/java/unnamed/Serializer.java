/*
 * Contract for writing a value to an Encoder as described by its SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Serializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
