/*
 * Runs one of many background jobs as a coroutine suspend lambda, choosing the job by the integer
 * `kind` fixed at construction. `first` and `second` hold the values the job captured. `create`
 * builds a fresh copy of the same kind with those values. `invoke` casts the incoming receiver,
 * calls `create`, then runs `invokeSuspend` with Unit as the resume value. `invokeSuspend`
 * dispatches on `kind` to jobs that load and sort the installed app list, export or encode hook
 * configurations, import files and installed APKs, force-stop packages, cache and read signatures,
 * read and write the latest release record, and install a server application's plugins and routes.
 * Any throwable raised inside `invokeSuspend` leaves through `rethrow`.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import me.ralvodex.app.RalvoDexApplication;
import me.ralvodex.app.platform.shizuku.IFileService;
import me.ralvodex.app.platform.shizuku.ShizukuFileManager;

import sun.misc.Unsafe;

/**
 * A single suspend lambda type whose behaviour depends on `kind`. Callers build it with one of
 * three constructors and then start it through `invoke`, which goes through `create` so each run
 * works on its own copy of the captured values.
 */
public final class ContinuationTask extends SuspendLambda implements SuspendFunction2 {
   /**
    * Values 0 to 22 select the matching switch case in `create`, `invoke` and `invokeSuspend`. Any
    * other value falls to the default branches; the Context constructor sets 23.
    */
   public final int kind;
   /**
    * What this holds depends on `kind`. For kinds 1, 5, 6, 7, 15, 16, 18, 19 and 21, `create`
    * stores the invocation receiver here. For the rest it is a value captured at construction.
    */
   public Object first;
   /**
    * Second captured value. For the default kind, `create` stores the invocation receiver (the
    * server application) here instead.
    */
   public Object second;

   /**
    * Builds the server-setup job: `kind` becomes 23, so every switch reaches its default branch,
    * and `second` is filled in later by `create`.
    */
   public ContinuationTask(Context context, Continuation continuation) {
      // Declares arity 2, matching the two arguments (receiver and continuation) that `invoke`
      // receives.
      super(2, continuation);
      kind = 23;
      first = context;
   }

   /**
    * Body of kind 22. It persists the captured release under the same "latest_release" key that
    * kind 21 reads back, so the two jobs must keep the key name and serializer in step.
    */
   private final Object saveLatestRelease(Object result) {
      // Throws the failure carried by a failed resume before any preference is touched.
      ResultChecks.throwOnFailure(result);
      UpdateStateStore store = (UpdateStateStore) this.first;
      SharedPreferences prefs = (SharedPreferences) store.prefs;
      ReleaseInfo release = (ReleaseInfo) second;
      SharedPreferences.Editor editor = prefs.edit();
      // A null release deletes the key rather than storing "null", so a later kind 21 read finds
      // no string and returns null.
      if (release == null) {
         editor.remove("latest_release");
      } else {
         Json json = (Json) store.json;
         json.getSerializersModule();
         // The release is stored as JSON text produced with the ReleaseInfo serializer; kind 21
         // decodes it with the same serializer.
         editor.putString("latest_release", json.encodeToString((SerializationStrategy) ReleaseInfo.Companion.serializer(), release));
      }
      // `apply` queues the write asynchronously and does not report errors, so the job returns
      // Unit at once.
      editor.apply();
      return UnitValue.INSTANCE;
   }

   /**
    * Copies this job into a new instance with the same kind and captured values, passing the new
    * continuation. For kinds built with the one-value constructor, the receiver `value` goes into
    * `first`. Example: kind 5 keeps the EntityBatch in `second` and puts the CoroutineScope into
    * `first`, which `invokeSuspend` later reads for cancellation checks.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (kind) {
         case 0:
            return new ContinuationTask((Context) this.first, (AppConfig) second, continuation, 0);
         case 1: {
            ContinuationTask task = new ContinuationTask((AppListViewModel) second, continuation, 1);
            task.first = value;
            return task;
         }
         case 2:
            return new ContinuationTask((ServerContext) this.first, (ApplicationLoader) second, continuation, 2);
         case 3:
            return new ContinuationTask((DetailState) this.first, (DetailViewModel) second, continuation, 3);
         case 4:
            return new ContinuationTask((ArrayList) this.first, (SignatureService) second, continuation, 4);
         case 5: {
            ContinuationTask task = new ContinuationTask((EntityBatch) second, continuation, 5);
            task.first = value;
            return task;
         }
         case 6: {
            ContinuationTask task = new ContinuationTask((StateHolder4) second, continuation, 6);
            task.first = value;
            return task;
         }
         case 7: {
            ContinuationTask task = new ContinuationTask((ProgressState) second, continuation, 7);
            task.first = value;
            return task;
         }
         case 8:
            return new ContinuationTask((Style) this.first, (Uri) second, continuation, 8);
         case 9:
            return new ContinuationTask((Style) this.first, (String) second, continuation, 9);
         case 10:
            return new ContinuationTask((ExtensionConfigEntity) this.first, (ContentSlot) second, continuation, 10);
         case 11:
            return new ContinuationTask((Context) this.first, (ExtensionConfigEntity) second, continuation, 11);
         case 12:
            return new ContinuationTask((Function1) this.first, (ItemListContent) second, continuation, 12);
         case 13:
            return new ContinuationTask((SignatureService) this.first, (AppConfig) second, continuation, 13);
         case 14:
            return new ContinuationTask((String) this.first, (ContentSlot) second, continuation, 14);
         case 15: {
            ContinuationTask task = new ContinuationTask((ScreenHolder) second, continuation, 15);
            task.first = value;
            return task;
         }
         case 16: {
            ContinuationTask task = new ContinuationTask((LambdaDispatch) second, continuation, 16);
            task.first = value;
            return task;
         }
         case 17:
            return new ContinuationTask((Action) this.first, (ContentSlot) second, continuation, 17);
         case 18: {
            ContinuationTask task = new ContinuationTask((List) second, continuation, 18);
            task.first = value;
            return task;
         }
         case 19: {
            ContinuationTask task = new ContinuationTask((SuspendFunction2) second, continuation, 19);
            task.first = value;
            return task;
         }
         case 20:
            return new ContinuationTask((Context) this.first, (Uri) second, continuation, 20);
         case 21: {
            ContinuationTask task = new ContinuationTask((UpdateStateStore) second, continuation, 21);
            task.first = value;
            return task;
         }
         case 22:
            return new ContinuationTask((UpdateStateStore) this.first, (ReleaseInfo) second, continuation, 22);
         default: {
            // The Context constructor resets `kind` to 23 for the copy. The receiver (the server
            // application) goes into `second`, where the default branch of `invokeSuspend` reads
            // it.
            ContinuationTask task = new ContinuationTask((Context) this.first, continuation);
            task.second = value;
            return task;
         }
      }
   }

   /**
    * Entry point used by the coroutine machinery. It casts the receiver to the type the kind
    * expects: CoroutineScope for most kinds, ProgressState for 7, SessionScope for 15, and
    * EventBase for the default. Kinds 1, 2, 3, 10, 12, 14, 15, 17, 22 and the default discard the
    * body's result and return Unit. The others return what `invokeSuspend` produced.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      int kind = this.kind;
      // Unit is passed as the resume value, so the `throwOnFailure` at the start of each branch
      // passes on a first run.
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 1: {
            ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 4:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 5:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 6:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 7:
            return ((ContinuationTask) create((ProgressState) value, (Continuation) continuation)).invokeSuspend(unit);
         case 8:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 9:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 10: {
            ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 11:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 12: {
            ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 13:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 14: {
            ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 15: {
            ((ContinuationTask) create((SessionScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 16:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 17: {
            ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 18:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 19:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 20:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 21:
            return ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 22: {
            ((ContinuationTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((ContinuationTask) create((EventBase) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Dispatches on `kind` to the job bodies. The outer catch sends every throwable, checked or
    * not, through `rethrow` unchanged.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int kind = this.kind;
         // Default file category for kind 8, meaning "other" when neither the name nor the MIME
         // type matches.
         int fileType = 4;
         // Result of kind 6 and also the "allowed" answer of kind 7; both start from true and are
         // lowered only on specific conditions.
         boolean success = true;
         // Shared loop counter used by kinds 4, 5, 9 and 18; each of them starts from this zero.
         int index = 0;
         String fileName = null;
         // Result holder for branches that may end without a value; it stays null when, for
         // example, kind 4 has no configs or kind 20 cannot open the stream.
         Object value = null;
         switch (kind) {
            case 0: {
               // Every branch begins this way, so a resume carrying a failure is rethrown before
               // any work starts.
               ResultChecks.throwOnFailure(result);
               ConcurrentHashMap cache = AppPackageUtils.cache;
               // Kind 0 looks up app information for the package named in the captured AppConfig
               // and returns it as the job's result.
               return AppPackageUtils.getAppInfo((Context) this.first, ((AppConfig) second).getPackageName());
            }
            // Kind 1 reloads the installed app list into the view model's user and system flows.
            case 1: {
               UnitValue unit = UnitValue.INSTANCE;
               CoroutineScope scope = (CoroutineScope) this.first;
               ResultChecks.throwOnFailure(result);
               AppListViewModel viewModel = (AppListViewModel) second;
               PreferenceState sortOrder = viewModel.sortOrder;
               MutableStateFlow loading = viewModel.isLoading;
               Boolean loadingStarted = Boolean.TRUE;
               // Loading is set before any work and cleared at the end of the branch. Failures
               // inside the try become a FailureResult, so the flag is reset even when loading
               // throws.
               loading.updateState(null, loadingStarted);
               Object outcome;
               try {
                  boolean byName;
                  // `byName` is true only for the NAME sort mode. It is passed to `toAppItem` and
                  // also decides below whether `loadExtraInfo` runs.
                  if (((MutableStateFlow) sortOrder.flow).getValue() == LoadMode.NAME) {
                     byName = true;
                  } else {
                     byName = false;
                  }
                  // Flags 0 request plain package entries. The filter drops this app's own package
                  // by comparing against `selfPackageName`.
                  Iterable installedPackages = viewModel.packageManager.getInstalledPackages(0);
                  ArrayList otherPackages = new ArrayList<>();
                  for (Object item : installedPackages) {
                     if (!EqualityUtils.areEqual(((PackageInfo) item).packageName, viewModel.selfPackageName)) {
                        otherPackages.add(item);
                     }
                  }
                  int capacity = CollectionsSize.sizeOrDefault(otherPackages, 10);
                  ArrayList items = new ArrayList<>(capacity);
                  for (PackageInfo info : (ArrayList<PackageInfo>) otherPackages) {
                     items.add(viewModel.toAppItem(info, byName));
                  }
                  LoadMode mode = (LoadMode) ((MutableStateFlow) sortOrder.flow).getValue();
                  // The sort chains SortComparator(9) as the primary order with a secondary
                  // comparator picked by mode ordinal: 0→10, 1→11, 2→12, 3→13. Example: ordinal 2
                  // sorts by comparator 9, then by comparator 12. Any other ordinal reaches
                  // `noWhenBranchMatched`.
                  SortComparator primary = new SortComparator(9);
                  int ordinal = mode.ordinal();
                  ChainedComparator comparator;
                  chooseComparator: {
                     SortComparator secondary;
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           if (ordinal != 2) {
                              if (ordinal != 3) {
                                 Exceptions.noWhenBranchMatched();
                                 comparator = null;
                                 break chooseComparator;
                              }
                              secondary = new SortComparator(13);
                           } else {
                              secondary = new SortComparator(12);
                           }
                        } else {
                           secondary = new SortComparator(11);
                        }
                     } else {
                        secondary = new SortComparator(10);
                     }
                     comparator = new ChainedComparator(primary, secondary, 0);
                  }
                  List sorted = ListUtils.sortedWith(items, comparator);
                  // Reversal is applied after sorting, so the reverse setting flips the whole
                  // chained order, primary key included.
                  if ((Boolean) ((MutableStateFlow) viewModel.reverseOrder.flow).getValue()) {
                     sorted = ListUtils.reversed(sorted);
                  }
                  // Splitting keeps the sorted order inside each list, because items are appended
                  // in the order they were visited.
                  ArrayList userApps = new ArrayList<>();
                  ArrayList systemApps = new ArrayList<>();
                  for (Object item : sorted) {
                     if (!((AppListItem) item).isSystem) {
                        userApps.add(item);
                        continue;
                     }
                     systemApps.add(item);
                  }
                  MutableStateFlow userAppsFlow = viewModel.userApps;
                  userAppsFlow.updateState(null, userApps);
                  MutableStateFlow systemAppsFlow = viewModel.systemApps;
                  systemAppsFlow.updateState(null, systemApps);
                  // Extra info is loaded only for non-name sort modes, and it receives the full
                  // sorted list of user and system apps.
                  if (!byName) {
                     viewModel.loadExtraInfo(sorted);
                  }
                  outcome = unit;
               } catch (Throwable e) {
                  outcome = new FailureResult(e);
               }
               Throwable error = ResultValues.exceptionOrNull(outcome);
               if (error != null) {
                  error.printStackTrace();
               }
               Boolean loadingFinished = Boolean.FALSE;
               loading.updateState(null, loadingFinished);
               return unit;
            }
            // Kind 2 hands the captured ApplicationLoader to the server context's handler under
            // NodeUpdater.KEY and returns Unit.
            case 2:
               ResultChecks.throwOnFailure(result);
               ((ServerContext) this.first).handler.handle(NodeUpdater.KEY, (ApplicationLoader) second);
               return UnitValue.INSTANCE;
            // Kind 3 applies a new detail state. A null state is ignored.
            case 3: {
               ResultChecks.throwOnFailure(result);
               DetailState state = (DetailState) this.first;
               if (state != null) {
                  DetailViewModel viewModel = (DetailViewModel) second;
                  // An equal state is skipped, so delivering the same state twice does not launch
                  // a second ViewModelTask.
                  if (!state.equals(viewModel.state)) {
                     viewModel.state = state;
                     // The follow-up task runs in the view model's own scope, so it is not tied to
                     // this job's lifetime.
                     CoroutineBuilders.launch(ViewModelScopes.getScope(viewModel), null, 0, new ViewModelTask(viewModel, state, null, 27), 3);
                  }
               }
               return UnitValue.INSTANCE;
            }
            // Kind 4 exports the selected configs for sharing. An empty selection logs a message
            // and returns null. Otherwise each stored JSON is decoded to a HookAppConfig and all
            // of them are encoded together into one text.
            case 4: {
               SignatureService service = (SignatureService) second;
               ResultChecks.throwOnFailure(result);
               ArrayList configs = (ArrayList) this.first;
               if (!configs.isEmpty()) {
                  int capacity = CollectionsSize.sizeOrDefault(configs, 10);
                  ArrayList decoded = new ArrayList<>(capacity);
                  for (AppConfig config : (ArrayList<AppConfig>) configs) {
                     decoded.add((HookAppConfig) service.json.decodeFromString((DeserializationStrategy) HookAppConfig.Companion.serializer(),
                           config.getConfigJson()));
                  }
                  String text = service.encodeConfigs(decoded);
                  Context context = service.context;
                  String title;
                  // Title rule: one config uses its own name. Several configs use a prefix with
                  // the count in parentheses, for example "(3)" for three configs.
                  if (decoded.size() == 1) {
                     title = ((HookAppConfig) ListUtils.single(decoded)).getName();
                  } else {
                     title = StringConcat.concatInt("RalvoDex configurations (", decoded.size(), ")");
                  }
                  // Text of at most 65536 UTF-8 bytes is shared inline as SharedText. Larger text
                  // is written to a file and shared by URI. Example: a 70000-byte export goes to
                  // the cache file path.
                  if (text.getBytes(Charsets.UTF_8).length <= 65536) {
                     value = new SharedText(title, text);
                  } else {
                     // The export files live in cache/shared_configs, which is created if missing.
                     File cacheDir = context.getCacheDir();
                     File shareDir = new File(cacheDir, "shared_configs");
                     shareDir.mkdirs();
                     // Remove shared files older than one day
                     long cutoff = System.currentTimeMillis() - 86400000L;
                     // A null listing is treated as empty. Only regular files whose modification
                     // time is before the cutoff are deleted.
                     File[] files = shareDir.listFiles();
                     if (files == null) {
                        files = new File[0];
                     }
                     int length = files.length;
                     for (; index < length; index++) {
                        File oldFile = files[index];
                        if (oldFile.isFile() && oldFile.lastModified() < cutoff) {
                           oldFile.delete();
                        }
                     }
                     // The current time in milliseconds makes each export file name distinct, in
                     // the form ralvodex-configs-<millis>.json.
                     String name = StringConcat.concatLong("ralvodex-configs-", System.currentTimeMillis(), ".json");
                     File shareFile = new File(shareDir, name);
                     Charset charset = Charsets.UTF_8;
                     FileOutputStream stream = new FileOutputStream(shareFile);
                     // If writing fails, `closeFinally` closes the stream with the error attached
                     // and the error is rethrown. On success the stream is closed before the URI
                     // is built, so the shared file is complete.
                     try {
                        FileUtils.writeText(stream, text, charset);
                     } catch (Throwable e) {
                        RuntimeUtils.closeFinally(stream, e);
                        throw e;
                     }
                     stream.close();
                     // The authority is the package name plus ".fileprovider"; FileProvider only
                     // resolves it if a provider with that authority is declared for the app.
                     Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", shareFile);
                     value = new SharedFile(uri, title);
                  }
               } else {
                  Logger.log("No configurations selected");
               }
               return value;
            }
            // Kind 5 returns the batch's entities in order, computing a summary for each entity
            // whose summary is null and keeping the others unchanged.
            case 5: {
               CoroutineScope scope = (CoroutineScope) this.first;
               ResultChecks.throwOnFailure(result);
               Iterable entities = ((EntityBatch) second).entities;
               int capacity = CollectionsSize.sizeOrDefault(entities, 10);
               ArrayList list = new ArrayList<>(capacity);
               for (Object item : entities) {
                  int next = index + 1;
                  // `index` turns negative only after Int.MAX_VALUE items, and that case is
                  // reported as an index overflow.
                  if (index < 0) {
                     CollectionErrors.throwIndexOverflow();
                     throw null;
                  }
                  Entity entity = (Entity) item;
                  // Check for cancellation every 64 items
                  if (index % 64 == 0) {
                     JobUtils.ensureActive(scope.getCoroutineContext());
                  }
                  if (entity.getSummary() == null) {
                     Json json = Summarizer.json;
                     entity = Entity.withSummary(entity, Summarizer.summarize(entity.getText()));
                  }
                  list.add(entity);
                  index = next;
               }
               return list;
            }
            // Kind 6 replaces the holder's running job. The previous job is taken out of `jobRef`
            // and handed to the new JobTask, and the new job is published with a compare-and-set.
            case 6: {
               ResultChecks.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.first;
               StateHolder4 holder = (StateHolder4) second;
               CancellableJob previous = (CancellableJob) holder.jobRef.getAndSet(null);
               AtomicReference jobRef = holder.jobRef;
               Job job = CoroutineBuilders.launch(scope, null, 0, new JobTask(previous, holder, null, 2), 3);
               // The loop repeats only when the set fails while the reference reads null again. If
               // another job was stored first, the result is false, although the new job has
               // already been launched.
               while (!jobRef.compareAndSet(null, job)) {
                  if (jobRef.get() != null) {
                     success = false;
                     break;
                  }
               }
               return success;
            }
            // Kind 7 compares progress steps.
            case 7: {
               ResultChecks.throwOnFailure(result);
               ProgressState current = (ProgressState) this.first;
               // The result is true only when the current state is a ProgressStep whose index is
               // not greater than the captured step's index. Example: current 2 and target 3 gives
               // true, current 4 gives false, and a non-step state gives false.
               return !(current instanceof ProgressStep) || ((ProgressStep) current).index > ((ProgressStep) second).index ? false : success;
            }
            // Kind 8 derives a file name and a file category for a picked URI.
            case 8: {
               ResultChecks.throwOnFailure(result);
               Style importer = (Style) this.first;
               Uri uri = (Uri) second;
               LoggerTag tag = Style.TAG;
               Context context = importer.context;
               // The MIME type is lowercased with Locale.ROOT. A missing type becomes an empty
               // string, so the `contains` checks below just find no match.
               String type = context.getContentResolver().getType(uri);
               String mimeType;
               if (type != null) {
                  mimeType = type.toLowerCase(Locale.ROOT);
               } else {
                  mimeType = null;
               }
               if (mimeType == null) {
                  mimeType = "";
               }
               String[] projection = {"_display_name"};
               // The display name is read from the first row if the column exists. The cursor is
               // closed on both the normal and the error path.
               Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
               String displayName;
               if (cursor != null) {
                  try {
                     int columnIndex = cursor.getColumnIndex("_display_name");
                     if (columnIndex != -1 && cursor.moveToFirst()) {
                        displayName = cursor.getString(columnIndex);
                     } else {
                        displayName = null;
                     }
                  } catch (Throwable e) {
                     RuntimeUtils.closeFinally(cursor, e);
                     throw e;
                  }
                  cursor.close();
               } else {
                  displayName = null;
               }
               resolveName: {
                  // A blank or missing display name falls back to the URI's last path segment, cut
                  // after its last '/'. When the URI has no last segment, an ImportException is
                  // thrown.
                  if (displayName != null) {
                     if (!StringOps.isBlank(displayName)) {
                        fileName = displayName;
                        value = fileName;
                     }
                     if (value != null) {
                        break resolveName;
                     }
                  }
                  String lastPathSegment = uri.getLastPathSegment();
                  if (lastPathSegment == null) {
                     throw new ImportException(2131493275);
                  }
                  fileName = StringOps.substringAfterLast('/', lastPathSegment, lastPathSegment);
                  value = fileName;
               }
               // 1 = dex, 2 = apk, 3 = split bundle or zip, 4 = other
               String lowerName = fileName.toLowerCase(Locale.ROOT);
               // Checks run on the lowercased name, so they ignore case, and name suffixes take
               // precedence over the MIME type. Examples: "App.DEX"→1; "x.apk"→2; "x.apks"→3;
               // "data.bin" with a zip MIME type→3; "note.txt" with text/plain stays 4.
               if (StringSuffixes.endsWith(false, lowerName, ".dex")) {
                  fileType = 1;
               } else if (!StringSuffixes.endsWith(false, lowerName, ".apk")) {
                  if (!StringSuffixes.endsWith(false, lowerName, ".apks")) {
                     if (StringOps.contains(mimeType, "android.package-archive", false)) {
                        fileType = 2;
                     } else if (StringOps.contains(mimeType, "zip", false)) {
                        fileType = 3;
                     }
                  } else {
                     fileType = 3;
                  }
               } else {
                  fileType = 2;
               }
               return new PickedFile(fileName, fileType);
            }
            // Kind 9 copies an installed app's APK files into installed/apk_from_app and installs
            // from the copies.
            case 9: {
               ResultChecks.throwOnFailure(result);
               Style importer = (Style) this.first;
               String packageName = (String) second;
               LoggerTag tag = Style.TAG;
               importer.ensureDirs();
               File installedDir = importer.getDir("installed");
               File extractDir = new File(installedDir, "apk_from_app");
               extractDir.mkdirs();
               // Holds a Boolean, or a FailureResult when the lookup throws (for example, for an
               // unknown package). A failure is treated the same as having no splits.
               Object hasSplits;
               try {
                  ApplicationInfo applicationInfo = ((RalvoDexApplication) AppHolder.application.getValue())
                        .getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
                  String[] splitSourceDirs;
                  if (applicationInfo != null) {
                     splitSourceDirs = applicationInfo.splitSourceDirs;
                  } else {
                     splitSourceDirs = null;
                  }
                  hasSplits = !(splitSourceDirs == null || splitSourceDirs.length == 0);
               } catch (Throwable e) {
                  hasSplits = new FailureResult(e);
               }
               Boolean noSplits = Boolean.FALSE;
               ExtractionResult extraction;
               if ((Boolean) (hasSplits instanceof FailureResult ? noSplits : hasSplits)) {
                  // Split apps: base.apk is copied first, then each split under its own file name.
                  // An exception is printed and ends the copying, keeping whatever files were
                  // already copied.
                  ArrayList files = new ArrayList<>();
                  try {
                     ApplicationInfo applicationInfo = ((RalvoDexApplication) AppHolder.application.getValue())
                           .getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
                     String sourceDir = applicationInfo.sourceDir;
                     File baseSource = new File(sourceDir);
                     File baseCopy = new File(extractDir, "base.apk");
                     FileUtils.copyFile(baseSource, baseCopy);
                     files.add(baseCopy);
                     String[] splitSourceDirs = applicationInfo.splitSourceDirs;
                     if (splitSourceDirs != null) {
                        int length = splitSourceDirs.length;
                        for (; index < length; index++) {
                           String splitPath = splitSourceDirs[index];
                           File splitSource = new File(splitPath);
                           String name = splitSource.getName();
                           File splitCopy = new File(extractDir, name);
                           FileUtils.copyFile(splitSource, splitCopy);
                           files.add(splitCopy);
                        }
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  // This is reported as extracted even if the list is empty. The empty case is
                  // then caught by the APK filter check below.
                  extraction = new ApkExtracted(true, files);
               } else {
                  // Single-APK apps: the copy is named label_package.apk, and the package name
                  // stands in when the label lookup fails. Example: label "Notes" for
                  // com.example.notes gives "Notes_com.example.notes.apk".
                  Object copied;
                  try {
                     LazyValue application = AppHolder.application;
                     String sourceDir = ((RalvoDexApplication) application.getValue()).getPackageManager()
                           .getPackageInfo(packageName, 0).applicationInfo.sourceDir;
                     File source = new File(sourceDir);
                     Object label;
                     try {
                        ApplicationInfo applicationInfo = ((RalvoDexApplication) application.getValue())
                              .getPackageManager().getApplicationInfo(packageName, 0);
                        label = ((RalvoDexApplication) application.getValue()).getPackageManager()
                              .getApplicationLabel(applicationInfo).toString();
                     } catch (Throwable e) {
                        label = new FailureResult(e);
                     }
                     String name = (String) (label instanceof FailureResult ? packageName : label) + "_" + packageName + ".apk";
                     File target = new File(extractDir, name);
                     copied = target;
                     FileUtils.copyFile(source, target);
                  } catch (Throwable e) {
                     copied = new FailureResult(e);
                  }
                  // Any failure while copying turns into ApkExtractionFailed, which is thrown
                  // below as an ImportException.
                  File apk = (File) (copied instanceof FailureResult ? null : copied);
                  if (apk != null) {
                     extraction = new ApkExtracted(false, Collections.singletonList(apk));
                  } else {
                     extraction = new ApkExtractionFailed();
                  }
               }
               // Only existing files with an "apk" extension (any case) are kept. They are ordered
               // by SortComparator(24) before installation, and at least one is required.
               if (extraction instanceof ApkExtracted) {
                  Iterable extracted = ((ApkExtracted) extraction).files;
                  ArrayList apks = new ArrayList<>();
                  for (Object item : extracted) {
                     File file = (File) item;
                     if (file.isFile() && FileUtils.getExtension(file).equalsIgnoreCase("apk")) {
                        apks.add(item);
                     }
                  }
                  List sortedApks = ListUtils.sortedWith(apks, new SortComparator(24));
                  if (sortedApks.isEmpty()) {
                     throw new ImportException(2131493276);
                  }
                  value = Style.installFrom(sortedApks, installedDir);
               } else {
                  if (extraction instanceof ApkExtractionFailed) {
                     throw new ImportException(2131493274);
                  }
                  Exceptions.noWhenBranchMatched();
               }
               return value;
            }
            // Kind 10 force-stops the entity's package by privilege mode: ordinal 0 uses root, 1
            // uses the Shizuku file service, and 2 does nothing. All three return Unit; any other
            // ordinal reaches `noWhenBranchMatched`.
            case 10: {
               ExtensionConfigEntity entity = (ExtensionConfigEntity) this.first;
               ResultChecks.throwOnFailure(result);
               int ordinal = ((PrivilegeMode) ((ContentSlot) second).getValue()).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        Exceptions.noWhenBranchMatched();
                        return value;
                     }
                  } else {
                     // When the Shizuku service is not bound, `getService` returns null and the
                     // stop is skipped without an error.
                     IFileService service = ShizukuFileManager.INSTANCE.getService();
                     if (service != null) {
                        service.forceStopPackage(entity.getPackageName());
                     }
                  }
               } else {
                  boolean rootAvailable = RootUtils.rootAvailable;
                  RootUtils.forceStop(entity.getPackageName());
               }
               value = UnitValue.INSTANCE;
               return value;
            }
            // Kind 11 performs the same app-info lookup as kind 0, but takes the package name from
            // an ExtensionConfigEntity.
            case 11: {
               ResultChecks.throwOnFailure(result);
               ConcurrentHashMap cache = AppPackageUtils.cache;
               return AppPackageUtils.getAppInfo((Context) this.first, ((ExtensionConfigEntity) second).getPackageName());
            }
            // Kind 12 builds a bottom-bar action from the action icon and the captured list
            // content, and passes it to the callback.
            case 12: {
               ResultChecks.throwOnFailure(result);
               Function1 onAction = (Function1) this.first;
               IconVector icon = AppIcons.actionIcon();
               ItemListContent content = (ItemListContent) second;
               ClickAction action = new ClickAction(content, 19);
               onAction.invoke(new BottomBarAction(icon, 2131493024, 0.0F, action, 12));
               return UnitValue.INSTANCE;
            }
            // Kind 13 encodes one stored config through the same `encodeConfigs` path that kind 4
            // uses for multi-config exports, and returns the resulting text.
            case 13: {
               ResultChecks.throwOnFailure(result);
               SignatureService service = (SignatureService) this.first;
               AppConfig config = (AppConfig) second;
               return service.encodeConfigs(Collections.singletonList((HookAppConfig) service.json.decodeFromString((DeserializationStrategy) HookAppConfig.Companion.serializer(),
                     config.getConfigJson())));
            }
            // Kind 14 follows the same mode rules as kind 10, but stops a package given by plain
            // name.
            case 14: {
               String packageName = (String) this.first;
               ResultChecks.throwOnFailure(result);
               int ordinal = ((PrivilegeMode) ((ContentSlot) second).getValue()).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        Exceptions.noWhenBranchMatched();
                        return value;
                     }
                  } else {
                     IFileService service = ShizukuFileManager.INSTANCE.getService();
                     if (service != null) {
                        service.forceStopPackage(packageName);
                     }
                  }
               } else {
                  RootUtils.forceStop(packageName);
               }
               value = UnitValue.INSTANCE;
               return value;
            }
            case 15: {
               SessionScope scope = (SessionScope) this.first;
               ResultChecks.throwOnFailure(result);
               ((Controller) ((ScreenHolder) second).controller).getClass();
               return UnitValue.INSTANCE;
            }
            // Kind 16 runs a blocking block on the current thread while listening to the job:
            // ThreadState is registered as a completion handler so that cancellation can interrupt
            // the thread.
            case 16: {
               CoroutineScope scope = (CoroutineScope) this.first;
               ResultChecks.throwOnFailure(result);
               CoroutineContext context = scope.getCoroutineContext();
               LambdaDispatch block = (LambdaDispatch) second;
               // Runs the block on this thread; cancelling the job interrupts it
               try {
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  ThreadState threadState = new ThreadState();
                  threadState.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.getJob(context), true, threadState);
                  while (true) {
                     Unsafe unsafe = UnsafeAccess.UNSAFE;
                     long offset = ThreadState.STATE_OFFSET;
                     // The state is read with a volatile load. State 0 is claimed with a
                     // compare-and-swap and retried if that fails; states 2 and 3 also go on to
                     // run the block; any other value is reported through `invalidState`.
                     int state = unsafe.getIntVolatile(threadState, offset);
                     if (state != 0) {
                        if (state != 2 && state != 3) {
                           ThreadState.invalidState(state);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                        continue;
                     }
                     try {
                        return block.invoke();
                     } finally {
                        // Runs whether the block returns or throws, so the interrupt handling set
                        // up for this call is cleared before leaving.
                        threadState.clearInterrupt();
                     }
                  }
               } catch (InterruptedException e) {
                  // An interrupt caused by cancelling the parent surfaces as a
                  // CancellationException, with the InterruptedException as its cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
               }
            }
            // Kind 17 runs the captured action only when the slot's current value is true; either
            // way it returns Unit.
            case 17:
               ResultChecks.throwOnFailure(result);
               if ((Boolean) ((ContentSlot) second).getValue()) {
                  ((Action) this.first).invoke();
               }
               return UnitValue.INSTANCE;
            // Kind 18 maps raw entries to SummarizedEntry objects that keep the entry id and
            // summarize its text. It checks for cancellation at indexes 0, 64, 128 and so on, as
            // kind 5 does.
            case 18: {
               CoroutineScope scope = (CoroutineScope) this.first;
               ResultChecks.throwOnFailure(result);
               Iterable rawEntries = (List) second;
               int capacity = CollectionsSize.sizeOrDefault(rawEntries, 10);
               ArrayList list = new ArrayList<>(capacity);
               for (Object item : rawEntries) {
                  int next = index + 1;
                  if (index < 0) {
                     CollectionErrors.throwIndexOverflow();
                     throw null;
                  }
                  RawEntry entry = (RawEntry) item;
                  // Check for cancellation every 64 items
                  if (index % 64 == 0) {
                     JobUtils.ensureActive(scope.getCoroutineContext());
                  }
                  int id = entry.id;
                  Json json = Summarizer.json;
                  String summary = Summarizer.summarize(entry.text);
                  list.add(new SummarizedEntry(id, summary));
                  index = next;
               }
               return list;
            }
            // Kind 19 launches the captured block through CompleteTask, which completes
            // `deferred`, and then waits for that result on the scope's interceptor.
            case 19: {
               ResultChecks.throwOnFailure(result);
               InterceptorElement interceptor = (InterceptorElement) ((CoroutineScope) this.first).getCoroutineContext().get(InterceptorKey.KEY);
               DeferredResult deferred = new DeferredResultImpl();
               LaunchTarget target = LaunchTarget.INSTANCE;
               SuspendFunction2 block = (SuspendFunction2) second;
               // Launched with the dispatcher taken from the scope's context, which is also used
               // for the blocking wait below.
               CoroutineBuilders.launchIn(4, interceptor, target, new CompleteTask(deferred, block, null, 22));
               // Blocks until the launched task has completed
               Object outcome;
               while (!deferred.isCompleted()) {
                  try {
                     if (false) {
                        throw (InterruptedException) null;
                     }
                     outcome = RuntimeUtils.runBlockingOn(interceptor, new AwaitTask(deferred, null, 0));
                  } catch (InterruptedException e) {
                     // An interrupted wait is retried while the deferred is still incomplete.
                     continue;
                  }
                  return outcome;
               }
               // Reached when the deferred was already complete before any wait, so its value is
               // read directly.
               outcome = deferred.getCompleted();
               return outcome;
            }
            // Kind 20 copies a picked URI into cache/signature_cache, reads a signature from the
            // copy, and deletes the copy afterwards.
            case 20: {
               ResultChecks.throwOnFailure(result);
               Context context = (Context) this.first;
               File cacheDir = context.getCacheDir();
               File signatureDir = new File(cacheDir, "signature_cache");
               signatureDir.mkdirs();
               Uri uri = (Uri) second;
               String displayName = UriUtils.queryColumn(context, uri, "_display_name");
               // Without a display name, the file is named "signature_" followed by the current
               // milliseconds.
               String name = displayName == null ? "signature_" + System.currentTimeMillis() : displayName;
               // `getName` keeps only the last path component, so a name like "a/b.apk" becomes
               // "b.apk" and the copy stays inside signatureDir.
               File cacheFile = new File(signatureDir, new File(name).getName());
               InputStream input = context.getContentResolver().openInputStream(uri);
               // When the resolver returns no stream, nothing is copied and the job returns null.
               if (input != null) {
                  try {
                     FileOutputStream output = new FileOutputStream(cacheFile);
                     try {
                        ExtractionResult.copyStream(input, output);
                     } catch (Throwable e) {
                        RuntimeUtils.closeFinally(output, e);
                        throw e;
                     }
                     output.close();
                  } catch (Throwable e) {
                     RuntimeUtils.closeFinally(input, e);
                     throw e;
                  }
                  input.close();
                  // The `finally` deletes the cached copy whether `read` returns or throws.
                  try {
                     return SignatureReader.read(context, cacheFile);
                  } finally {
                     cacheFile.delete();
                  }
               }
               return value;
            }
            // Kind 21 loads the release stored by kind 22. A missing key, or JSON that fails to
            // decode, gives null instead of an exception.
            case 21: {
               CoroutineScope scope = (CoroutineScope) this.first;
               ResultChecks.throwOnFailure(result);
               UpdateStateStore store = (UpdateStateStore) second;
               String stored = ((SharedPreferences) store.prefs).getString("latest_release", null);
               if (stored != null) {
                  Object decoded;
                  try {
                     Json json = (Json) store.json;
                     json.getSerializersModule();
                     decoded = (ReleaseInfo) json.decodeFromString((DeserializationStrategy) ReleaseInfo.Companion.serializer(),
                           stored);
                  } catch (Throwable e) {
                     decoded = new FailureResult(e);
                  }
                  if (!(decoded instanceof FailureResult)) {
                     value = decoded;
                  }
                  value = (ReleaseInfo) value;
               }
               return value;
            }
            // Kind 22 is handled by `saveLatestRelease`, which writes or removes the stored
            // release.
            case 22:
               return saveLatestRelease(result);
            // Default kind: configures the server application. It installs the content, stream,
            // header and status plugins, adds routes built from assets, a config repository and a
            // Shizuku controller, then sets up the /mcp endpoint with its own repository,
            // controller and tool handler.
            default: {
               UnitValue unit = UnitValue.INSTANCE;
               EventBase app = (EventBase) second;
               ResultChecks.throwOnFailure(result);
               Context context = (Context) this.first;
               Json serverJson = ServerJson.json;
               ConfigRepository repository = new ConfigRepository(context);
               Context applicationContext = context.getApplicationContext();
               ShizukuAppController controller = new ShizukuAppController(applicationContext, false);
               AssetManager assets = context.getAssets();
               PluginInstaller.install(app, ContentPlugin.KEY, new ContentSetup(18));
               PluginKey streamPlugin = StreamPlugin.KEY;
               PluginInstaller.install(app, streamPlugin, new PluginSetup(3));
               PluginInstaller.install(app, HeaderPlugin.KEY, new PluginSetup(4));
               PluginInstaller.install(app, StatusPlugin.KEY, new PluginSetup(5));
               AppSetupLambda setup = new AppSetupLambda(assets, repository, controller, 1);
               AttributeKey serverKey = ServerAttributes.KEY;
               LruCache2 routingPlugin = RouteRoot.PLUGIN;
               // If routing is already installed, the setup is applied to it. Otherwise routing is
               // installed with the setup as its configuration. The same pattern is repeated for
               // the /mcp routes below.
               RouteRoot routing = (RouteRoot) PluginInstaller.pluginsOf(app).get(routingPlugin.getKey());
               if (routing != null) {
                  setup.invoke(routing);
               } else {
                  RouteRoot installedRouting = (RouteRoot) PluginInstaller.install(app, routingPlugin, setup);
               }
               Context mcpContext = (Context) this.first;
               Json mcpJson = McpJson.json;
               ConfigRepository mcpRepository = new ConfigRepository(mcpContext);
               Context mcpApplicationContext = mcpContext.getApplicationContext();
               ShizukuAppController mcpController = new ShizukuAppController(mcpApplicationContext, false);
               PackageManager packageManager = mcpContext.getPackageManager();
               // Subscribes a coroutine bound to the config repository to the application's
               // lifecycle events.
               app.subscribe(ServerEvents.LIFECYCLE, new McpGuardCoroutine(mcpRepository, null));
               DatabaseValueAdapters toolHandler = new DatabaseValueAdapters(mcpRepository, mcpController, packageManager, 20);
               LogHandle logger = ServerLog.logger;
               McpToolSetup toolSetup = new McpToolSetup(25);
               Attributes attributes = app.attributes;
               AttributeKey installedKey = McpSetup.INSTALLED;
               // Set up the streaming plugin only once per application
               if (attributes.getOrNull(installedKey) == null) {
                  // The marker attribute is written before any install, so a later setup on the
                  // same application skips this block. If the stream plugin is already registered,
                  // only a log message is written; otherwise it is installed with StreamSetup(13).
                  attributes.put(installedKey, unit);
                  if (PluginInstaller.pluginsOf(app).get(streamPlugin.getKey()) != null) {
                     McpSetup.log.info(new LogMessage(21));
                  } else {
                     PluginInstaller.install(app, streamPlugin, new StreamSetup(13));
                  }
               }
               PluginInstaller.install(app, ResponsePlugin.KEY, new ContentSetup(18));
               // The generator starts with the empty persistent map before it is handed to the
               // route builder.
               Oauth2KeyGenerator generator = new Oauth2KeyGenerator();
               PersistentLinkedMap emptyMap = PersistentLinkedMap.EMPTY;
               generator.map = emptyMap;
               // Bundles the "/mcp" path, the application, the generator, the tool setup and the
               // tool handler into one route-building function, applied to routing below.
               DispatchFunction4 routes = new DispatchFunction4("/mcp", app, generator, toolSetup, toolHandler);
               RouteRoot existingRouting = (RouteRoot) PluginInstaller.pluginsOf(app).get(routingPlugin.getKey());
               if (existingRouting != null) {
                  routes.invoke(existingRouting);
               } else {
                  RouteRoot installedRouting = (RouteRoot) PluginInstaller.install(app, routingPlugin, routes);
               }
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows checked and unchecked throwables alike, unchanged and without wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * Constructor for kinds whose `first` is filled in by `create` with the invocation receiver.
    */
   public ContinuationTask(Object value, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      second = value;
   }

   /**
    * Constructor for kinds that capture two values at creation time.
    */
   public ContinuationTask(Object firstValue, Object secondValue, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      first = firstValue;
      second = secondValue;
   }

   /**
    * The unchecked generic cast lets any Throwable, including checked ones, be thrown without
    * declaring it. The method never returns; its return type only lets callers write `throw
    * rethrow(...)`.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
