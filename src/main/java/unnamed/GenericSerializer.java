/*
 * Serializer that also exposes the serializers of its child elements and of its type parameters.
 */
package unnamed;

public interface GenericSerializer extends Response2 {
    Response2[] childSerializers();

    Response2[] typeParametersSerializers();
}
