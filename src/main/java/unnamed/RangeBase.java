package unnamed;

import java.io.Serializable;

/**
 * Serializable base of ValueRange (a range of comparable values); it adds no members.
 */
public abstract class RangeBase implements Serializable {
}
