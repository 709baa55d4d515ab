package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.versionedparcelable.ParcelImpl;

import io.github.rosemoe.sora.text.UndoManager;

import moe.shizuku.api.BinderContainer;

/**
 * Shared creator for several parcelable types; {@code kind} selects the type that is read: the
 * activity result and intent-sender request (androidx.activity), the app's AppListItem, TaggedValue
 * and MethodSignature, Shizuku's BinderContainer, Compose's default lazy key and parcelable
 * float/int/long states, versionedparcelable's ParcelImpl and sora-editor's UndoManager with its
 * delete, insert, multi and replace actions. The library types that are not public (the lazy key
 * and the states) are made by the public functions that make them, and their arrays are of the
 * public type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each kind reads its fields in a fixed order; the matching writeToParcel must write them
        // in the same order, or every later read is misaligned.
        int kind = this.kind;
        Intent intent = null;
        boolean boolValue = false;
        boolean flag = true;
        Boolean nullableFlag = null;
        switch (kind) {
            case 0:
                // The result code comes before the Intent, and a zero int between them stands for
                // a null Intent.
                int readInt = parcel.readInt();
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, intent);
            case 1:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                int readInt2 = parcel.readInt();
                // Any non-zero int reads as true, and only zero gives false.
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new AppListItem(readInt2, flag, readString, readString2, readString3, readString4, readString5);
            case 2:
                // Only the strong binder is read.
                BinderContainer binderContainer = new BinderContainer(parcel.readStrongBinder());
                return binderContainer;
            case 3:
                int readInt3 = parcel.readInt();
                return Lazy_androidKt.getDefaultLazyLayoutKey(readInt3);
            case 4:
                // The wrapper is handed the parcel itself and does its own reading from the
                // current position.
                return new IntentSenderRequest(parcel);
            case 5:
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                // a leading non-zero int marks a present Boolean
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        boolValue = true;
                    }
                    nullableFlag = Boolean.valueOf(boolValue);
                }
                return new TaggedValue(readString6, readString7, nullableFlag, readString8);
            case 6:
                // Java evaluates arguments left to right, so the three strings and the list are
                // read in the order written.
                return new MethodSignature(parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString());
            case 7:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 8:
                float readFloat = parcel.readFloat();
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(readFloat);
            case 9:
                int readInt4 = parcel.readInt();
                return SnapshotIntStateKt.mutableIntStateOf(readInt4);
            case 10:
                long readLong = parcel.readLong();
                return SnapshotLongStateKt.mutableLongStateOf(readLong);
            case 11:
                // Two ints (the stack size limit, then the stack pointer), the undo flag (only a
                // positive int counts), then a count and that many actions; the manager's fields
                // are its own, so its creator reads them.
                return UndoManager.CREATOR.createFromParcel(parcel);
            case 12:
                UndoManager.DeleteAction summaryMeta = new UndoManager.DeleteAction();
                summaryMeta.startLine = parcel.readInt();
                // The ints are read as start line, start column, end line, end column, so the
                // writer must emit them in that order.
                summaryMeta.startColumn = parcel.readInt();
                summaryMeta.endLine = parcel.readInt();
                summaryMeta.endColumn = parcel.readInt();
                summaryMeta.text = parcel.readString();
                return summaryMeta;
            case 13:
                UndoManager.InsertAction detailMeta = new UndoManager.InsertAction();
                detailMeta.startLine = parcel.readInt();
                detailMeta.startColumn = parcel.readInt();
                detailMeta.endLine = parcel.readInt();
                detailMeta.endColumn = parcel.readInt();
                detailMeta.text = parcel.readString();
                return detailMeta;
            case 14:
                // A count, then that many actions, added as read (the action's list is its own).
                return UndoManager.MultiAction.CREATOR.createFromParcel(parcel);
            // Every kind outside 0 to 14 lands here, so a bad kind reads a ReplaceAction rather
            // than failing.
            default:
                UndoManager.ReplaceAction compositeMeta = new UndoManager.ReplaceAction();
                // The insert is read before the delete, and either may be null when a null
                // Parcelable was written.
                compositeMeta.insert = (UndoManager.InsertAction) parcel.readParcelable(UndoManager.ReplaceAction.class.getClassLoader());
                compositeMeta.delete = (UndoManager.DeleteAction) parcel.readParcelable(UndoManager.ReplaceAction.class.getClassLoader());
                return compositeMeta;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // This switch must stay aligned with createFromParcel so that each kind builds arrays of
        // the type it reads.
        switch (this.kind) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new AppListItem[i];
            case 2:
                return new BinderContainer[i];
            case 3:
                return new Parcelable[i];
            case 4:
                return new IntentSenderRequest[i];
            case 5:
                return new TaggedValue[i];
            case 6:
                return new MethodSignature[i];
            case 7:
                return new ParcelImpl[i];
            case 8:
                return new MutableFloatState[i];
            case 9:
                return new MutableIntState[i];
            case 10:
                return new MutableLongState[i];
            case 11:
                return new UndoManager[i];
            case 12:
                return new UndoManager.DeleteAction[i];
            case 13:
                return new UndoManager.InsertAction[i];
            case 14:
                return new UndoManager.MultiAction[i];
            default:
                return new UndoManager.ReplaceAction[i];
        }
    }
}
