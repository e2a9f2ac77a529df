/*
 * Immutable record of one banner entry with ten string fields. It compares field by field, hashes
 * all fields, and prints every field in toString. ACTIONS lists four action names, but the
 * constructor does not check action against them.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItem {
   public final String action;
   public final String title;
   public final String pic;
   public final String videoId;
   public final String keyword;
   public final String link;
   public final String url;
   public final String category;
   public final String remarks;
   public final String year;
   public static final Set ACTIONS;

   static {
      // A read-only Kotlin set built once when the class loads.
      ACTIONS = kotlin.collections.SetsKt.setOf(new String[]{"video", "search", "link", "web"});
   }

   /**
    * Parameters map one-to-one onto the fields in the same order, and no value is changed or
    * defaulted.
    */
   public BannerItem(String action, String title, String pic, String videoId, String keyword, String link, String url, String category, String remarks, String year) {

      // Only these three fields are null-checked; the others may be null.
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(remarks, "remarks");
      Intrinsics.checkNotNullParameter(year, "year");
      this.action = action;

      this.title = title;

      this.pic = pic;

      this.videoId = videoId;

      this.keyword = keyword;

      this.link = link;

      this.url = url;

      this.category = category;

      this.remarks = remarks;

      this.year = year;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all ten fields in declaration order and returns false at the first mismatch.
      // Intrinsics.areEqual treats two nulls as equal, so two items whose nullable fields are all
      // null can still be equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof BannerItem)) {
         return false;
      } else {
         BannerItem item = (BannerItem)other;

         // Action is checked first and year last; reordering these checks does not change the
         // result, only which mismatch ends the comparison.
         if (!Intrinsics.areEqual(this.action, item.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pic, item.pic)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoId, item.videoId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.keyword, item.keyword)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, item.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, item.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, item.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.remarks, item.remarks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.year, item.year)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Built from the same ten fields that equals compares, so equal items give equal hashes. The
    * year hash is added last, without a multiplier.
    */
   @Override
   public final int hashCode() {
      // Each field is folded in with a multiplier of 31; a null action hashes as 0.
      return this.year.hashCode() + AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash((this.action == null ? 0 : this.action.hashCode()) * 31, 31, this.title), 31, this.pic), 31, this.videoId), 31, this.keyword), 31, this.link), 31, this.url), 31, this.category), 31, this.remarks);
   }

   @Override
   public final String toString() {
      // Produces text of the form BannerItem(action=…, title=…, …, year=…), listing fields in
      // declaration order.
      StringBuilder builder = ColorHelper.builderOf("BannerItem(action=", this.action, ", title=", this.title, ", pic=");
      // StringBuilder.append writes a null String as the text null, so a missing field appears as
      // pic=null rather than failing.
      builder.append(this.pic);
      builder.append(", videoId=");
      builder.append(this.videoId);
      builder.append(", keyword=");
      builder.append(this.keyword);
      builder.append(", link=");
      builder.append(this.link);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", category=");
      builder.append(this.category);
      builder.append(", remarks=");
      builder.append(this.remarks);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(")");
      return builder.toString();
   }
}
