/*
 * Marker interface for value sources that are also Kotlin function objects.
 */
package unnamed;

public interface ValueSource extends kotlin.Function {
}
