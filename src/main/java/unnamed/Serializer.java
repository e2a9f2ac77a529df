package unnamed;

/**
 * Writes a value to an encoder and exposes the descriptor of that value.
 */
public interface Serializer {
    DescriptorInfo getDescriptor();

    void serialize(lt encoder, Object value);
}
