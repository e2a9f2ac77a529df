/*
 * Immutable value holding three byte counts for repository, image and web storage, with
 * field-by-field equality, a matching hash and a readable text form.
 */
package unnamed;

public final class CacheBreakdown {
	public final long repoBytes;
	public final long imageBytes;
	public final long webBytes;
	public CacheBreakdown(long repoBytes, long imageBytes, long webBytes) {
		this.repoBytes = repoBytes;
		this.imageBytes = imageBytes;
		this.webBytes = webBytes;
	}
	@Override public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Null and objects of any other type compare unequal, because instanceof is false for
		// them.
		if (!(other instanceof CacheBreakdown)) {
			return false;
		}
		CacheBreakdown target = (CacheBreakdown) other;
		if (this.repoBytes != target.repoBytes) { return false; }
		if (this.imageBytes != target.imageBytes) { return false; }
		return this.webBytes == target.webBytes;
	}
	@Override public final int hashCode() {
		// Folds the three Long hashes as (repo * 31 + image) * 31 + web, so equal objects hash
		// equally; hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
		int result = (Long.hashCode(this.repoBytes) * 31 + Long.hashCode(this.imageBytes)) * 31;
		return Long.hashCode(this.webBytes) + result;
	}
	@Override public final String toString() {
		return new StringBuilder("CacheBreakdown(repoBytes=").append(this.repoBytes)
			.append(", imageBytes=")
		.append(this.imageBytes)
		.append(", webBytes=")
		.append(this.webBytes)
		.append(")").toString();
	}
}
