/*
 * View model that keeps tracked requests in buffers keyed by int. When it is cleared, it walks the
 * open-addressing table of that map directly, group by group. For every request in every occupied
 * slot it cancels the job, drops the job reference, marks the status finished and not running, and
 * notifies observers.
 */
package unnamed;

public final class JobTrackingViewModel extends BaseViewModel {
    public final MutableIntKeyedMap requests;

    public JobTrackingViewModel() {
        MutableIntKeyedMap empty = IntKeyedMaps.EMPTY;
        requests = new MutableIntKeyedMap();
    }

    @Override
    public final void onCleared() {
        IntKeyedMap map = this.requests;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Each long in metadata holds eight one-byte slot controls; the scan runs from group 0 up
        // to index metadata.length - 2.
        int last = metadata.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups in which every slot is empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // This gives 8 for every group before last and 7 for last. For example, with
                    // metadata length 3, last is 1, so group 0 scans 8 slots and group 1 scans 7.
                    int slots = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 has its high bit clear, which marks an occupied
                        // slot.
                        if ((0xffL & word) < 128L) {
                            // Slot index is group * 8 + slot, and it addresses keys and values in
                            // parallel.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ObjectBuffer buffer = (ObjectBuffer) values[index];
                            Object[] content = buffer.content;
                            int size = buffer.size;
                            for (int i = 0; i < size; i++) {
                                TrackedRequest request = (TrackedRequest) content[i];
                                Cancellable job = request.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                // The job reference is cleared after the cancel, so a later pass
                                // finds null and skips it.
                                request.job = null;
                                RequestStatus status = (RequestStatus) request.holder.state;
                                status.finished = true;
                                status.running = false;
                                // Both flags are set before the notification, so observers see the
                                // final state in one change.
                                status.notifyChanged();
                            }
                        }
                        // Shifts the next slot's control byte into the low eight bits.
                        word >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so the walk ends after it.
                    if (slots != 8) {
                        return;
                    }
                }
                if (group == last) {
                    return;
                }
                group++;
            }
        }
    }
}
