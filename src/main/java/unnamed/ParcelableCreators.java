/*
 * A single Parcelable creator that rebuilds one of six saved-state types from a Parcel, chosen by
 * kind: 0 ViewSavedState, 1 ClassLoaderSavedState, 2 CheckedSavedState, 3 CheckableSavedState, 4
 * SideSheetSavedState, and any other value ParcelSavedState. newArray follows the same mapping, so
 * one creator always produces and stores a single type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreators implements Parcelable.ClassLoaderCreator {
   public final int kind;

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch (kind) {
         case 0:
            return new ViewSavedState(parcel, loader);
         case 1:
            return new ClassLoaderSavedState(parcel, loader);
         case 2:
            return new CheckedSavedState(parcel, loader);
         case 3:
            return new CheckableSavedState(parcel, loader);
         case 4:
            return new SideSheetSavedState(parcel, loader);
         default:
            return new ParcelSavedState(parcel, loader);
      }
   }

   /**
    * Uses the same mapping as the loader-taking form, but passes a null class loader to each
    * constructor.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (kind) {
         case 0:
            return new ViewSavedState(parcel, null);
         case 1:
            return new ClassLoaderSavedState(parcel, null);
         case 2:
            return new CheckedSavedState(parcel, null);
         case 3:
            return new CheckableSavedState(parcel, null);
         case 4:
            return new SideSheetSavedState(parcel, null);
         default:
            return new ParcelSavedState(parcel, null);
      }
   }

   public ParcelableCreators(int kind) {
      this.kind = kind;
   }

   /**
    * Returns a typed array of the requested length with every slot null, as Parcel fills it
    * afterwards.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (kind) {
         case 0:
            return new ViewSavedState[size];
         case 1:
            return new ClassLoaderSavedState[size];
         case 2:
            return new CheckedSavedState[size];
         case 3:
            return new CheckableSavedState[size];
         case 4:
            return new SideSheetSavedState[size];
         default:
            return new ParcelSavedState[size];
      }
   }
}
