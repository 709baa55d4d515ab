/*
 * Holds the suspended state of ImportRepository.prepareImport: its fields keep that call's values
 * across suspension, and resuming re-enters the method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

import java.util.List;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public int index;
    public String name;
    public long startTime;
    public BackupManifest request;
    public Object result;
    public int label;
    public final ImportRepository owner;
    public BackupImport source;
    public int count;
    public Uri uri;
    public long endTime;
    public List items;

    public SuspendStateMachine3(ImportRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Setting the sign bit on label marks a resumed call, so prepareImport can tell it apart
        // from a fresh one.
        this.label = this.label | -2147483648;
        return this.owner.prepareImport(null, null, null, 0L, this);
    }
}
