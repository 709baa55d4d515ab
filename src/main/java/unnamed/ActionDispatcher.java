/*
 * Runs one of many unrelated small actions, picked by the kind code fixed at construction, and
 * casts the payload to whatever type that branch needs. Kinds 0 to 21 each have their own branch.
 * Any other code runs the payload as a Worker. Branches update UI node fields, build log or error
 * messages, notify observers of changed scopes, enqueue a work chain in one database transaction,
 * or cancel and reschedule jobs. Every Throwable, including a ClassCastException from a payload
 * that does not match its kind, goes through rethrow unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class ActionDispatcher implements Action {
    /**
     * Selects the branch in invoke. It never changes after construction.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch that kind selects, or the cast in that branch throws.
     */
    public final Object payload;

    public ActionDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0:
                    ScheduledOwner owner = (ScheduledOwnerImpl) payload;
                    // Only posts an OwnerTask to the owner's executor and returns at once, without
                    // waiting for the task to run.
                    owner.getExecutor().execute(new OwnerTask(0, owner));
                    return VoidResult.INSTANCE;
                case 1:
                    IntPairSource source = (IntPairSource) payload;
                    Integer integer = source.getFirst();
                    Integer integer2 = source.getSecond();
                    return new PrimitiveEntry(integer, integer2);
                case 2:
                    LayoutDirectionNode layoutDirectionNode = (LayoutDirectionNode) payload;
                    // The key read here may be absent. Both fields below then become null
                    // together.
                    LayoutKey layoutKey = (LayoutKey) Background.readLocal(layoutDirectionNode, LocalRememberHelper.localKey);
                    layoutDirectionNode.currentKey = layoutKey;
                    // Copies the key's four parts into a new MeasureItem, so endItem always
                    // matches currentKey.
                    layoutDirectionNode.endItem = layoutKey != null ? new MeasureItem(layoutKey.first, layoutKey.second, layoutKey.third, layoutKey.fourth) : null;
                    return VoidResult.INSTANCE;
                case 3:
                    TimedNode timedNode = (TimedNode) payload;
                    TimerState timer = timedNode.timer;
                    // With no timer attached, elapsed falls back to 0.
                    timedNode.elapsed = timer != null ? ((Number) timer.elapsedState.getValue()).longValue() : 0L;
                    return VoidResult.INSTANCE;
                case 4:
                    // Identity action: the payload comes back as it is.
                    return payload;
                case 5:
                    return SerialDescriptorImpl.a((SerialDescriptorImpl) payload);
                case 6:
                    // StringConcat.of joins the three pieces in order, with the tool's name
                    // between the quotes.
                    return StringConcat.of("Failed to add tool '", ((ToolDefinition) payload).getName(), "': Server does not support tools capability");
                case 7:
                    return StringConcat.of("Failed to add prompt '", ((PromptDefinition) payload).getName(), "': Server does not support prompts capability");
                case 8:
                    return "Logging level set to: " + ((LevelChange) payload).getLevel().getName();
                case 9:
                    // Relies on StreamEvent's toString for the event text.
                    return "Skipping event: " + ((StreamEvent) payload);
                case 10:
                    SizedContentNode sizedNode = (SizedContentNode) payload;
                    ReadableValue sizeState = sizedNode.sizeState;
                    // Only convert a size that is specified and not empty.
                    if (((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue)) {
                        // The packed long goes to the converter without unpacking, and its result
                        // is returned. An unspecified or empty size yields null instead.
                        return sizedNode.sizeConverter.convert(((PackedSize) sizeState.getValue()).packedValue);
                    }
                    return null;
                case 11:
                    Wrapper wrapper = (Wrapper) payload;
                    Holder value;
                    // A pending value wins over anything derived from the offset.
                    if (wrapper.state.pendingValue.getValue() != null) {
                        value = (Holder) wrapper.state.pendingValue.getValue();
                    } else {
                        float f = wrapper.state.offsetPx.getFloatValue();
                        // A NaN offset means there is no position yet, so the current value is
                        // kept.
                        if (!Float.isNaN(f)) {
                            float target = wrapper.state.getAnchors().positionOf(wrapper.getCurrentValue());
                            float current = f;
                            // If the offset already sits on the current value's anchor, the
                            // current value stands. Otherwise the nearest anchor is taken. For
                            // example, with the current value's anchor at 0 and the offset at 40,
                            // the result is closestAnchor(40).
                            if (!Float.isNaN(target) && current != target) {
                                Holder closest = (Holder) wrapper.state.getAnchors().closestAnchor(current);
                                if (closest == null) {
                                    // When no anchor is found, the current value is the fallback.
                                    closest = wrapper.getCurrentValue();
                                }
                                value = closest;
                            } else {
                                value = wrapper.getCurrentValue();
                            }
                        } else {
                            value = wrapper.getCurrentValue();
                        }
                    }
                    return value;
                case 12:
                    VisibilityNode visibilityNode = (VisibilityNode) payload;
                    ((Boolean) visibilityNode.visibleState.getValue()).booleanValue();
                    return VoidResult.INSTANCE;
                case 13:
                    ObserverRegistry registry = (ObserverRegistry) payload;
                    // Repeats while the registry reports pending changes, so changes added during
                    // a pass get their own pass.
                    do {
                        synchronized (registry.lock) {
                            // Another pass holds the notifying flag. This continue jumps to the
                            // loop condition, so nothing is delivered twice.
                            if (registry.notifying) {
                                continue;
                            }
                            // Set under the lock, so only one thread walks the observers at a
                            // time. The finally below always clears it, even if a callback throws.
                            registry.notifying = true;
                            try {
                                ItemVector observers = registry.observers;
                                Object[] items = observers.items;
                                int count = observers.size;
                                for (int index = 0; index < count; index++) {
                                    ScopeObserver observer = (ScopeObserver) items[index];
                                    ScopeSet changed = observer.changedScopes;
                                    SingleArgFunction onChanged = observer.onChanged;
                                    Object[] elements = changed.elements;
                                    long[] metadata = changed.metadata;
                                    // Each long holds eight one-byte slot tags. An array shorter
                                    // than two words leaves lastGroup negative, and the walk is
                                    // skipped.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Walk the occupied slots of each 8-slot metadata group.
                                        do {
                                            long word = metadata[group];
                                            if (((~word << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                                // For a group before the last one, group minus
                                                // lastGroup is negative, its complement is
                                                // non-negative, and the shift gives 0, so slots is
                                                // 8. For the last group the difference is 0, the
                                                // complement is -1, the shift gives 1, and slots is
                                                // 7.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A slot counts only when its low byte is below 128.
                                                    // The element index is the group times 8 plus the
                                                    // slot.
                                                    if (((word & 255) < 128)) {
                                                        Object element = elements[(group << 3) + slot];
                                                        onChanged.invoke(element);
                                                    }
                                                    word >>= 8;
                                                }
                                                // A group scanned with fewer than 8 slots is the
                                                // last one, so the walk ends here.
                                                if (!(slots == 8)) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        } while (true);
                                    }
                                    // Each observer's set is cleared after its callbacks run, so a
                                    // later pass sees only new changes.
                                    changed.clear();
                                }
                            } finally {
                                registry.notifying = false;
                            }
                        }
                    } while (registry.hasPendingChanges());
                    return VoidResult.INSTANCE;
                case 14:
                    ResettableNode resettableNode = (ResettableNode) payload;
                    // The pending request is dropped before draw, semantics and placement are
                    // invalidated, in that order. The branch returns true, not VoidResult.
                    resettableNode.pendingRequest = null;
                    Invalidation.invalidateDraw(resettableNode);
                    SemanticsRefresh.invalidateSemantics(resettableNode);
                    NodeUpdater.invalidatePlacement(resettableNode);
                    return true;
                case 15:
                    PendingIntent actionIntent = ((RemoteAction) payload).getActionIntent();
                    // From API 34, the intent is sent with options that allow a background
                    // activity start. A cancelled intent is caught here and does not fail the
                    // action.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            ActivityOptions options = WorkManagerSystemCompat.allowBackgroundActivityStart(ActivityOptions.makeBasic());
                            actionIntent.send(options.toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Objects.toString(actionIntent);
                            e.toString();
                        }
                    } else {
                        // Before API 34, a CanceledException from this send reaches the outer
                        // catch and is rethrown.
                        actionIntent.send();
                    }
                    return VoidResult.INSTANCE;
                case 16:
                    UiNode node = (TraversableNode) payload;
                    // A detached node gives Missing.VALUE instead of resolving a value.
                    return node.attached ? ComposeUtils.resolveValue(node) : Missing.VALUE;
                case 17:
                    return new PackedInt(((PackedSource) payload).getPacked());
                case 18:
                    ResettableElementNode resettableElementNode = (ResettableElementNode) payload;
                    resettableElementNode.pendingRequest = null;
                    Invalidation.invalidateDraw(resettableElementNode);
                    SemanticsRefresh.invalidateSemantics(resettableElementNode);
                    NodeUpdater.invalidatePlacement(resettableElementNode);
                    return true;
                case 19:
                    ToggleSemantics bn = (ToggleSemantics) payload;
                    // Reports the opposite of the current checked flag: checked true sends false.
                    bn.onCheckedChange.invoke(Boolean.valueOf(!bn.checked));
                    return VoidResult.INSTANCE;
                case 20:
                    WorkChain chain = (WorkChain) payload;
                    int marker = EnqueueHelper.marker;
                    WorkRuntime runtime = chain.runtime;
                    WorkDatabase workDatabase = runtime.database;
                    HashSet hashSet = new HashSet();
                    // The chain's own ids are compared with the ids of its prerequisites. Any
                    // overlap means the chain depends on itself.
                    hashSet.addAll(chain.ids);
                    HashSet prerequisites = WorkChain.collectPrerequisiteIds(chain);
                    boolean hasCycle = false;
                    Iterator<String> it = hashSet.iterator();
                    while (it.hasNext()) {
                        if (prerequisites.contains(it.next())) {
                            hasCycle = true;
                            break;
                        }
                    }
                    if (hasCycle) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
                    }
                    hashSet.removeAll(chain.ids);
                    WorkConfig config = runtime.configuration;
                    // Validation and enqueueing share one transaction. endTransaction in the
                    // finally rolls back if either throws, because setTransactionSuccessful is
                    // then never reached.
                    workDatabase.beginTransaction();
                    boolean enqueued;
                    try {
                        StateFlowFactory.validateEnqueue(workDatabase, config, chain);
                        enqueued = EnqueueHelper.enqueue(chain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Schedulers run only after the transaction has ended, and only when something
                    // was enqueued.
                    if (enqueued) {
                        SchedulerDispatch.schedule(config, workDatabase, runtime.schedulers);
                    }
                    return VoidResult.INSTANCE;
                case 21:
                    WorkRuntime runtime2 = (WorkRuntime) payload;
                    WorkDatabase workDatabase2 = runtime2.database;
                    Context context = runtime2.context;
                    int jobMarker = JobSchedulerHelper.marker;
                    if (Build.VERSION.SDK_INT >= 34) {
                        // From API 34, all jobs in the WorkManager scheduler namespace are
                        // cancelled first.
                        JobSchedulers.forWorkManager(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        // Every job still pending with the system scheduler is then cancelled by
                        // id.
                        for (int jobIndex = 0; jobIndex < pendingJobs.size(); jobIndex++) {
                            JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) pendingJobs.get(jobIndex)).getId());
                        }
                    }
                    WorkSpecAccess workSpecAccess = workDatabase2.workSpecDao();
                    ((Number) FlowUtil.runInDatabase(workSpecAccess.database, false, true, new DatabaseTask(23))).intValue();
                    // After the cancellations and the database task, the schedulers run again with
                    // the current configuration.
                    SchedulerDispatch.schedule(runtime2.configuration, workDatabase2, runtime2.schedulers);
                    return VoidResult.INSTANCE;
                default:
                    // Reached by any kind other than 0 to 21. The payload must be a Worker, and
                    // doWork runs on the calling thread.
                    return ((Worker) payload).doWork();
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unwrapped. The throw keeps the compiler satisfied,
            // because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same throwable object is thrown. The RuntimeException
        // return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
