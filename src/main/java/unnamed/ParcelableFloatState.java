/*
 * A float holder backed by a chain of snapshot records that can also be written to a Parcel. Reads
 * resolve the readable record through SnapshotOps. Writes pick a writable record under
 * SnapshotOps.lock and then notify the snapshot. mergeRecords accepts concurrent changes only when
 * they agree on the value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends StateObjectBase implements Parcelable, SnapshotStateObject, FlagReader, ContentSlot {

  public static final Creator<ParcelableFloatState> CREATOR = new LegacySafeUnparcer(8);

  public FloatAnimatable state;

  public ParcelableFloatState(final float value) {
    // The first record carries the current snapshot's id; outside the global snapshot, a second
    // record with id 1 is chained after it as next.
    SnapshotHandle snapshot = SnapshotOps.currentSnapshot();
    FloatAnimatable record =
        new FloatAnimatable(
            value, snapshot.id());
    boolean isGlobal = snapshot instanceof GlobalSnapshotHandle;
    if (!isGlobal) {
      record.next =
          new FloatAnimatable(value, 1L);
    }
    this.state = record;
  }

  @Override
  public final StatePolicy getPolicy()
  {
    return Policies.DEFAULT_POLICY;
  }

  @Override
  public final SnapshotRecord firstRecord()
  {
    return this.state;
  }

  @Override
  public final SnapshotRecord mergeRecords(
      SnapshotRecord previous,
      SnapshotRecord current,
      SnapshotRecord applied)
  {
    // Two changes merge only if they end at the same float, in which case current is kept; any
    // differing pair returns null.
    if (((FloatAnimatable) current).value == ((FloatAnimatable) applied).value) {
      return current;
    }
    return null;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  public final float getFloatValue()
  {
    // Reads the record that SnapshotOps.readable resolves for this object, not simply the head of
    // the chain.
    return ((FloatAnimatable) SnapshotOps.readable(this.state, this))
        .value;
  }

  @Override
  public final Object getValue() {
    return Float.valueOf(getFloatValue());
  }

  @Override
  public final void prependRecord(SnapshotRecord record) {
    this.state = ((FloatAnimatable) record);
  }

  public final void setFloat(float value)
  {
    FloatAnimatable current =
        (FloatAnimatable) SnapshotOps.current(this.state);
    // An equal value returns early, so no record is written and no write notification is sent.
    if (current.value == value) {
      return;
    }
    FloatAnimatable first =
        this.state;
    SnapshotHandle snapshot;
    // The snapshot and its writable record are fetched under the shared lock; notifyWrite runs
    // only after the lock is released.
    synchronized (SnapshotOps.lock) {
      snapshot = SnapshotOps.currentSnapshot();
      FloatAnimatable writable =
          (FloatAnimatable) SnapshotOps.overwritable(first,
              this, snapshot, current);
      writable.value = value;
    }
    SnapshotOps.notifyWrite(snapshot,
        this);
  }

  @Override
  public final void setValue(Object value)
  {
    setFloat(((Number) value)
        .floatValue());
  }

  @Override
  public final String toString()
  {
    FloatAnimatable record =
        (FloatAnimatable) SnapshotOps.current(this.state);
    StringBuilder builder = new StringBuilder();
    builder.append("MutableFloatState(value=");
    builder.append(record.value);
    builder.append(")@");
    builder.append(hashCode());
    return builder.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Only the current float goes into the Parcel.
    parcel.writeFloat(getFloatValue());
  }
}
