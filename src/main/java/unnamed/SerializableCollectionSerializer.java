/*
 * Base serializer for collections whose elements all use one element serializer. On read, h
 * decodes one element at an index and passes it to the subclass's putElement, and g repeats h over
 * a known count. On write, serialize opens a collection sized by e(value), walks the iterator from
 * d(value) while encoding each element with its index, and then ends the structure.
 */
package unnamed;

import java.util.Iterator;

public abstract class SerializableCollectionSerializer extends F {
    public final Response2 elementSerializer;

    public SerializableCollectionSerializer(Response2 elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final void g(cl decoder, Object target, int index, int size) {
        // The bulk read needs a known size, and a negative size means unknown, so it is rejected;
        // index 2 with size 3 decodes indexes 2, 3 and 4.
        if (size < 0)
            throw new IllegalArgumentException("Size must be known in advance when using READ_ALL");
        for (int i = 0; i < size; i++) {
            h(decoder, index + i, target);
        }
    }

    @Override
    public void h(cl decoder, int index, Object target) {
        Object value = decoder.decodeSerializableElement(getDescriptor(), index, (pp) elementSerializer, null);
        putElement(index, target, value);
    }

    /**
     * Subclasses decide how a decoded element is stored into target at its index.
     */
    public abstract void putElement(int index, Object target, Object element);

    @Override
    public void serialize(lt encoder, Object value) {
        int size = e(value);
        I50 desc = getDescriptor();
        dl composite = encoder.beginCollection(desc, size);
        Iterator iterator = d(value);
        // The loop runs for the count from e, not for hasNext, so the iterator must yield at least
        // that many elements or next throws NoSuchElementException.
        for (int index = 0; index < size; index++) {
            Object obj = iterator.next();
            composite.encodeSerializableElement(getDescriptor(), index, (Serializer) elementSerializer, obj);
        }
        // The structure is closed with the same descriptor it was opened with.
        composite.endStructure(desc);
    }

}
