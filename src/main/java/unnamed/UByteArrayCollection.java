package unnamed;

/**
 * Unsigned byte array value (kotlin's UByteArray): the bytes are held in storage by reference, as
 * the other unsigned array collections hold theirs.
 */
public final class UByteArrayCollection {
    public final byte[] storage;

    public UByteArrayCollection(byte[] storage) {
        this.storage = storage;
    }
}
