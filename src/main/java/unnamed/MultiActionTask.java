/*
 * Holds a single entry point that runs one of twenty-nine numbered closures or a default, selected
 * by $state. Each closure reads its inputs from the three untyped captures K, L and M, cast to the
 * types that case expects. The cases cover app update and install flows, opening URLs and app
 * settings, resetting dialog state, DEX field and method selection handed back through navigation,
 * a nested composition pass, bring-into-view and viewport math, string comparisons and span
 * assembly. Construction fixes the state and the captures, so a caller must place the captures
 * where its case reads them; a mismatch surfaces only as a ClassCastException inside invoke. Most
 * cases return the shared unit value, and a few return a computed result instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class MultiActionTask implements Action {
    public final int $state;
    /**
     * No capture has a fixed type; every case casts K, L and M to its own expected types.
     */
    public final Object captureL;
    public final Object captureK;
    public final Object captureM;

    /**
     * Fixes state 2 and stores installContext in L and context in K, the reverse of the positional
     * constructors, which put their first argument in K.
     */
    public MultiActionTask(
            InstallContext installContext,
            Context context,
            IntentLauncher intentLauncher
    ) {
        $state = 2;
        captureL = installContext;
        captureK = context;
        captureM = intentLauncher;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        switch ($state) {
            // Clears the busy flag, then starts an update job only when no job exists or the
            // stored one is no longer active, and only when the UI state holds update info. While
            // a job is still running, a repeated call changes nothing but the busy flag.
            case 0: {
                AdjustSlider adjustSlider = (AdjustSlider) captureK;
                InstallContext installContext = (InstallContext) captureL;
                UpdateCallback callback = (UpdateCallback) captureM;
                adjustSlider.setBusy(false);
                ApplyResult applyResult = installContext.updateJob;
                if (applyResult == null || !applyResult.isActive()) {
                    UpdateInfo updateInfo = ((AboutUpdateState) installContext.uiState.getValue()).updateInfo;
                    if (updateInfo != null) {
                        // The launched job is stored back on installContext so that the next
                        // invoke can see it is still active.
                        installContext.updateJob = ComposeHelpersKt.createLauncherDefaults(ViewModelScopes.getOrCreateViewModelScope(installContext), null, 0, new SharedContentImporter(installContext, updateInfo, callback, null, 0), 3);
                    }
                }
                return unit;
            }

            // Clears the busy flag before opening the captured URI.
            case 1: {
                AdjustSlider adjustSlider = (AdjustSlider) captureK;
                Context ctx = (Context) captureL;
                String uri = (String) captureM;
                adjustSlider.setBusy(false);
                ComposeHelpersKt.openUrl(ctx, uri);
                return unit;
            }

            // When the app may request package installs, it starts the install intent and shows a
            // toast if the start throws or if no intent could be built. Otherwise it opens the
            // unknown-sources settings page for this package through the launcher.
            case 2: {
                InstallContext installContext4 = (InstallContext) captureL;
                Context context1 = (Context) captureK;
                IntentLauncher intentLauncher = (IntentLauncher) captureM;
                if (installContext4.context.getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = installContext4.createInstallIntent();
                    if (intent != null) {
                        Object unhandled;
                        try {
                            context1.startActivity(intent);
                            unhandled = unit;
                        } catch (Throwable e) {
                            unhandled = new FailureResult(e);
                        }
                        // The try leaves either unit or a FailureResult holding the throwable, and
                        // the error toast shows only when exceptionOrNull reports an exception.
                        if (Outcome.exceptionOrNull(unhandled) != null) {
                            Toast.makeText(context1, context1.getString(2131492908), 0).show();
                        }
                    } else {
                        Toast.makeText(context1, context1.getString(2131492886), 0).show();
                    }
                    return unit;
                } else {
                    Object result = unit;
                    try {
                        Uri packageUri = Uri.parse("package:" + installContext4.context.getPackageName());
                        intentLauncher.launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri));
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    if (Outcome.exceptionOrNull(result) != null) {
                        Toast.makeText(context1, context1.getString(2131492908), 0).show();
                    }
                    // This branch returns its result wrapped in an Outcome, while the install
                    // branch above returns plain unit.
                    return new Outcome(result);
                }
            }

            // Clears the captured flag first, then opens the system settings page for the config's
            // package.
            case 3: {
                Context context2 = (Context) captureK;
                AppConfig appConfig = (AppConfig) captureL;
                ChangeBuffer.setFlag((MutableProperty) captureM, false);
                ConcurrentHashMap concurrentHashMap = AppPackageUtils.labelCache;
                AppPackageUtils.openAppSettings(context2, appConfig.getPackageName());
                return unit;
            }

            // Resets the dialog flag and the text, then clears the route cache only when a route
            // was captured.
            case 4: {
                TextHolder textHolder = (TextHolder) captureK;
                Route route = (Route) captureL;
                ((MutableProperty) captureM).setValue(Boolean.FALSE);
                textHolder.setText("");
                if (route != null) {
                    ((Cache) route).clear();
                }
                return unit;
            }

            // Applies the list update, then takes one off the shared counter only for the matching
            // requester.
            case 5: {
                ListUpdate listUpdate = (ListUpdate) captureK;
                CounterHolder counterHolder = (CounterHolder) captureL;
                InstallReceiver receiverRequester = (InstallReceiver) captureM;
                listUpdate.apply();
                AtomicInteger atomicInteger = (PackedCounter) counterHolder.counter;
                int uid = receiverRequester.id;
                int i4;
                // decrement only while the 4-bit id packed at bit 27 matches
                do {
                    // This is a compare-and-set retry loop. If another thread changes the counter
                    // between get and compareAndSet, the loop reads it again. When the id in bits
                    // 27–30 differs, it writes back the same value and ends with no change. For
                    // example, the value (3<<27)+5 with uid 3 becomes (3<<27)+4.
                    i4 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i4, ((i4 >>> 27) & 0xF) == uid ? i4 - 1 : i4));
                return unit;
            }

            // Acts only while no import mode is active: it sets the flag and marks the importer as
            // importing, so a second trigger during an import does nothing.
            case 6: {
                Importer importer = (Importer) captureK;
                Property importState = (MutableProperty) captureL;
                MutableProperty cache2 = (MutableProperty) captureM;
                if (((ImportState) importState.getValue()).mode == ImportMode.None) {
                    cache2.setValue(Boolean.TRUE);
                    importer.setImporting(true);
                }
                return unit;
            }

            // Launches the visibility task in the captured scope and clears the flag, but only
            // while the controller reports visible.
            case 7: {
                VisibilityController visibilityController = (VisibilityController) captureK;
                TaskScope coroutineScope = (TaskScope) captureL;
                MutableProperty vpnCache = (MutableProperty) captureM;
                if (visibilityController.isVisible()) {
                    ComposeHelpersKt.createLauncherDefaults(coroutineScope, null, 0, new VisibilityTask(visibilityController, null, 1), 3);
                    vpnCache.setValue(Boolean.FALSE);
                }
                return unit;
            }

            // Returns null when no bring-into-view target exists. Otherwise it returns the target
            // moved by the negated relocation offset, so a packed offset of (10f, -4f) moves the
            // bounds by (-10f, 4f).
            case 8: {
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) captureK;
                Bounds target = BringIntoViewNode.findBringIntoViewTarget(bringIntoViewNode, (ChildCoordinates) captureL, (BoundsSource) captureM);
                if (target == null) {
                    return null;
                }
                ViewportNode viewportNode = bringIntoViewNode.viewportNode;
                // A viewport size equal to the packed value -1 marks a node that has not been
                // placed yet, and that case is reported through ErrorReporter.fail.
                if (PackedSize.areEqual(viewportNode.viewportSize, -1L)) {
                    ErrorReporter.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // flips the sign bit of both packed 32-bit float halves
                return target.translate(viewportNode.relocationOffset(target, viewportNode.containerSize(), 0L) ^ 0x8000000080000000L);
            }

            // Sets the element's offset to start minus end when the element exists and its current
            // offset differs. For example, start 12 and end 5 set 7, and nothing is written when
            // the offset is already 7.
            case 9: {
                Modifier3 animState = (Modifier3) captureK;
                FloatValue start = (FloatValue) captureL;
                FloatValue end = (FloatValue) captureM;
                Float current = null;
                if (animState != null) {
                    MinSizeElement element = animState.element;
                    if (element != null) {
                        current = element.offset;
                    }
                }
                if (!Objects2.equalsFloat(current, start.value - end.value) && animState != null) {
                    MinSizeElement element = animState.element;
                    if (element != null) {
                        element.offset = start.value - end.value;
                    }
                }
                return unit;
            }

            // Compares the two string property values using the op's ordinal. The ordinals are
            // equal, not equal, the four lexical orderings through compareTo, and ordinal 6, where
            // the first value is a regex tested against the second. For example, "b" against "a"
            // with ordinal 2 is true.
            case 10: {
                ComparisonOp op = (ComparisonOp) captureK;
                Property progressProp = (MutableProperty) captureL;
                Property progress = (MutableProperty) captureM;
                boolean success;
                Object opResult;
                try {
                    String resolvedKey = (String) progressProp.getValue();
                    String constantKey = (String) progress.getValue();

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
                            // matches() requires the whole second string to match, so the pattern
                            // "ab" against "abc" gives false.
                            success = Pattern.compile(resolvedKey).matcher(constantKey).matches();
                            break;
                        }

                        default: {
                            throw new BaseException(
                                    0
                            );
                        }

                    }

                    opResult = success;
                } catch (Throwable e) {
                    opResult = new FailureResult(e);
                }

                // Any throwable becomes false, including a bad regex, a null value or the
                // BaseException for an unknown ordinal. A thrown error and a failed comparison
                // therefore look the same to the caller.
                return (Boolean) (opResult instanceof FailureResult ? Boolean.FALSE : opResult);
            }

            // Clears the flag and the text property, then clears the route cache only when a route
            // was captured.
            case 11: {
                Route route1 = (Route) captureK;
                MutableProperty cache5 = (MutableProperty) captureL;
                MutableProperty cache6 = (MutableProperty) captureM;
                cache5.setValue(Boolean.FALSE);
                cache6.setValue("");
                if (route1 != null) {
                    ((Cache) route1).clear();
                }
                return unit;
            }

            // Resumes pending bring-into-view requests from the newest end while their bounds are
            // null or fully visible, and stops at the first one still partly hidden. It then stops
            // focus tracking once the focused bounds are fully visible, and writes the newly
            // calculated offset into the captured state.
            case 12: {
                ViewportNode viewportNode = (ViewportNode) captureK;
                Continuation3 sideSheetState = (Continuation3) captureL;
                SizeConstraints sheetContent = (SizeConstraints) captureM;
                RequestQueue queue = viewportNode.requestQueue;
                while (true) {
                    Item requests = queue.items;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        VectorErrors.emptyVector("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Peeks at the last request (index size-1). A null bounds counts as satisfied,
                    // so that request is resumed and removed.
                    Bounds bounds = (Bounds) ((Subscriber) requests.content[size]).boundsProvider.invoke();
                    if (bounds == null ? false : !ViewportNode.isFullyVisible(viewportNode, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    // Removes from the end, the same element that was just peeked, so only
                    // satisfied requests leave the queue.
                    Item requests2 = queue.items;
                    ((Subscriber) requests2.removeAt(requests2.size - 1)).continuation.resumeWith(unit);
                }
                if (viewportNode.trackingFocus) {
                    Bounds focused = (Bounds) viewportNode.focusedBounds.invoke();
                    if (focused != null && ViewportNode.isFullyVisible(viewportNode, focused, 0L, 0L, 3)) {
                        viewportNode.trackingFocus = false;
                    }
                }
                sideSheetState.value = viewportNode.calculateOffset(sheetContent, 0L);
                return unit;
            }

            // Hands the chosen field back to the previous screen by storing a TaggedValue under
            // "DEX_INFO" in that entry's saved values. The selection is cleared and the stack
            // popped even when there is no previous entry or no saved values, in which case the
            // result is dropped.
            case 13: {
                Navigator navigator = (Navigator) captureK;
                DexInfoSelection selection = (DexInfoSelection) captureL;
                FieldInfo fieldInfo = (FieldInfo) captureM;
                BackStackEntry previousEntry = navigator.previousEntry();
                if (previousEntry != null) {
                    Tracker tracker = previousEntry.savedValues();
                    if (tracker != null) {
                        String className = (String) selection.className.getValue();
                        String name = fieldInfo.name;
                        String type = fieldInfo.type;
                        Boolean isStatic = fieldInfo.isStatic;
                        // TaggedValue receives isStatic before type, unlike the field order of
                        // FieldInfo.
                        tracker.put(
                                new TaggedValue(
                                        className,
                                        name,
                                        isStatic,
                                        type
                                ),
                                "DEX_INFO"
                        );
                    }
                }
                selection.clearSelection();
                navigator.popBackStack();
                return unit;
            }

            // Selecting a field also clears any selected method, so at most one of the two stays
            // set.
            case 14: {
                DexInfoSelection headerInfo2 = (DexInfoSelection) captureK;
                String className = (String) captureL;
                FieldInfo fieldInfo = (FieldInfo) captureM;
                headerInfo2.className.setValue(className);
                headerInfo2.selectedField.setValue(fieldInfo);
                headerInfo2.selectedMethod.setValue(null);
                return unit;
            }

            // Mirrors the field case: selecting a method clears the selected field.
            case 15: {
                DexInfoSelection headerInfo3 = (DexInfoSelection) captureK;
                String className = (String) captureL;
                MethodInfo methodInfo3 = (MethodInfo) captureM;
                headerInfo3.className.setValue(className);
                headerInfo3.selectedMethod.setValue(methodInfo3);
                headerInfo3.selectedField.setValue(null);
                return unit;
            }

            // Same hand-back as the field case, but builds a MethodSignature from class, name,
            // parameters and return type; the method's isStatic flag is not passed on.
            case 16: {
                Navigator navigator = (Navigator) captureK;
                DexInfoSelection selection = (DexInfoSelection) captureL;
                MethodInfo methodInfo4 = (MethodInfo) captureM;
                BackStackEntry previousEntry = navigator.previousEntry();
                if (previousEntry != null) {
                    Tracker tracker4 = previousEntry.savedValues();
                    if (tracker4 != null) {
                        String className = (String) selection.className.getValue();
                        String name = methodInfo4.name;
                        List parameters = methodInfo4.parameters;
                        String returnType = methodInfo4.returnType;
                        tracker4.put(
                                new MethodSignature(
                                        className,
                                        name,
                                        parameters,
                                        returnType
                                ),
                                "DEX_INFO"
                        );
                    }
                }
                selection.clearSelection();
                navigator.popBackStack();
                return unit;
            }

            // With a count of zero, a toast is shown instead of switching to options mode.
            case 17: {
                Context context = (Context) captureK;
                Property count = (Property) captureL;
                MutableProperty settingsMode = (MutableProperty) captureM;
                if (((Number) count.getValue()).intValue() == 0) {
                    Toast.makeText(context, 2131493297, 0).show();
                } else {
                    settingsMode.setValue(SettingsMode.Options);
                }
                return unit;
            }

            // Clears the captured flag first, then opens the system settings page for the entry's
            // package.
            case 18: {
                Context context = (Context) captureK;
                AppEntry appEntry = (AppEntry) captureL;
                BooleanStates.set((MutableProperty) captureM, false);
                ConcurrentHashMap concurrentHashMap2 = AppPackageUtils.labelCache;
                AppPackageUtils.openAppSettings(context, appEntry.getPackageName());
                return unit;
            }

            // Runs a nested compose against the given snapshot and change buffer. It temporarily
            // swaps the writer's changes, the composer's slots, group counts and provider updates,
            // and the start-pending flag.
            case 19: {
                UiComposer composer = (UiComposer) captureK;
                ChangeBuffer changes = (ChangeBuffer) captureL;
                SlotSnapshot snapshot = (SlotSnapshot) captureM;
                ChangeWriter slotWriteBuffer = composer.changeWriter;
                ChangeBuffer savedChanges = slotWriteBuffer.changes;
                try {
                    slotWriteBuffer.changes = changes;
                    SlotSnapshot savedSlots = composer.slots;
                    int[] savedGroupCounts = composer.groupCounts;
                    ProviderMap savedProviderUpdates = composer.providerUpdates;
                    // Group counts and provider updates are nulled for the nested pass, and the
                    // saved values are put back in the finally below, even if compose throws.
                    composer.groupCounts = null;
                    composer.providerUpdates = null;
                    try {
                        composer.slots = snapshot;
                        boolean z2 = slotWriteBuffer.startPending;
                        try {
                            // startPending is forced to false only for the nested pass. Each
                            // finally restores its own saved state in reverse order of saving, so
                            // the outer composition resumes with its own state.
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

            // Clears the data and the flag, then calls compareAndSet(null, TRUE) on the holder's
            // refresh flow.
            case 20: {
                AppConfigHolder appConfigHolder = (AppConfigHolder) captureK;
                MutableProperty dataState = (MutableProperty) captureL;
                MutableProperty someState = (MutableProperty) captureM;
                dataState.setValue(null);
                someState.setValue(Boolean.FALSE);
                FlagFlow refreshFlow = appConfigHolder.refreshFlow;
                Boolean value = Boolean.TRUE;
                refreshFlow.compareAndSet(null, value);
                return unit;
            }

            // Only when the captured flag is false does it clear editingItem and editingConfig and
            // navigate to "edit_config".
            case 21: {
                ItemListState itemListState2 = (ItemListState) captureK;
                Navigator navigator = (Navigator) captureL;
                if (!(Boolean) ((MutableProperty) captureM).getValue()) {
                    itemListState2.editingItem = null;
                    itemListState2.editingConfig = null;
                    navigator.navigate("edit_config", new ConfigActionFunction(
                            23
                    ));
                }
                return unit;
            }

            // Unregisters the network callback only when it was recorded as registered.
            // ConnectivityManager throws IllegalArgumentException for a callback it does not know.
            case 22: {
                MutableBoolean isRegistered = (MutableBoolean) captureK;
                ConnectivityManager manager = (ConnectivityManager) captureL;
                CancelCallback callback = (CancelCallback) captureM;
                if (isRegistered.value) {
                    Comparators.getInstance();
                    int level = LogLevels.current;
                    manager.unregisterNetworkCallback(callback);
                }
                return unit;
            }

            // Reads both property values and invokes the action for its integer, bundling all
            // three into a new ActionTriple on every call.
            case 23: {
                Property dialogState = (MutableProperty) captureK;
                Property brazilianLicenseState = (MutableProperty) captureL;
                Action indonesianLicenseState = (Action) captureM;
                ConfigAction configAction = (ConfigAction) dialogState.getValue();
                Action1 action1 = (Action1) brazilianLicenseState.getValue();
                int intValue = ((Number) indonesianLicenseState.invoke()).intValue();
                return new ActionTriple(configAction, action1, intValue);
            }

            // Builds a load task whose key combines the current size state and the lazily produced
            // request, so a change in either gives a different key.
            case 24: {
                LazyValue lazyValue = (LazyValue) captureK;
                LoaderHost loaderHost = (LoaderHost) captureL;
                LoadListener listener = (LoadListener) captureM;
                LoadRequest request = (LoadRequest) lazyValue.getValue();
                RequestKey key = new RequestKey((SizeSpec) loaderHost.options.sizeState.getValue(), request);
                return new LoadTask(loaderHost, request, listener, key);
            }

            // Stores the two captured animation specs as the wrapper's show and hide specs.
            case 25: {
                Wrapper wrapper12 = (Wrapper) captureK;
                AnimSpec showSpec = (AnimSpec) captureL;
                AnimSpec highlightSpec = (AnimSpec) captureM;
                wrapper12.showSpec = showSpec;
                wrapper12.hideSpec = highlightSpec;
                return unit;
            }

            // Launches the sheet task only when confirmStateChange accepts Expanded, and returns
            // TRUE in both cases.
            case 26: {
                Wrapper wrapper22 = (Wrapper) captureK;
                TaskScope scope = (TaskScope) captureL;
                Wrapper wrapper = (Wrapper) captureM;
                if ((Boolean) wrapper22.confirmStateChange.invoke(SheetPosition.Expanded)) {
                    ComposeHelpersKt.createLauncherDefaults(scope, null, 0, new SheetTask(wrapper, null, 6), 3);
                }
                return Boolean.TRUE;
            }

            // The toggle is set before the stored action is invoked. While busy, any later call
            // sees TRUE and skips the action, so it runs at most once until the toggle is reset.
            case 27: {
                AdjustSlider progressController = (AdjustSlider) captureK;
                MutableProperty toggleState = (MutableProperty) captureL;
                Property toggleState7 = (MutableProperty) captureM;
                if (progressController.isBusy() && !(Boolean) toggleState.getValue()) {
                    toggleState.setValue(Boolean.TRUE);
                    ((Action) toggleState7.getValue()).invoke();
                }
                return unit;
            }

            // Advances the builder to the segment's end, collects spans from the current position,
            // and appends the source's spans that follow the last collected end.
            case 28: {
                Segment segment = (Segment) captureK;
                SpanBuilder builder = (SpanBuilder) captureL;
                SpanSource source = (SpanSource) captureM;
                if (segment != null) {
                    // advance takes a delta, so the measured position minus the current position
                    // moves the builder exactly to the segment's end.
                    builder.advance(builder.measure(segment) - builder.position);
                }
                List spans = SpanCollector.collect(builder, null, builder.position, null);
                SpanRange lastRange = (SpanRange) ListUtils.lastOrNull(spans);
                Integer end;
                if (lastRange != null) {
                    end = lastRange.end;
                } else {
                    end = null;
                }
                List following = source.spansFrom(end);
                // When a collected end exists and spans follow, the first following span is
                // rebuilt from its start, null and that end, and the rest are kept. With nothing
                // collected, end is null and the following spans are appended unchanged.
                if (end != null && !following.isEmpty()) {
                    SpanRange firstRange = (SpanRange) ListUtils.first(following);
                    List rest = ListUtils.drop(following, 1);
                    int start = firstRange.start;
                    following = ListUtils.plus(Collections.singletonList(new SpanRange(start, null, end)), rest);
                }
                ArrayList combined = ListUtils.plus(spans, following);
                boolean e0 = source.isComplete();
                return new SpanResult(e0, combined);
            }

            // Any unlisted state runs K when the boolean in M is true, and L otherwise.
            default: {
                Action action32 = (Action) captureK;
                Action action4 = (Action) captureL;
                if ((Boolean) ((MutableProperty) captureM).getValue()) {
                    action32.invoke();
                } else {
                    action4.invoke();
                }
                return unit;
            }

        }
    }

    /**
     * Positional constructor storing its first three arguments in K, L and M, in that order.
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
     * Same as the four-argument form; the fourth argument is not stored.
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
