/*
 * Releases a Resettable by casting it to Gate and calling release with null.
 */
package unnamed;

public interface Resettable {
	public static void reset(Resettable resettable) {
		((Gate) resettable).release(null);
	}
}
