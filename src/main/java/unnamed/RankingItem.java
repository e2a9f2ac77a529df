/*
 * Value object for one ranking entry, with data-class style equality, hashing and text form, and
 * three helpers that turn raw fields into display strings. On construction nameCn, nameJp, cover
 * and summary are checked non-null, while date and tags may be null; yearText, equals and hashCode
 * all handle those nulls. The hash and the text form include a constant doing value of 0 that has
 * no matching field.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Ranking entry: names, cover, date, rank, score, counts, tags and summary. */
public final class RankingItem {
    public final int id;
    public final String nameCn;
    public final String nameJp;
    public final String cover;
    public final String date;
    public final int rank;
    public final double score;
    public final int total;
    public final int collect;
    public final Object tags;
    public final String summary;

    public RankingItem(int id, String nameCn, String nameJp, String cover, String date,
            int rank, double score, int total, int collect, List tags, String summary) {
        // date and tags are not checked and may be null. hashCode maps a null in either of them to
        // 0.
        Intrinsics.checkNotNullParameter(nameCn, "nameCn");
        Intrinsics.checkNotNullParameter(nameJp, "nameJp");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.id = id;
        this.nameCn = nameCn;
        this.nameJp = nameJp;
        this.cover = cover;
        this.date = date;
        this.rank = rank;
        this.score = score;
        this.total = total;
        this.collect = collect;
        this.tags = tags;
        this.summary = summary;
    }

    /** Chinese name, or the Japanese one when the Chinese name is blank. */
    public final String displayName() {
        // Blank means empty or whitespace only, so a nameCn of a single space gives nameJp.
        return (StringsKt.isBlank(nameCn) ? 1 : 0) != 0 ? nameJp : nameCn;
    }

    /** Score with one decimal, or an empty string below 0.1. */
    public final String scoreText() {
        if (score >= 0.1) {
            // Formats with the default locale, so the decimal separator follows the device.
            // Example: 8.26 gives "8.3".
            return String.format("%.1f", Arrays.copyOf(new Object[]{score}, 1));
        }
        return "";
    }

    /** First four characters of the date, or an empty string when it is shorter. */
    public final String yearText() {
        // Example: a 10-character date gives its first 4 characters, and a 3-character date or a
        // null gives "".
        return date != null && date.length() >= 4 ? date.substring(0, 4) : "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RankingItem)) return false;
        RankingItem that = (RankingItem) other;
        return id == that.id
                && Intrinsics.areEqual(nameCn, that.nameCn)
                && Intrinsics.areEqual(nameJp, that.nameJp)
                && Intrinsics.areEqual(cover, that.cover)
                && Intrinsics.areEqual(date, that.date)
                && rank == that.rank
                && Double.compare(score, that.score) == 0
                && total == that.total
                && collect == that.collect
                && Intrinsics.areEqual(tags, that.tags)
                && Intrinsics.areEqual(summary, that.summary);
    }

    @Override
    public final int hashCode() {
        // Chains the fields with the multiplier 31 in the same order equals compares them. The
        // doing slot adds the same constant for every object, so equal objects still get equal
        // hashes.
        int result = Integer.hashCode(id);
        result = 31 * result + nameCn.hashCode();
        result = 31 * result + nameJp.hashCode();
        result = 31 * result + cover.hashCode();
        result = 31 * result + (date == null ? 0 : date.hashCode());
        result = 31 * result + rank;
        result = 31 * result + Double.hashCode(score);
        result = 31 * result + total;
        result = 31 * result + 0; // doing, always 0
        result = 31 * result + collect;
        result = 31 * result + (tags == null ? 0 : tags.hashCode());
        result = 31 * result + summary.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "RankingItem(id=" + id + ", nameCn=" + nameCn + ", nameJp=" + nameJp
                + ", cover=" + cover + ", date=" + date + ", rank=" + rank
                + ", score=" + score + ", total=" + total + ", doing=0, collect=" + collect
                + ", tags=" + tags + ", summary=" + summary + ")";
    }
}
