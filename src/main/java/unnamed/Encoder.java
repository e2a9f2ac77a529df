/*
 * Declares a value encoder: writing each primitive kind, strings, enums, nulls and not-null marks;
 * encoding values through a Serializer; handing out an inline encoder; opening composite encoders
 * for structures or sized collections; and exposing the module returned by getSerializersModule.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public interface Encoder {
    CompositeEncoder beginCollection(SerialDescriptor serialDescriptor, int collectionSize);

    CompositeEncoder beginStructure(SerialDescriptor serialDescriptor);

    void encodeBoolean(boolean value);

    void encodeLong(long value);

    void encodeChar(char value);

    void encodeNotNullMark();

    RequestHandler getSerializersModule();

    void encodeEnum(SerialDescriptor serialDescriptor, int index);

    void encodeSerializableValue(Serializer serializer, Object value);

    Encoder encodeInline(SerialDescriptor serialDescriptor);

    void encodeNull();

    void encodeString(String value);

    void encodeFloat(float value);

    void encodeByte(byte value);

    void encodeDouble(double value);

    void encodeInt(int value);

    void encodeShort(short value);
}
