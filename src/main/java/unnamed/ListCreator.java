/*
 * Parcelable creator that rebuilds a ParcelList from a Parcel laid out as an int count followed by
 * that many values readable with readValue. Both createFromParcel overloads go through
 * readFromParcel, and the one without a loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelList readFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Without a loader from the caller, ListCreator's own class loader resolves the element
        // classes that readValue meets.
        if (classLoader == null) {
            classLoader = ListCreator.class.getClassLoader();
        }
        int i = parcel.readInt();
        // A zero count returns an empty ParcelList without using the Schema2 builder. A negative
        // count skips the loop and yields a built list with no elements.
        if (i == 0) {
            return new ParcelList();
        }
        ListBuilder builder = Schema2.DEFAULT.newBuilder();
        for (int i2 = 0; i2 < i; i2++) {
            Object object = parcel.readValue(classLoader);
            builder.add(object);
        }
        return new ParcelList(builder.build());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelList[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readFromParcel(parcel, classLoader);
    }
}
