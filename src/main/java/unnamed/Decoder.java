package unnamed;

/**
 * Reads primitive and structured values from some encoded input, in the order the caller requests.
 */
public interface Decoder {
    StructureDecoder beginStructure(TypeDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(TypeDescriptor descriptor);

    float decodeFloat();

    Decoder decodeInline(TypeDescriptor descriptor);

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    Void decodeNull();

    Object decodeSerializableValue(ValueDeserializer deserializer);

    short decodeShort();

    String decodeString();
}
