/*
 * Immutable value type for one ad-free plan: an id, a title and subtitle, and three integers for
 * days, cost and downloads. equals, hashCode and toString all use every field, so two plans with
 * the same values compare equal and hash alike.
 */
package unnamed;

public final class AdFreePlan {
    public final String id;
    public final String title;
    public final String subtitle;
    public final int days;
    public final int cost;
    public final int downloads;

    public AdFreePlan(String id, String title, String subtitle, int days, int cost, int downloads) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.days = days;
        this.cost = cost;
        this.downloads = downloads;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdFreePlan) {
                AdFreePlan adFreePlan = (AdFreePlan) obj;
                // Compares id first and returns false at once on a mismatch; the other fields are
                // then compared in declaration order, strings by equals and integers by value.
                if (this.id.equals(adFreePlan.id)) {
                    return this.title.equals(adFreePlan.title) && this.subtitle.equals(adFreePlan.subtitle) && this.days == adFreePlan.days && this.cost == adFreePlan.cost && this.downloads == adFreePlan.downloads;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id's hash, title and subtitle through AppUtils.hashString with multiplier 31,
        // then folds in days, cost and downloads, multiplying the running value by 31 before each.
        return Integer.hashCode(this.downloads) + ((java.util.Objects.hashCode(this.cost) + ((java.util.Objects.hashCode(this.days) + AppUtils.hashString(AppUtils.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.subtitle)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str1 = this.id;
        String str2 = this.title;
        String str3 = this.subtitle;
        int locDays = this.days;
        int locFee_ = this.cost;
        int fee = this.downloads;
        StringBuilder append1 = new StringBuilder("AdFreePlan(id=").append(str1).append(", title=");
        StringBuilder append2 = append1.append(str2).append(", subtitle=").append(str3).append(", days=").append(locDays);
        // (char) 41 is the closing parenthesis that matches the one opened after AdFreePlan.
        return append2.append(", cost=").append(locFee_).append(", downloads=").append(fee).append((char) 41).toString();
    }
}
