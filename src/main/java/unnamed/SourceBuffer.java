/*
 * Pairs an okio BufferedSource with a mutable byte count that starts at 262144 and can be changed
 * later.
 */
package unnamed;

import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class SourceBuffer {
	public final BufferedSource source;
	public long bufferSize;

	public SourceBuffer(BufferedSource source) {
		Intrinsics.checkNotNullParameter(source, "source");
		this.source = source;
		// 256 KiB
		this.bufferSize = 262144L;
	}
}
