/*
 * Immutable result of a source import: success flag, batch flag, added and total counts, an
 * optional first key and a duplicate flag. The constructor's defaults bitmask chooses which
 * arguments are kept and which are replaced by fixed values. equals, hashCode and toString cover
 * all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourceImportResult {

    public final int addedCount;

    public final boolean isBatch;

    public final int totalCount;

    public final String firstKey;

    public final boolean duplicated;

    public final boolean ok;

    /**
     * In defaults, bit 2 set makes isBatch false (clear makes it true); bits 4, 8, 16 and 32
     * replace addedCount, totalCount, firstKey and duplicated with 0, 0, null and false. ok is
     * always taken as passed. Example: defaults 6 gives isBatch false and addedCount 0, with
     * totalCount, firstKey and duplicated as passed.
     */
    public SourceImportResult(int addedCount, int totalCount, int defaults, String firstKey, boolean ok, boolean duplicated) {
        boolean isBatch = (defaults & 2) == 0;
        int added = (defaults & 4) != 0 ? 0 : addedCount;
        int total = (defaults & 8) != 0 ? 0 : totalCount;
        String key = (defaults & 16) != 0 ? null : firstKey;
        boolean dup = (defaults & 32) != 0 ? false : duplicated;
        this.ok = ok;
        this.isBatch = isBatch;
        this.addedCount = added;
        this.totalCount = total;
        this.firstKey = key;
        this.duplicated = dup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceImportResult)) {
            return false;
        }
        SourceImportResult sourceImportResult = (SourceImportResult) obj;
        return this.ok == sourceImportResult.ok && this.isBatch == sourceImportResult.isBatch && this.addedCount == sourceImportResult.addedCount && this.totalCount == sourceImportResult.totalCount && Intrinsics.areEqual(this.firstKey, sourceImportResult.firstKey) && this.duplicated == sourceImportResult.duplicated;
    }

    @Override
    public final int hashCode() {
        int b = AppUtils.hashBoolean(Boolean.hashCode(this.ok) * 31, 31, this.isBatch);
        int b2 = AppUtils.combineHash(AppUtils.combineHash(b, 31, this.addedCount), 31, this.totalCount);
        String str = this.firstKey;
        // A null firstKey hashes as 0, in line with equals treating two nulls as equal.
        return Boolean.hashCode(this.duplicated) + ((b2 + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourceImportResult(ok=");
        sb.append(this.ok);
        sb.append(", isBatch=");
        sb.append(this.isBatch);
        sb.append(", addedCount=");
        SpacerHelper.appendIntPair(this.addedCount, this.totalCount, ", totalCount=", ", firstKey=", sb);
        // firstKey may be null, which StringBuilder prints as "null".
        sb.append(this.firstKey);
        sb.append(", duplicated=");
        sb.append(this.duplicated);
        sb.append(")");
        return sb.toString();
    }
}
