/*
 * Runs one of 29 small callback bodies, chosen by an integer case id, on a single argument. Each
 * case casts the two captured objects and the argument to the types that case expects. The bodies
 * cover install toasts, accessibility listener setup, velocity-to-axis conversion, draining a
 * buffer into a channel, lazy list item registration, transition listener wiring, startup timing
 * logs, and lock-free removal from a linked snapshot. The constructor taking a WriteState and
 * channel fixes case 16, and the one taking a Host and HostConfig fixes case 27; any id outside 0
 * to 28 runs the default case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.List;
import java.util.Map;

import sun.misc.Unsafe;

public final class DispatchFunction2 implements Function1 {
   /**
    * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other value
    * runs the default case.
    */
   public final int caseId;
   /**
    * First captured object, cast in invoke to whatever type the selected case expects. A type
    * mismatch throws ClassCastException when invoke runs, not at construction.
    */
   public final Object first;
   public final Object second;

   /**
    * Fixes case 16, so invoke writes each ByteBuffer argument to channel and records write counts
    * in state. The helpers parameter is not stored.
    */
   public DispatchFunction2(DrawableHelpers helpers, WriteState state, WritableByteChannel channel) {
      this.caseId = 16;
      this.first = state;
      this.second = channel;
   }

   /**
    * The caller must pass first and second objects whose types match the casts made by the chosen
    * case.
    */
   public DispatchFunction2(Object first, int caseId, Object second) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes case 27. Only host and config are stored; the flag and the three strings are not kept.
    */
   public DispatchFunction2(boolean flag, String text, String text1, String text2, Host host, HostConfig config) {
      this.caseId = 27;
      this.first = host;
      this.second = config;
   }

   // The case id selects which captured lambda body runs.
   @Override
   public final Object invoke(Object o) {
      // Every case runs inside one try, so any throwable, checked or not, passes through rethrow
      // and leaves invoke unchanged.
      try {
         // reverse starts true and is cleared only in case 4; found starts false and is set only
         // in cases 17 and 18.
         boolean reverse = true;
         boolean found = false;
         switch (this.caseId) {
            case 0: {
               Unit unit = Unit.INSTANCE;
               UpdateViewModel viewModel = (UpdateViewModel) this.first;
               Context context = (Context) this.second;
               IntentResult result = (IntentResult) o;
               // The install intent is built only when the package manager lets this app request
               // package installs. Otherwise a toast with a different string resource is shown and
               // nothing is launched.
               if (viewModel.context.getPackageManager().canRequestPackageInstalls()) {
                  Intent intent = viewModel.createInstallIntent();
                  // A null intent means nothing is started and no toast is shown.
                  if (intent != null) {
                     Object outcome;
                     // startActivity failures are caught and wrapped in ResultFailure instead of
                     // propagating, so a failed launch only leads to the toast below.
                     try {
                        context.startActivity(intent);
                        outcome = unit;
                     } catch (Throwable e) {
                        outcome = new ResultFailure(e);
                     }
                     if (ResultHelpers.exceptionOrNull(outcome) != null) {
                        Toast.makeText(context, context.getString(2131492908), 0).show();
                     }
                  }
               } else {
                  Toast.makeText(context, context.getString(2131492907), 0).show();
               }
               return unit;
            }
            case 1: {
               TextStyle2 style = (TextStyle2) this.first;
               Lifecycle lifecycle = (Lifecycle) this.second;
               Throwable e = (Throwable) o;
               // The throwable argument is not read; the lifecycle is removed from style whatever
               // the error is.
               style.remove(lifecycle);
               return Unit.INSTANCE;
            }
            case 2: {
               Function1 callback = (Function1) this.first;
               ThrowableHandler handler = (ThrowableHandler) this.second;
               Throwable e = (Throwable) o;
               // The throwable goes first to the captured callback and then to the handler, in
               // that order.
               callback.invoke(e);
               handler.invoke(e);
               return Unit.INSTANCE;
            }
            case 3: {
               AccessibilityObserver observer = (AccessibilityObserver) this.first;
               AccessibilityManager manager = (AccessibilityManager) this.second;
               // Only ON_RESUME does anything. Each resume writes the current manager states into
               // the observer before adding its listeners, so the stored values are fresh even if
               // they changed while paused.
               if ((LifecycleEvent) o == LifecycleEvent.ON_RESUME) {
                  boolean enabled = manager.isEnabled();
                  observer.enabledState.setValue(enabled);
                  manager.addAccessibilityStateChangeListener(observer);
                  TouchExplorationListener touchListener = observer.touchListener;
                  // Touch exploration tracking is skipped when the observer has no touch listener.
                  if (touchListener != null) {
                     boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                     touchListener.touchExplorationEnabled.setValue(touchExplorationEnabled);
                     manager.addTouchExplorationStateChangeListener(touchListener);
                  }
                  // Screen reader and switch access states are read, and a services listener is
                  // added, only on API 33 and above and only when the observer holds an
                  // accessibility state.
                  if (Build.VERSION.SDK_INT >= 33) {
                     AccessibilityState state = observer.accessibilityState;
                     if (state != null) {
                        boolean screenReaderOn = AccessibilityObserver.isScreenReaderOn(manager);
                        state.screenReaderEnabled.setValue(screenReaderOn);
                        boolean switchAccessOn = AccessibilityObserver.isSwitchAccessOn(manager);
                        state.switchAccessEnabled.setValue(switchAccessOn);
                        AccessibilityApiHelper.addServicesStateListener(manager, TextEffects.asAccessibilityListener(state));
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 4: {
               AnimatedValueNode node = (AnimatedValueNode) this.first;
               Node target = (Node) this.second;
               long packedValue = ((Velocity) o).packedValue;
               // A non-null active flag decides the direction directly. When it is null, the
               // velocity is reversed only for a horizontal node laid out right to left.
               Boolean override = node.active;
               if (override == null) {
                  if (ComposeHelpers.getNodeCoordinator(node).layoutDirection != LayoutDirection.Rtl
                        || node.options != Orientation.Horizontal) {
                     reverse = false;
                  }
               } else {
                  reverse = override;
               }
               long scaled;
               if (reverse) {
                  scaled = Position.scaleOffset(-1.0F, packedValue);
               } else {
                  scaled = Position.scaleOffset(1.0F, packedValue);
               }
               // The packed value holds two float bit patterns: vertical takes the low 32 bits,
               // and any other orientation takes the high 32 bits shifted down. For example,
               // 0x3F80000040000000 yields 2.0 for vertical and 1.0 otherwise.
               float value = Float.intBitsToFloat((int) (node.options == Orientation.Vertical ? scaled & 0xffffffffL
                     : scaled >> 32));
               // The chosen component is wrapped by the node's state store and pushed into target.
               Node.update(target, node.stateStore.createValue(value));
               return Unit.INSTANCE;
            }
            case 5: {
               ErrorSink sink = (ErrorSink) this.first;
               Logger3 logger = (Logger3) this.second;
               AppListItem item = (AppListItem) o;
               // Tracking happens only when the sink has a model with a tracker; the logger call
               // and close run either way.
               Associatable model = sink.getModel();
               if (model != null) {
                  Tracker tracker = model.getTracker();
                  if (tracker != null) {
                     tracker.track(item, "app_item");
                  }
               }
               logger.info("");
               // Closing comes last, after the item has been tracked and logged.
               sink.close();
               return Unit.INSTANCE;
            }
            case 6: {
               JobOwner jobOwner = (JobOwner) this.first;
               CompletionOwner completionOwner = (CompletionOwner) this.second;
               ReleaseEvent event = (ReleaseEvent) o;
               Unit unit = Unit.INSTANCE;
               // Cancels any pending job, completes any waiting completion with Unit, and then
               // clears both fields, so a repeated release finds nothing to cancel or complete.
               CancellableJob job = jobOwner.pendingJob;
               if (job != null) {
                  job.cancel();
               }
               jobOwner.pendingJob = null;
               Completion completion = completionOwner.completion;
               if (completion != null) {
                  completion.complete(unit);
               }
               completionOwner.completion = null;
               return unit;
            }
            case 7: {
               Dispatcher dispatcher = (Dispatcher) this.first;
               ActionRunner runner = (ActionRunner) this.second;
               Signal signal = (Signal) o;
               // The runner is dispatched at once, and the returned handle is built from the same
               // dispatcher and runner with the int 0.
               dispatcher.dispatch(runner);
               return new DispatchHandle(dispatcher, 0, runner);
            }
            case 8: {
               ProfileRepo repo = (ProfileRepo) this.first;
               ContentSlot slot = (ContentSlot) this.second;
               List list = (List) o;
               // The slot is set to false before the import is launched in the repository's view
               // model scope. The store is then given a fresh LoadResult without waiting for that
               // coroutine.
               slot.setValue(Boolean.FALSE);
               ImportMode mode = ImportMode.Import;
               CoroutineBlock2 block = new CoroutineBlock2(repo, list, null, 3);
               CoroutineLaunch.launch(ViewModelScopes.getOrCreateViewModelScope(repo), null, 0,
                     new CoroutineBlock(repo, mode, null, block, null, 4), 3);
               StateStore store = repo.store;
               LoadResult result = new LoadResult(false, null, null, 7);
               store.update(null, result);
               return Unit.INSTANCE;
            }
            case 9: {
               BackupRestoreUiState state = (BackupRestoreUiState) this.first;
               ContentSlot slot = (ContentSlot) this.second;
               CallbackWrapper scope = (CallbackWrapper) o;
               // Registers one lazy item per backup file. The key, content type and item content
               // functions all index into the same list, so their positions line up.
               List backupFiles = state.backupFiles;
               DispatchFunction1 keyLambda = new DispatchFunction1(25);
               int size = backupFiles.size();
               KeyFunction key = new KeyFunction(keyLambda, 2, backupFiles);
               ContentTypeFunction contentType = new ContentTypeFunction(2, backupFiles);
               ItemContentFunction itemContent = new ItemContentFunction(backupFiles, slot, 0);
               scope.items(size, key, contentType, new Shape(itemContent, true, 802480018));
               return Unit.INSTANCE;
            }
            case 10: {
               LoadResult result = (LoadResult) this.first;
               ContentSlot slot = (ContentSlot) this.second;
               CallbackWrapper scope = (CallbackWrapper) o;
               // Same item registration as case 9, over the loaded items, with different selector
               // ints.
               List items = result.items;
               DispatchFunction1 keyLambda = new DispatchFunction1(26);
               int size = items.size();
               KeyFunction key = new KeyFunction(keyLambda, 4, items);
               ContentTypeFunction contentType = new ContentTypeFunction(3, items);
               ItemContentFunction itemContent = new ItemContentFunction(items, slot, 1);
               scope.items(size, key, contentType, new Shape(itemContent, true, 802480018));
               return Unit.INSTANCE;
            }
            case 11: {
               Timer timer = (Timer) this.first;
               Painter painter = (Painter) this.second;
               Event2 event = (Event2) o;
               Layer enterLayer = event.enterLayer;
               Layer exitLayer = event.exitLayer;
               // When started is false, the start time is reset here; case 12 later subtracts it
               // from the current time.
               if (!timer.started) {
                  int timingMarker = Timing.marker;
                  timer.startTimeMillis = System.currentTimeMillis();
               }
               // Both layers get their bounds before any listener is attached.
               enterLayer.setBounds(painter.enterBounds);
               exitLayer.setBounds(painter.exitBounds);
               ApplicationClass app = ApplicationHolder.app;
               Phase enter = TransitionPhases.enter;
               enterLayer.addListener(enter, new SuspendHandler(3, null));
               Phase afterTransform = new Phase("AfterTransform");
               // New phases are linked to the enter and exit phases before listeners are added to
               // them. Each link must come first, so that the added phase exists on the layer when
               // its listener is registered.
               enterLayer.link(enter, afterTransform);
               enterLayer.addListener(afterTransform, new ResponseTransformCoroutine(3, null, 3));
               Phase exit = TransitionPhases.exit;
               exitLayer.addListener(exit, new ResponseTransformCoroutine(3, null, 2));
               event.addListener(TransitionTypes.enterType, new EventHandler(3, null, 0));
               event.addListener(TransitionTypes.exitType, new EventHandler(3, null, 1));
               Phase postRenderCheck = new Phase("BodyTransformationCheckPostRender");
               exitLayer.link(exit, postRenderCheck);
               exitLayer.addListener(postRenderCheck, new ResponseTransformCoroutine(3, null, 0));
               return Unit.INSTANCE;
            }
            case 12: {
               Timer timer = (Timer) this.first;
               ApplicationLoader loader = (ApplicationLoader) this.second;
               Event2 event = (Event2) o;
               int timingMarker = Timing.marker;
               // Elapsed time is the milliseconds since startTimeMillis divided by 1000.0. For
               // example, a start 2500 ms earlier logs 2.5 seconds.
               double seconds = (System.currentTimeMillis() - timer.startTimeMillis) / 1000.0;
               boolean started = timer.started;
               ApplicationClass application = (ApplicationClass) loader.application;
               // A true started flag logs the start message and clears the flag, so every later
               // event logs as an auto-reload.
               if (started) {
                  application.log("Application started in " + seconds + " seconds.");
                  timer.started = false;
               } else {
                  application.log("Application auto-reloaded in " + seconds + " seconds.");
               }
               return Unit.INSTANCE;
            }
            case 13: {
               PathWrapper path = (PathWrapper) this.first;
               Canvas2 brush = (Canvas2) this.second;
               Scope2 scope = (Scope2) o;
               // enter is called on the scope before drawing, as in cases 14 and 20.
               scope.enter();
               DrawHelpers.draw(scope, path, brush, 0.0F, null, 60);
               return Unit.INSTANCE;
            }
            case 14: {
               Holder2 holder = (Holder2) this.first;
               Canvas2 brush = (Canvas2) this.second;
               Scope2 scope = (Scope2) o;
               scope.enter();
               // Same as case 13, but draws the path held by holder when invoke runs.
               DrawHelpers.draw(scope, holder.path, brush, 0.0F, null, 60);
               return Unit.INSTANCE;
            }
            case 15: {
               Subscription subscription = (Subscription) this.first;
               Subscriber subscriber = (Subscriber) this.second;
               Throwable e = (Throwable) o;
               // The throwable is not read; the subscriber is removed from the registry whatever
               // it is.
               subscription.registry.remove(subscriber);
               return Unit.INSTANCE;
            }
            case 16: {
               WriteState state = (WriteState) this.first;
               WritableByteChannel channel = (WritableByteChannel) this.second;
               ByteBuffer buffer = (ByteBuffer) o;
               // Keeps writing until the buffer is drained.
               while (buffer.hasRemaining()) {
                  // The inner loop stops when a write returns 0 or less, and the outer loop then
                  // calls write again while bytes remain. lastWritten keeps the count from the
                  // final call.
                  do {
                     state.lastWritten = channel.write(buffer);
                  } while (buffer.hasRemaining() && state.lastWritten > 0);
               }
               return Unit.INSTANCE;
            }
            case 17: {
               Matcher2 matcher = (Matcher2) this.first;
               MutableBoolean flag = (MutableBoolean) this.second;
               // Once flag is true it stays true, because found combines the old flag with this
               // match. The negation is returned, so the result is true while nothing has matched
               // and false from the first match on.
               boolean matched = ((Node2) o).matchesNode(matcher);
               if (flag.value || matched) {
                  found = true;
               }
               flag.value = found;
               return !found;
            }
            case 18: {
               Key2 key = (Key2) this.first;
               MutableBoolean flag = (MutableBoolean) this.second;
               // Same sticky flag logic as case 17, matching on a key instead of a matcher.
               boolean matched = ((Node2) o).matchesKey(key);
               if (flag.value || matched) {
                  found = true;
               }
               flag.value = found;
               return !found;
            }
            case 19: {
               List list = (List) this.first;
               ContentSlot slot = (ContentSlot) this.second;
               CallbackWrapper scope = (CallbackWrapper) o;
               // Same item registration as case 9, over the captured list.
               DispatchFunction3 keyLambda = new DispatchFunction3(24);
               int size = list.size();
               KeyFunction key = new KeyFunction(keyLambda, 7, list);
               ContentTypeFunction contentType = new ContentTypeFunction(6, list);
               ItemContentFunction itemContent = new ItemContentFunction(list, slot, 2);
               scope.items(size, key, contentType, new Shape(itemContent, true, 802480018));
               return Unit.INSTANCE;
            }
            case 20: {
               CancelCallback callback = (CancelCallback) this.first;
               Canvas2 brush = (Canvas2) this.second;
               Scope2 scope = (Scope2) o;
               scope.enter();
               // The ripple is drawn only while the pressed state or the hovered state is true.
               if ((Boolean) callback.pressed.getValue() || (Boolean) callback.hovered.getValue()) {
                  DrawHelpers.drawRipple(scope, brush, 0L, 0L, 0.0F, null, 126);
               }
               return Unit.INSTANCE;
            }
            case 21: {
               ContentSearcher searcher = (ContentSearcher) this.first;
               Input input = (Input) this.second;
               Gesture gesture = (Gesture) o;
               searcher.cache.apply(gesture, input);
               return Unit.INSTANCE;
            }
            case 22: {
               FlagReader reader = (FlagReader) this.first;
               Style style = (Style) this.second;
               CallbackWrapper scope = (CallbackWrapper) o;
               // Nothing is rendered when the config has no root or the root has no children.
               RootNode root = ((Config) reader.getValue()).root;
               if (root != null) {
                  NodeChildren children = root.children;
                  if (children != null) {
                     TextRenderer.render(scope, children, 0, style, "");
                  }
               }
               return Unit.INSTANCE;
            }
            case 23: {
               Interpolator interpolator = (Interpolator) this.first;
               Layout2 layout = (Layout2) this.second;
               long packedValue = ((Velocity) o).packedValue;
               long scaled;
               // Unlike case 4, the direction comes only from the layout's reverse flag; the bit
               // extraction that follows is the same.
               if (layout.reverse) {
                  scaled = Position.scaleOffset(-1.0F, packedValue);
               } else {
                  scaled = Position.scaleOffset(1.0F, packedValue);
               }
               Orientation orientation = layout.orientation;
               LayoutConfig config = LayoutConfigs.defaultConfig;
               float value = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL
                     : scaled >> 32));
               // Kind 0 sends the value to a FloatCallback's callback; any other kind treats
               // target as a FloatSink.
               switch (interpolator.kind) {
                  case 0: {
                     ((FloatCallback) interpolator.target).callback.invoke(value);
                     break;
                  }
                  default:
                     ((FloatSink) interpolator.target).accept(value);
                     break;
               }
               return Unit.INSTANCE;
            }
            case 24: {
               Pointer pointer = (Pointer) this.first;
               Dimensions dimensions = (Dimensions) this.second;
               // The pointer is applied to the geometry argument with 0L and the current extent of
               // dimensions.
               Geometry.applyPointer((Geometry) o, pointer, 0L, dimensions.extent, 2);
               return Unit.INSTANCE;
            }
            case 25: {
               Function1 callback = (Function1) this.first;
               Map.Entry entry = (Map.Entry) this.second;
               // Only the entry's key is passed to the callback; the argument o is not read.
               callback.invoke(entry.getKey());
               return Unit.INSTANCE;
            }
            case 26: {
               FlagReader reader = (FlagReader) this.first;
               ContentTarget target = (ContentTarget) this.second;
               CallbackWrapper scope = (CallbackWrapper) o;
               // The list is read from reader on each invocation, so the items follow its current
               // value.
               List value = (List) reader.getValue();
               DispatchFunction4 keyLambda = new DispatchFunction4(21);
               int size = value.size();
               KeyFunction key = new KeyFunction(keyLambda, 13, value);
               ContentTypeFunction contentType = new ContentTypeFunction(8, value);
               RowContentFunction rowContent = new RowContentFunction(value, target, 2);
               scope.items(size, key, contentType, new Shape(rowContent, true, 802480018));
               return Unit.INSTANCE;
            }
            case 27: {
               Host host = (Host) this.first;
               HostConfig config = (HostConfig) this.second;
               Builder builder = (Builder) o;
               // The builder is configured before the host callback is registered at default
               // priority.
               Validator.configure(builder, 6);
               HostCallback callback = new HostCallback(host, config);
               builder.set(Priority.DEFAULT, new LambdaWrapper(null, callback));
               return Unit.INSTANCE;
            }
            case 28: {
               View view = (View) this.first;
               Action action = (Action) this.second;
               Signal signal = (Signal) o;
               // Binds the view to the action and returns a disposable that wraps that binding.
               Binding binding = new Binding(view, action);
               return new BindingDisposable(8, binding);
            }
            default: {
               TimeProvider provider = (TimeProvider) this.first;
               ErrorForwardingTask task = (ErrorForwardingTask) this.second;
               Throwable e = (Throwable) o;
               // Unlinks the task from the chain and publishes the new snapshot atomically.
               while (true) {
                  // Reads the current snapshot and builds a new one without task. It then
                  // publishes the new snapshot by compare-and-swap, rebuilding from a fresh read
                  // whenever another thread changed the value first.
                  Object current = provider.cachedValue;
                  Snapshot snapshot = (Snapshot) current;
                  LinkMap map = snapshot.map;
                  LinkEntry entry = (LinkEntry) map.get(task);
                  // If task is absent, the unchanged snapshot is swapped back in.
                  if (entry != null) {
                     Object nextKey = entry.next;
                     Object previousKey = entry.previous;
                     LinkMap updated = map.removeKey(task);
                     Object previous = entry.previous;
                     Sentinel unset = Sentinel.UNSET;
                     // The neighbours of the removed entry are pointed at each other, and a
                     // neighbour marked UNSET is skipped. For example, removing B from A, B, C
                     // rewrites A's next to C and C's previous to A.
                     if (previous != unset) {
                        LinkEntry previousEntry = (LinkEntry) updated.get(previousKey);
                        updated = updated.put(previousKey, new LinkEntry(previousEntry.previous, nextKey));
                     }
                     if (entry.next != unset) {
                        LinkEntry nextEntry = (LinkEntry) updated.get(nextKey);
                        updated = updated.put(nextKey, new LinkEntry(previousKey, nextEntry.next));
                     }
                     // The chain ends only move when the removed entry was one of them.
                     if (entry.previous != unset) {
                        // The end keys follow the same rule. Removing A from A, B, C makes B the
                        // first key while C stays last, and removing the only entry leaves both
                        // ends UNSET.
                        nextKey = snapshot.first;
                     }
                     if (entry.next != unset) {
                        previousKey = snapshot.last;
                     }
                     snapshot = new Snapshot(nextKey, previousKey, updated);
                  }
                  Unsafe unsafe;
                  long offset;
                  do {
                     unsafe = UnsafeAccess.UNSAFE;
                     offset = TimeProvider.valueOffset;
                     // Success returns Unit. On failure the swap is retried only while the field
                     // still holds current; once it differs, the outer loop rebuilds from the new
                     // value.
                     if (unsafe.compareAndSwapObject(provider, offset, current, snapshot)) {
                        return Unit.INSTANCE;
                     }
                  } while (unsafe.getObjectVolatile(provider, offset) == current);
               }
            }
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw is never reached; it only lets invoke end without
         // a return value.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is, whatever its
      // checked type.
      throw (T) thrown;
   }
}
