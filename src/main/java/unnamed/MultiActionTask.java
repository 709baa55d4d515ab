/*
 * Packs many small UI and app callbacks into one no-argument function: a constructor stores a
 * branch number and up to three captured objects, and invoke casts those objects and runs that
 * branch. The branches cover starting and installing an app update, closing dialogs and clearing
 * inputs, and handing a chosen field or method of a class back to the previous navigation entry.
 * Others settle bring-into-view requests, run one compose pass against swapped composer state, and
 * merge text spans. Most branches return Unit; a few return a value such as a Boolean, translated
 * bounds, a Triple, an image load task or a span result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiActionTask implements Function0 {
    /**
     * Selects the branch of invoke. Values outside 0 to 28 fall to the default branch.
     */
    public final int $state;
    /**
     * The three captures hold the branch's inputs as plain Objects. invoke casts each one to the
     * type its branch expects, so a task built with arguments in the wrong order fails with
     * ClassCastException only when invoked.
     */
    public final Object captureL;
    public final Object captureK;
    public final Object captureM;

    /**
     * Fixes the task to the install branch. The view model goes into captureL and the context into
     * captureK, the reverse of the argument order, matching how branch 2 reads them.
     */
    public MultiActionTask(
            UpdateViewModel installContext,
            Context context,
            ActivityResultLauncher intentLauncher
    ) {
        $state = 2;
        captureL = installContext;
        captureK = context;
        captureM = intentLauncher;
    }

    @Override
    public final Object invoke() {
        // Shared result for the branches that produce no value.
        Object unit = Unit.INSTANCE;
        switch ($state) {
            case 0: {
                AdjustSlider adjustSlider = (AdjustSlider) captureK;
                UpdateViewModel installContext = (UpdateViewModel) captureL;
                // The busy flag is cleared before the download call is made.
                adjustSlider.setBusy(false);
                // UpdateViewModel.downloadUpdate starts the download of the latest release's APK
                // only when there is one and no download runs, so repeated taps never run two
                // updates at once.
                installContext.downloadUpdate();
                return unit;
            }

            case 1: {
                AdjustSlider adjustSlider = (AdjustSlider) captureK;
                Context ctx = (Context) captureL;
                String uri = (String) captureM;
                adjustSlider.setBusy(false);
                // Same pattern as branch 0: clear the busy flag, then open the captured address in
                // the given context.
                AboutScreenKt.openUrl(ctx, uri);
                return unit;
            }

            case 2: {
                UpdateViewModel installContext4 = (UpdateViewModel) captureL;
                Context context1 = (Context) captureK;
                ActivityResultLauncher intentLauncher = (ActivityResultLauncher) captureM;
                // With permission to request installs, the install intent is started directly.
                // Without it, the user is sent to the unknown-sources settings screen for this app
                // instead.
                if (installContext4.getApplication().getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = installContext4.createInstallIntent();
                    // A null install intent means there is no file to install, which gets its own
                    // message.
                    if (intent != null) {
                        Object unhandled;
                        // Any Throwable from startActivity, such as no activity able to handle the
                        // intent, is wrapped as a Result failure and reported with a toast instead
                        // of propagating.
                        try {
                            context1.startActivity(intent);
                            unhandled = unit;
                        } catch (Throwable e) {
                            unhandled = ResultKt.createFailure(e);
                        }
                        if (unhandled instanceof Result.Failure) {
                            Toast.makeText(context1, context1.getString(R.string.update_install_failed), 0).show();
                        }
                    } else {
                        Toast.makeText(context1, context1.getString(R.string.update_no_file), 0).show();
                    }
                    return unit;
                } else {
                    Object result = unit;
                    try {
                        // The settings screen is scoped to this app by a package URI; for example,
                        // package name a.b gives package:a.b.
                        Uri packageUri = Uri.parse("package:" + installContext4.getApplication().getPackageName());
                        intentLauncher.launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri));
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        Toast.makeText(context1, context1.getString(R.string.update_install_failed), 0).show();
                    }
                    // Unlike the other paths, this one returns the outcome (Unit, or the failure
                    // holding the exception), so callers can see whether the settings launch failed.
                    return result;
                }
            }

            case 3: {
                Context context2 = (Context) captureK;
                AppConfigEntity appConfig = (AppConfigEntity) captureL;
                ((MutableState) captureM).setValue(Boolean.FALSE);
                ConcurrentHashMap concurrentHashMap = AppPackageUtils.labelCache;
                // The dialog flag is cleared first, then the system settings page for the entry's
                // package is opened.
                AppPackageUtils.openAppSettings(context2, appConfig.getPackageName());
                return unit;
            }

            case 4: {
                TextHolder textHolder = (TextHolder) captureK;
                SoftwareKeyboardController route = (SoftwareKeyboardController) captureL;
                ((MutableState) captureM).setValue(Boolean.FALSE);
                // Closes the flag, empties the text and then hides the keyboard, in that order.
                textHolder.setText("");
                // The keyboard controller is optional; when present the keyboard is hidden.
                if (route != null) {
                    route.hide();
                }
                return unit;
            }

            case 5: {
                ListUpdate listUpdate = (ListUpdate) captureK;
                CounterHolder counterHolder = (CounterHolder) captureL;
                InstallReceiver receiverRequester = (InstallReceiver) captureM;
                // The list update is applied before the counter changes.
                listUpdate.apply();
                AtomicInteger atomicInteger = (PackedCounter) counterHolder.counter;
                int uid = receiverRequester.id;
                int i4;
                // decrement only while the 4-bit id packed at bit 27 matches
                do {
                    // The compare-and-set loop retries if another thread changed the value between
                    // get and set. Example with id 3 at bit 27: value (3<<27)+5 and uid 3 give
                    // (3<<27)+4, while with uid 2 the same value is written back unchanged.
                    i4 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i4, ((i4 >>> 27) & 0xF) == uid ? i4 - 1 : i4));
                return unit;
            }

            case 6: {
                Importer importer = (Importer) captureK;
                State importState = (MutableState) captureL;
                MutableState cache2 = (MutableState) captureM;
                // An import starts only when no backup or restore operation is running, so a tap
                // during one does nothing.
                if (((BackupRestoreUiState) importState.getValue()).busyOperation == ImportMode.None) {
                    cache2.setValue(Boolean.TRUE);
                    importer.setImporting(true);
                }
                return unit;
            }

            case 7: {
                SheetState visibilityController = (SheetState) captureK;
                CoroutineScope coroutineScope = (CoroutineScope) captureL;
                MutableState vpnCache = (MutableState) captureM;
                // Only a visible sheet is acted on. The sheet coroutine is launched on the scope
                // and the flag is cleared right away, without waiting for the coroutine to finish.
                if (visibilityController.isVisible()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SheetTask(visibilityController, null, 1));
                    vpnCache.setValue(Boolean.FALSE);
                }
                return unit;
            }

            case 8: {
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) captureK;
                ViewportBounds target = BringIntoViewNode.findBringIntoViewTarget(bringIntoViewNode, (ChildCoordinates) captureL, (BoundsSource) captureM);
                // With no target there is nothing to bring into view, and null is returned in
                // place of bounds.
                if (target == null) {
                    return null;
                }
                // The target bounds are translated by the negated relocation offset; for example,
                // an offset of (10, -4) becomes (-10, 4).
                ViewportNode viewportNode = bringIntoViewNode.viewportNode;
                // A size of -1 marks a viewport that has not been placed yet, and use in that
                // state throws.
                if (viewportNode.viewportSize == -1L) {
                    InlineClassHelperKt.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // flips the sign bit of both packed 32-bit float halves
                return target.translate(viewportNode.relocationOffset(target, viewportNode.containerSize(), 0L) ^ 0x8000000080000000L);
            }

            case 9: {
                OffsetAnimState animState = (OffsetAnimState) captureK;
                Ref.FloatRef start = (Ref.FloatRef) captureL;
                Ref.FloatRef end = (Ref.FloatRef) captureM;
                // The offset is written only when it differs from start minus end; for example,
                // start 30 and end 12 give 18. A missing state or element leaves nothing to write.
                Float current = null;
                if (animState != null) {
                    OffsetElement element = animState.element;
                    if (element != null) {
                        current = element.offset;
                    }
                }
                if (!Intrinsics.areEqual(current, start.element - end.element) && animState != null) {
                    OffsetElement element = animState.element;
                    if (element != null) {
                        element.offset = start.element - end.element;
                    }
                }
                return unit;
            }

            case 10: {
                ComparisonOp op = (ComparisonOp) captureK;
                State progressProp = (MutableState) captureL;
                State progress = (MutableState) captureM;
                boolean success;
                Object opResult;
                try {
                    String resolvedKey = (String) progressProp.getValue();
                    String constantKey = (String) progress.getValue();

                    // Ordinals map to comparisons: 0 is equal, 1 is not equal, 2 to 5 are >, >=, <
                    // and <= by String.compareTo, and 6 is a full regex match with the first value
                    // as the pattern and the second as the input. For example, "b" against "a"
                    // under ordinal 2 gives true.
                    switch (op.ordinal()) {

                        case 0: {
                            success = resolvedKey.equals(constantKey);
                            break;
                        }

                        case 1: {
                            success = !resolvedKey.equals(constantKey);
                            break;
                        }

                        case 2: {
                            success = resolvedKey.compareTo(constantKey) > 0;
                            break;
                        }

                        case 3: {
                            success = resolvedKey.compareTo(constantKey) >= 0;
                            break;
                        }

                        case 4: {
                            success = resolvedKey.compareTo(constantKey) < 0;
                            break;
                        }

                        case 5: {
                            success = resolvedKey.compareTo(constantKey) <= 0;
                            break;
                        }

                        case 6: {
                            // matches requires the whole input to match; for example, pattern a.c
                            // matches abc but not abcd.
                            success = Pattern.compile(resolvedKey).matcher(constantKey).matches();
                            break;
                        }

                        default: {
                            throw new NoWhenBranchMatchedException();
                        }

                    }

                    opResult = success;
                } catch (Throwable e) {
                    // Any exception, such as an invalid pattern, a null value or an unknown
                    // ordinal, turns into a false result instead of propagating.
                    opResult = ResultKt.createFailure(e);
                }

                return (Boolean) (opResult instanceof Result.Failure ? Boolean.FALSE : opResult);
            }

            case 11: {
                SoftwareKeyboardController route1 = (SoftwareKeyboardController) captureK;
                MutableState cache5 = (MutableState) captureL;
                MutableState cache6 = (MutableState) captureM;
                // Same sequence as branch 4, but here the text lives in a MutableState that is set
                // to empty.
                cache5.setValue(Boolean.FALSE);
                cache6.setValue("");
                if (route1 != null) {
                    route1.hide();
                }
                return unit;
            }

            case 12: {
                ViewportNode viewportNode = (ViewportNode) captureK;
                OffsetHolder sideSheetState = (OffsetHolder) captureL;
                SizeConstraints sheetContent = (SizeConstraints) captureM;
                BringIntoViewQueue queue = viewportNode.requestQueue;
                // Requests are settled from the end of the queue. Each one whose bounds are null
                // or already fully visible is resumed and removed, and the loop stops at the first
                // one still not fully visible or when the queue is empty.
                while (true) {
                    MutableVector requests = queue.items;
                    int size = requests.getSize();
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    ViewportBounds bounds = (ViewportBounds) ((BringIntoViewRequest) requests.content[size]).boundsProvider.invoke();
                    // Null bounds count as satisfied, so such a request is resumed rather than
                    // holding back the ones queued before it.
                    if (bounds == null ? false : !ViewportNode.isFullyVisible(viewportNode, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector requests2 = queue.items;
                    ((BringIntoViewRequest) requests2.removeAt(requests2.getSize() - 1)).continuation.resumeWith(unit);
                }
                // Focus tracking ends once the focused bounds are fully visible.
                if (viewportNode.trackingFocus) {
                    ViewportBounds focused = (ViewportBounds) viewportNode.focusedBounds.invoke();
                    if (focused != null && ViewportNode.isFullyVisible(viewportNode, focused, 0L, 0L, 3)) {
                        viewportNode.trackingFocus = false;
                    }
                }
                // The offset is computed last, after the queue and focus tracking have been
                // updated, and stored in the captured holder.
                sideSheetState.value = viewportNode.calculateOffset(sheetContent, 0L);
                return unit;
            }

            case 13: {
                NavController navigator = (NavController) captureK;
                DexInfoSelection selection = (DexInfoSelection) captureL;
                FieldInfo fieldInfo = (FieldInfo) captureM;
                // The picked field is handed to the previous screen through its SavedStateHandle
                // under DEX_INFO. With no previous entry nothing is handed back, but the selection
                // is still cleared and the screen popped.
                NavBackStackEntry previousEntry = navigator.getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle tracker = previousEntry.getSavedStateHandle();
                    if (tracker != null) {
                        // The class name is read here, before clearSelection runs below.
                        String className = selection.className.getValue();
                        String name = fieldInfo.name;
                        String type = fieldInfo.type;
                        Boolean isStatic = fieldInfo.isStatic;
                        // The constructor order is class name, field name, static flag, then type.
                        tracker.set(
                                "DEX_INFO",
                                new TaggedValue(
                                        className,
                                        name,
                                        isStatic,
                                        type
                                )
                        );
                    }
                }
                selection.clearSelection();
                navigator.popBackStack();
                return unit;
            }

            case 14: {
                DexInfoSelection headerInfo2 = (DexInfoSelection) captureK;
                String className = (String) captureL;
                FieldInfo fieldInfo = (FieldInfo) captureM;
                // Choosing a field clears any chosen method, and branch 15 does the reverse, so at
                // most one of the two is selected at a time.
                headerInfo2.className.setValue(className);
                headerInfo2.selectedField.setValue(fieldInfo);
                headerInfo2.selectedMethod.setValue(null);
                return unit;
            }

            case 15: {
                DexInfoSelection headerInfo3 = (DexInfoSelection) captureK;
                String className = (String) captureL;
                MethodInfo methodInfo3 = (MethodInfo) captureM;
                headerInfo3.className.setValue(className);
                headerInfo3.selectedMethod.setValue(methodInfo3);
                headerInfo3.selectedField.setValue(null);
                return unit;
            }

            case 16: {
                NavController navigator = (NavController) captureK;
                DexInfoSelection selection = (DexInfoSelection) captureL;
                MethodInfo methodInfo4 = (MethodInfo) captureM;
                NavBackStackEntry previousEntry = navigator.getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle tracker4 = previousEntry.getSavedStateHandle();
                    if (tracker4 != null) {
                        String className = selection.className.getValue();
                        String name = methodInfo4.name;
                        List parameters = methodInfo4.parameters;
                        String returnType = methodInfo4.returnType;
                        // Unlike the field branch, no static flag is passed: the method is
                        // described by class, name, parameters and return type.
                        tracker4.set(
                                "DEX_INFO",
                                new MethodSignature(
                                        className,
                                        name,
                                        parameters,
                                        returnType
                                )
                        );
                    }
                }
                selection.clearSelection();
                navigator.popBackStack();
                return unit;
            }

            case 17: {
                Context context = (Context) captureK;
                State count = (State) captureL;
                MutableState settingsMode = (MutableState) captureM;
                // A count of 0 shows a toast and keeps the current mode; any other count switches
                // to the options view.
                if (((Number) count.getValue()).intValue() == 0) {
                    Toast.makeText(context, R.string.dex_nothing_selected, 0).show();
                } else {
                    settingsMode.setValue(ConfigSelection.Options);
                }
                return unit;
            }

            case 18: {
                Context context = (Context) captureK;
                AppConfigEntity appEntry = (AppConfigEntity) captureL;
                ((MutableState) captureM).setValue(Boolean.FALSE);
                ConcurrentHashMap concurrentHashMap2 = AppPackageUtils.labelCache;
                AppPackageUtils.openAppSettings(context, appEntry.getPackageName());
                return unit;
            }

            case 19: {
                ComposerSlots composer = (ComposerSlots) captureK;
                ChangeBuffer changes = (ChangeBuffer) captureL;
                SlotSnapshot snapshot = (SlotSnapshot) captureM;
                // The change buffer, slots, group counts, provider updates and start-pending flag
                // are swapped in for one compose call. Each is saved before it is overwritten and
                // restored in a finally block, innermost first, so an exception from compose still
                // leaves the composer as it was.
                ChangeWriter slotWriteBuffer = composer.changeWriter;
                ChangeBuffer savedChanges = slotWriteBuffer.changes;
                try {
                    slotWriteBuffer.changes = changes;
                    SlotSnapshot savedSlots = composer.slots;
                    int[] savedGroupCounts = composer.groupCounts;
                    ProviderMap savedProviderUpdates = composer.providerUpdates;
                    // Group counts and provider updates are set to null rather than replaced while
                    // the snapshot is composed.
                    composer.groupCounts = null;
                    composer.providerUpdates = null;
                    try {
                        composer.slots = snapshot;
                        boolean z2 = slotWriteBuffer.startPending;
                        try {
                            slotWriteBuffer.startPending = false;
                            composer.compose(null, null);
                        } finally {
                            slotWriteBuffer.startPending = z2;
                        }
                    } finally {
                        composer.slots = savedSlots;
                        composer.groupCounts = savedGroupCounts;
                        composer.providerUpdates = savedProviderUpdates;
                    }
                } finally {
                    slotWriteBuffer.changes = savedChanges;
                }
                return unit;
            }

            case 20: {
                AppConfigHolder appConfigHolder = (AppConfigHolder) captureK;
                MutableState dataState = (MutableState) captureL;
                MutableState someState = (MutableState) captureM;
                // The data is cleared and the flag reset before the refresh is requested.
                dataState.setValue(null);
                someState.setValue(Boolean.FALSE);
                MutableStateFlow refreshFlow = appConfigHolder.refreshFlow;
                Boolean value = Boolean.TRUE;
                // compareAndSet sets TRUE only when the flow still holds null; a flow already
                // holding TRUE or FALSE is left unchanged.
                refreshFlow.compareAndSet(null, value);
                return unit;
            }

            case 21: {
                ItemListState itemListState2 = (ItemListState) captureK;
                NavController navigator = (NavController) captureL;
                // Nothing happens while the captured flag is true.
                if (!(Boolean) ((MutableState) captureM).getValue()) {
                    // No rule stays open in the editor: no index, no draft.
                    itemListState2.editIndex.setValue(null);
                    itemListState2.draft = null;
                    navigator.navigate("edit_config");
                }
                return unit;
            }

            case 22: {
                Ref.BooleanRef isRegistered = (Ref.BooleanRef) captureK;
                ConnectivityManager manager = (ConnectivityManager) captureL;
                ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) captureM;
                // Only a callback marked as registered is unregistered, since ConnectivityManager
                // throws IllegalArgumentException for a callback it does not know.
                if (isRegistered.element) {
                    manager.unregisterNetworkCallback(callback);
                }
                return unit;
            }

            case 23: {
                State dialogState = (MutableState) captureK;
                State brazilianLicenseState = (MutableState) captureL;
                Function0 indonesianLicenseState = (Function0) captureM;
                Object configAction = dialogState.getValue();
                Function1 action1 = (Function1) brazilianLicenseState.getValue();
                // The third capture is a function called now, so the triple holds its current
                // result as an int next to the two state values.
                int intValue = ((Number) indonesianLicenseState.invoke()).intValue();
                return new Triple(configAction, action1, intValue);
            }

            case 24: {
                Lazy lazyValue = (Lazy) captureK;
                LoaderHost loaderHost = (LoaderHost) captureL;
                LoadListener listener = (LoadListener) captureM;
                // Reading the Lazy creates the request on first use. The key pairs it with the
                // size currently held in the loader's options.
                LoadRequest request = (LoadRequest) lazyValue.getValue();
                RequestKey key = new RequestKey((ImageSizeSpec) loaderHost.options.sizeState.getValue(), request);
                return new ImageLoadTask(loaderHost, request, listener, key);
            }

            case 25: {
                SheetState wrapper12 = (SheetState) captureK;
                FiniteAnimationSpec showSpec = (FiniteAnimationSpec) captureL;
                FiniteAnimationSpec highlightSpec = (FiniteAnimationSpec) captureM;
                // Both the show and the hide motion specs are set together on the same sheet.
                wrapper12.setShowMotionSpec$androidx_compose_material3_material3(showSpec);
                wrapper12.setHideMotionSpec$androidx_compose_material3_material3(highlightSpec);
                return unit;
            }

            case 26: {
                SheetState wrapper22 = (SheetState) captureK;
                CoroutineScope scope = (CoroutineScope) captureL;
                SheetState wrapper = (SheetState) captureM;
                // The expand coroutine runs only if the sheet's confirmValueChange accepts
                // Expanded, and it drives the sheet in captureM, which need not be the one asked.
                // True is returned either way.
                if (wrapper22.getConfirmValueChange$androidx_compose_material3_material3().invoke(SheetValue.Expanded)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SheetTask(wrapper, null, 6));
                }
                return Boolean.TRUE;
            }

            case 27: {
                AdjustSlider progressController = (AdjustSlider) captureK;
                MutableState toggleState = (MutableState) captureL;
                State toggleState7 = (MutableState) captureM;
                // The toggle is set to true before the action runs, so while it stays true, later
                // calls skip the action even when still busy.
                if (progressController.isBusy() && !(Boolean) toggleState.getValue()) {
                    toggleState.setValue(Boolean.TRUE);
                    ((Function0) toggleState7.getValue()).invoke();
                }
                return unit;
            }

            case 28: {
                SpanSegment segment = (SpanSegment) captureK;
                SpanBuilder builder = (SpanBuilder) captureL;
                SpanSource source = (SpanSource) captureM;
                // A segment moves the builder by the difference between its measure and the
                // current position; for example, measure 15 at position 10 advances by 5.
                if (segment != null) {
                    builder.advance(builder.measure(segment) - builder.position);
                }
                List spans = SpanCollector.collect(builder, null, builder.position, null);
                TextSpanRange lastRange = (TextSpanRange) CollectionsKt.lastOrNull(spans);
                Integer end;
                if (lastRange != null) {
                    end = lastRange.end;
                } else {
                    end = null;
                }
                List following = source.spansFrom(end);
                // When collected spans exist and later ones follow, the first following span is
                // rebuilt from its own start and the last collected span's end, and the rest
                // follow unchanged.
                if (end != null && !following.isEmpty()) {
                    TextSpanRange firstRange = (TextSpanRange) CollectionsKt.first(following);
                    List rest = CollectionsKt.drop(following, 1);
                    int start = firstRange.start;
                    following = CollectionsKt.plus(Collections.singletonList(new TextSpanRange(start, null, end)), rest);
                }
                // The collected spans come first, then the following ones, and the result also
                // records whether the source is complete.
                List combined = CollectionsKt.plus(spans, following);
                boolean e0 = source.isComplete();
                return new SpanResult(e0, combined);
            }

            default: {
                Function0 action32 = (Function0) captureK;
                Function0 action4 = (Function0) captureL;
                // Runs captureK's action when the flag is true, and captureL's otherwise.
                if ((Boolean) ((MutableState) captureM).getValue()) {
                    action32.invoke();
                } else {
                    action4.invoke();
                }
                return unit;
            }

        }
    }

    /**
     * Stores the three captures in argument order as K, L and M, which most branches rely on.
     */
    public MultiActionTask(
            Object parentScope,
            Object qt,
            Object coord,
            int i
    ) {
        $state = i;
        captureK = parentScope;
        captureL = qt;
        captureM = coord;
    }

    /**
     * Same as the four-argument constructor; the fourth argument is not stored.
     */
    public MultiActionTask(
            Object parentScope,
            Object qt,
            Object coord,
            Object ignored,
            int i
    ) {
        $state = i;
        captureK = parentScope;
        captureL = qt;
        captureM = coord;
    }
}
