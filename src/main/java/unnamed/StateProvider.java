/*
 * Declares one method that returns an int array as state.
 */
package unnamed;

public interface StateProvider {

    int[] getState();

}
