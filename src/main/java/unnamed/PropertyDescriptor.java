/*
 * Adds two flags to CallableDescriptor: whether the property is const and whether it is lateinit.
 */
package unnamed;

public interface PropertyDescriptor extends CallableDescriptor {
    boolean isConst();
    boolean isLateinit();
}
