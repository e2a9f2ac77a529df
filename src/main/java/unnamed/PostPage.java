/*
 * Value type for one page of post results: the item list, the total count, the page number and the
 * page size, with equality, hashing and a text form over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PostPage {
    public final ArrayList items;
    public final int page;
    public final int size;
    public final long total;

    public PostPage(ArrayList arrayList, long j, int i, int i2) {
        this.items = arrayList;
        this.total = j;
        this.page = i;
        this.size = i2;
    }

    public final boolean hasMore() {
        // The product is computed in long, so page times size cannot overflow int. With size 20
        // and total 45, page 2 gives 40 < 45 (more pages), and page 3 gives 60 (no more).
        return ((long) this.page) * ((long) this.size) < this.total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostPage)) {
            return false;
        }
        PostPage postPage = (PostPage) obj;
        return this.items.equals(postPage.items) && this.total == postPage.total && this.page == postPage.page && this.size == postPage.size;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same four fields that equals compares.
        return Integer.hashCode(this.size) + AppUtils.combineHash(AppUtils.combineHash(this.items.hashCode() * 31, 31, this.total), 31, this.page);
    }

    @Override
    public final String toString() {
        StringBuilder sbSb = new StringBuilder("PostPage(items=");
        sbSb.append(this.items);
        sbSb.append(", total=");
        sbSb.append(this.total);
        sbSb.append(", page=").append(this.page).append(", size=").append(this.size);
        return sbSb.append(")").toString();
    }
}
