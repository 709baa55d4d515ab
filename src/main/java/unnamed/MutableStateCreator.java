/*
 * Parcel reader that rebuilds a MutableState2 from a stored value followed by an int policy code.
 * Both createFromParcel variants route to readMutableState. The plain variant passes a null
 * loader, which is replaced by this class's own loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator that restores a mutable state together with its snapshot policy. */
public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
   public static MutableState2 readMutableState(Parcel parcel, ClassLoader classLoader) {
      SnapshotPolicy snapshotMutationPolicy;
      // The value must have been written before the policy int, because the fields are read in
      // that order.
      Object readValue = parcel.readValue(classLoader == null ? MutableStateCreator.class.getClassLoader() : classLoader);
      int readInt = parcel.readInt();
      // Policy codes are 0 for referential equality, 1 for structural equality and 2 for
      // never-equal. Any other code, such as 5, is logged as unsupported and yields null instead
      // of a state.
      if (readInt != 0) {
         if (readInt == 1) {
            snapshotMutationPolicy = SnapshotPolicies.structuralEquality;
         } else if (readInt != 2) {
            Logger.error(HashUtil.concat("Unsupported MutableState policy ", readInt, " was restored"));
            return null;
         } else {
            snapshotMutationPolicy = SnapshotPolicies.neverEqual;
         }
      } else {
         snapshotMutationPolicy = Comparators.referentialEquality;
      }
      MutableState2 mutableState = new MutableState2(readValue, snapshotMutationPolicy);
      return mutableState;
   }
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return readMutableState(parcel, null);
   }

   @Override
   public final Object[] newArray(int i) {
      // Returns an array of MutableState2 of length i, as Parcelable.Creator requires.
      return new MutableState2[i];
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
      return readMutableState(parcel, classLoader);
   }
}
