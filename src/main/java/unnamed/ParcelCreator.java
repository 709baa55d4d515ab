/*
 * Parcelable creator that builds one of fifteen parcelable types, or a composite type, from a
 * parcel according to a fixed kind code. createFromParcel reads each type's fields in a set order,
 * and the reads must mirror the order its writer used. newArray returns a typed array for the same
 * kind. The two switches use the same mapping and must stay in step.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

import moe.shizuku.api.BinderContainer;

/**
 * Shared creator for several parcelable types; {@code kind} selects the type that is read.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction: 0 to 14 choose a specific type, and any other value falls through to
     * CompositeMeta in both switches.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults shared by the cases: intent stays null, flag stays true and nullableFlag stays
        // null unless the parcel says otherwise.
        int kind = this.kind;
        Intent intent = null;
        boolean boolValue = false;
        boolean flag = true;
        Boolean nullableFlag = null;
        switch (kind) {
            // Layout is an int, then a presence int; only a non-zero marker is followed by an
            // Intent, otherwise the result gets a null intent.
            case 0:
                int readInt = parcel.readInt();
                if (parcel.readInt() != 0) {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(intent, readInt);
            case 1:
                // Five strings, then an int, then a flag int where 0 means false and any other
                // value true; the constructor takes the int and flag ahead of the strings.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                int readInt2 = parcel.readInt();
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new AppListItem(readInt2, flag, readString, readString2, readString3, readString4, readString5);
            case 2:
                BinderContainer binderContainer = new BinderContainer();
                // Only the strong binder is read, and it is stored straight into field j.
                binderContainer.j = parcel.readStrongBinder();
                return binderContainer;
            case 3:
                int readInt3 = parcel.readInt();
                return new IntValue(readInt3);
            case 4:
                // This case and case 7 hand the parcel itself to the constructor, which does its
                // own reading.
                return new ParcelWrapper(parcel);
            case 5:
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                // a leading non-zero int marks a present Boolean
                if (parcel.readInt() != 0) {
                    // Two ints encode the Boolean: for example, 1,1 gives TRUE and 1,0 gives
                    // FALSE, while a leading 0 gives null and consumes no second int.
                    if (parcel.readInt() != 0) {
                        boolValue = true;
                    }
                    nullableFlag = Boolean.valueOf(boolValue);
                }
                // The third string read is passed last, after the Boolean.
                return new TaggedValue(readString6, readString7, nullableFlag, readString8);
            case 6:
                // Java evaluates arguments left to right, so the parcel is read as string, string,
                // string list, string.
                return new MethodSignature(parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString());
            case 7:
                return new ParcelImpl(parcel);
            case 8:
                float readFloat = parcel.readFloat();
                return new ParcelableFloatState(readFloat);
            case 9:
                int readInt4 = parcel.readInt();
                return new IntWrapper(readInt4);
            case 10:
                long readLong = parcel.readLong();
                return new LongWrapper(readLong);
            case 11:
                ItemGroup itemGroup = new ItemGroup();
                itemGroup.primaryValue = parcel.readInt();
                itemGroup.secondaryValue = parcel.readInt();
                // Any positive int means true; 0 and negative values mean false.
                itemGroup.flagged = parcel.readInt() > 0;
                // A count prefix gives the number of items; a count of 0 or less reads none. Each
                // item is read with the ItemGroup class loader and appended in order.
                for (int readInt5 = parcel.readInt(); readInt5 > 0; readInt5--) {
                    GroupItem groupItem = (GroupItem) parcel.readParcelable(unnamed.ItemGroup.class.getClassLoader());
                    itemGroup.items.add(groupItem);
                }
                return itemGroup;
            case 12:
                SummaryMeta summaryMeta = new SummaryMeta();
                // Fields are read in the order first, third, second, fourth, then text; the writer
                // must use the same order.
                summaryMeta.first = parcel.readInt();
                summaryMeta.third = parcel.readInt();
                summaryMeta.second = parcel.readInt();
                summaryMeta.fourth = parcel.readInt();
                summaryMeta.text = parcel.readString();
                return summaryMeta;
            case 13:
                DetailMeta detailMeta = new DetailMeta();
                // Same five-field layout and order as SummaryMeta in case 12.
                detailMeta.first = parcel.readInt();
                detailMeta.third = parcel.readInt();
                detailMeta.second = parcel.readInt();
                detailMeta.fourth = parcel.readInt();
                detailMeta.text = parcel.readString();
                return detailMeta;
            case 14:
                ItemList itemList = new ItemList();
                // Same count-prefixed item loop as case 11, without the three leading ints.
                for (int readInt6 = parcel.readInt(); readInt6 > 0; readInt6--) {
                    GroupItem groupItem2 = (GroupItem) parcel.readParcelable(unnamed.ItemList.class.getClassLoader());
                    itemList.items.add(groupItem2);
                }
                return itemList;
            default:
                // Reached for every kind outside 0 to 14; the detail is read before the summary.
                CompositeMeta compositeMeta = new CompositeMeta();
                compositeMeta.detail = (DetailMeta) parcel.readParcelable(unnamed.CompositeMeta.class.getClassLoader());
                compositeMeta.summary = (SummaryMeta) parcel.readParcelable(unnamed.CompositeMeta.class.getClassLoader());
                return compositeMeta;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Array element types follow the same kind mapping as createFromParcel, with the default
        // again giving CompositeMeta.
        switch (this.kind) {
            case 0:
                return new IntentResult[i];
            case 1:
                return new AppListItem[i];
            case 2:
                return new BinderContainer[i];
            case 3:
                return new IntValue[i];
            case 4:
                return new ParcelWrapper[i];
            case 5:
                return new TaggedValue[i];
            case 6:
                return new MethodSignature[i];
            case 7:
                return new ParcelImpl[i];
            case 8:
                return new ParcelableFloatState[i];
            case 9:
                return new IntWrapper[i];
            case 10:
                return new LongWrapper[i];
            case 11:
                return new ItemGroup[i];
            case 12:
                return new SummaryMeta[i];
            case 13:
                return new DetailMeta[i];
            case 14:
                return new ItemList[i];
            default:
                return new CompositeMeta[i];
        }
    }
}
