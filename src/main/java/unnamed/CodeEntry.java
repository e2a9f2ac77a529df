/*
 * Immutable value holding a non-null code string with long start and end bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CodeEntry {
	public final long start;
	public final long end;
	public final String code;

	public CodeEntry(long start, long end, String code) {
		Intrinsics.checkNotNullParameter(code, "code");
		this.start = start;
		this.end = end;
		this.code = code;
	}
}
