/*
 * Immutable title and season pair with value equality: two instances match when their titles are
 * equal strings and their seasons are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitleSeason {
    public final String title;
    public final int season;

    public TitleSeason(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.season = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleSeason)) {
            return false;
        }
        TitleSeason titleSeason = (TitleSeason) obj;
        if (!Intrinsics.areEqual(this.title, titleSeason.title)) {
            return false;
        }
        return this.season == titleSeason.season;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as title.hashCode() * 31 + season: for example, ("A", 2) gives 65 *
        // 31 + 2 = 2017, so equal pairs hash alike.
        int result = this.title.hashCode() * 31;
        return Integer.hashCode(this.season) + result;
    }

    @Override
    public final String toString() {
        return "TitleSeason(title=" + this.title + ", season=" + this.season + ")";
    }
}
