/*
 * Declaration container that also reports the Java class it targets.
 */
package unnamed;

public interface ClassProvider extends DeclarationContainer {
    Class getTargetClass();
}
