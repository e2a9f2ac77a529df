package unnamed;

/**
 * A dock tab icon: a vector (VectorIcon) or a drawable resource (DrawableIcon).
 */
public interface ItemIcon {
}
