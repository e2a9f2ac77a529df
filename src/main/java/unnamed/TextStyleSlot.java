/*
 * Nine public constants of this IntArgBase subtype, each built with the same value 19, so they
 * differ only by object identity; the constructor forwards its int to the superclass unchanged.
 */
package unnamed;

public final class TextStyleSlot extends IntArgBase {
    public static final TextStyleSlot SLOT_H = new TextStyleSlot(19);
    public static final TextStyleSlot SLOT_I = new TextStyleSlot(19);
    public static final TextStyleSlot SLOT_J = new TextStyleSlot(19);
    public static final TextStyleSlot SLOT_K = new TextStyleSlot(19);
    public static final TextStyleSlot SLOT_L = new TextStyleSlot(19);
    public static final TextStyleSlot SLOT_M = new TextStyleSlot(19);
    public static final TextStyleSlot SLOT_N = new TextStyleSlot(19);
    public static final TextStyleSlot SLOT_O = new TextStyleSlot(19);
    public static final TextStyleSlot SLOT_P = new TextStyleSlot(19);

    public TextStyleSlot(int variantIndex) {
        super(variantIndex);
    }
}
