/*
 * Four named constants, each a separate instance created with the same argument, 19, passed to
 * IntArgBase.
 */
package unnamed;

public final class SerialKinds extends IntArgBase {
    public static final SerialKinds LARGE = new SerialKinds(19);
    public static final SerialKinds MEDIUM = new SerialKinds(19);
    public static final SerialKinds SMALL = new SerialKinds(19);
    public static final SerialKinds XLARGE = new SerialKinds(19);

    public SerialKinds(int i) {
        super(i);
    }
}
