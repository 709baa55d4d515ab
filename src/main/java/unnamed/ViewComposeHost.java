/*
 * Bridges an Android View and a composition: it holds context-bound helpers, provides them as
 * composition locals around the hosted content, and keeps them in step with the view's window and
 * configuration. A host built with a parent host reuses that host's helpers where the contexts
 * match, and some helpers regardless of context. Attach and detach calls are counted, so the
 * configuration and window-focus listener is registered on the first attach and removed when the
 * count returns to zero. configurationChanged diffs against a private Configuration copy, evicts
 * stale cached resources, and updates the configuration, insets and focus states.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ViewComposeHost {
   /**
    * Number of unmatched onAttachedToWindow calls; onDetachedFromWindow keeps it at zero or above.
    */
   public int attachCount;
   public final View view;
   public final TagState ownerScope;
   public final WindowInfo windowInfo;
   public final SavedStateRegistryHolder savedStateRegistry;
   public final ViewTreeOwner viewTreeOwner;
   public final WeakResourceCache weakResourceCache;
   public final PendingInvalidations pendingInvalidations;
   /**
    * Private copy of the resource configuration, updated in place by configurationChanged to
    * compute which fields differ.
    */
   public final Configuration configuration;
   /**
    * State holding a separate copy of the configuration, replaced with a fresh copy on every real
    * change so readers see a new value.
    */
   public final ContentSlot configState;
   public final ResourceLoader resourceLoader;
   public final ImageLoader imageLoader;
   public final ThemeResolver themeResolver;
   public final ThemeHolder themeHolder;
   public final LayoutDirectionHolder layoutDirection;
   public final ContentSlot insetsState;
   public final AccessibilityBridgeHolder accessibilityBridge;
   public final ViewConfigHolder viewConfig;
   public final Scope2 scrollState;
   public final FocusState focusState;
   public final HapticFeedback hapticFeedback;
   public final FocusAction focusCallback;
   public final ConfigurationListener componentCallbacks;

   public ViewComposeHost(ViewComposeHost themeHost, View view, TagState ownerScope, WindowInfo windowInfo, SavedStateRegistryHolder savedStateRegistry, ViewTreeOwner viewTreeOwner) {
      // Context-bound helpers are shared with the parent host only when both views use the same context.
      boolean isSameContext = Objects2.equal(themeHost != null ? themeHost.view.getContext() : null, view.getContext());
      this.view = view;
      this.ownerScope = ownerScope;
      this.windowInfo = windowInfo;
      this.savedStateRegistry = savedStateRegistry;
      this.viewTreeOwner = viewTreeOwner;
      this.weakResourceCache = isSameContext ? themeHost.weakResourceCache : new WeakResourceCache();
      // Pending invalidations, scroll state and haptic feedback are shared whenever a parent host
      // exists, even across contexts.
      this.pendingInvalidations = themeHost != null ? themeHost.pendingInvalidations : new PendingInvalidations();
      this.configuration = isSameContext ? themeHost.configuration : new Configuration(view.getContext().getResources().getConfiguration());
      // Seeded with a copy, so later in-place updates to configuration do not alter the state's
      // value.
      this.configState = isSameContext ? themeHost.configState : CompositionKeyHelper.mutableStateOf(new Configuration(this.configuration));
      this.resourceLoader = isSameContext ? themeHost.resourceLoader : new ResourceLoader(view.getContext());
      this.imageLoader = isSameContext ? themeHost.imageLoader : new ImageLoader(view.getContext());
      this.themeResolver = isSameContext ? themeHost.themeResolver : new ThemeResolver(view.getContext());
      this.themeHolder = isSameContext ? themeHost.themeHolder : new ThemeHolder(this.themeResolver);
      this.layoutDirection = isSameContext ? themeHost.layoutDirection : new Comparators(28);
      this.insetsState = isSameContext ? themeHost.insetsState : new MutableState2(TextRenderer.resolveTheme(view.getContext()), StateMerger.DEFAULT_MERGER);
      // The accessibility bridge is reused only when both hosts wrap the very same view.
      this.accessibilityBridge = view == (themeHost != null ? themeHost.view : null) ? themeHost.accessibilityBridge : new AccessibilityBridge(view);
      this.viewConfig = isSameContext ? themeHost.viewConfig : new ViewConfigHolder(ViewConfiguration.get(view.getContext()));
      this.scrollState = themeHost != null ? themeHost.scrollState : new Scope2();
      // Focus state and both callback objects are always per-host, since attach and detach
      // register and clear them for this view.
      this.focusState = new FocusState();
      this.hapticFeedback = themeHost != null ? themeHost.hapticFeedback : new HapticFeedback();
      this.focusCallback = new FocusAction(4, this);
      this.componentCallbacks = new ConfigurationListener(this);
   }

   public final void SaveStateContent(ComposeView composeView, Shape content, Composer composer, int changed) {
      composer.startRestartGroup(123858079);
      // Each argument contributes one bit pair: 4 or 2 for composeView, 32 or 16 for content, and
      // 256 or 128 for this host, the higher value meaning changed.
      int dirty = (composer.changedInstance(composeView) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
      // With nothing changed and changed = 0, dirty is 2 | 16 | 128 = 146, which matches 146 under
      // the 0x93 mask, so the body may skip. A changed composeView gives 148, masked to 144, which
      // forces execution.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Object tag = composeView.getTag(2131165261);
         Map restored = null;
         Set inspectionTables;
         // A tagged Set is accepted only if it is mutable, meaning not a read-only Kotlin set,
         // because composition data is added to it below.
         if (tag instanceof Set && (!(tag instanceof KMappedMarker) || tag instanceof KMutableSet)) {
            inspectionTables = (Set) tag;
         } else {
            inspectionTables = null;
         }

         // Falls back to the same tag on the parent view when the view itself has none.
         if (inspectionTables == null) {
            ViewParent viewParent = composeView.getParent();
            View parentView;
            if (viewParent instanceof View) {
               parentView = (View) viewParent;
            } else {
               parentView = null;
            }

            Object parentTag;
            if (parentView != null) {
               parentTag = parentView.getTag(2131165261);
            } else {
               parentTag = null;
            }

            if (parentTag instanceof Set && (!(parentTag instanceof KMappedMarker) || parentTag instanceof KMutableSet)) {
               inspectionTables = (Set) parentTag;
            } else {
               inspectionTables = null;
            }
         }

         if (inspectionTables != null) {
            // Registers the composition data and turns on source information and parameter
            // collection, so the table set can inspect this composition. The writer is pointed at
            // the table's source and caller maps so that new groups record into them.
            inspectionTables.add(composer.getCompositionData());
            composer.collectParameterInfo = true;
            composer.sourceMarkersEnabled = true;
            composer.slotTable.enableSourceInformation();
            composer.insertTable.enableSourceInformation();
            TableWriter writer = composer.writer;
            GroupTable table = writer.table;
            writer.sourceMap = table.sourceMap;
            writer.callerMap = table.callerMap;
         }

         Object remembered = composer.rememberedValue();
         SavedStateRegistryHolder savedStateRegistry = this.savedStateRegistry;
         EmptyValue empty = ComposeEmpty.INSTANCE;
         // The saveable holder is built only on the first pass, then reused from the remembered
         // slot.
         if (remembered == empty) {
            // The parent must be a View. Its string id tag, or else its numeric id, forms the
            // registry key; for example, no tag and id 42 gives "SaveableStateRegistry:42".
            View parent = (View) composeView.getParent();
            Object idTag = parent.getTag(2131165239);
            String tagId;
            if (idTag instanceof String) {
               tagId = (String) idTag;
            } else {
               tagId = null;
            }

            String key = TextUtils2.concatTwo("SaveableStateRegistry:", tagId == null ? String.valueOf(parent.getId()) : tagId);
            SaveRegistry registry = savedStateRegistry.getSavedStateRegistry();
            Bundle bundle = registry.restoreBundle(key);
            // A restored bundle is turned into a map from each key to its parcelable list; with no
            // bundle, restored stays null.
            if (bundle != null) {
               restored = new LinkedHashMap<>();
               for (String bundleKey : bundle.keySet()) {
                  restored.put(bundleKey, bundle.getParcelableArrayList(bundleKey));
               }
            }

            ProvidableLocal saveableLocal = SaveableHolderSource.LOCAL;
            SaveableRegistry saveableRegistry = new SaveableRegistry(restored, SemanticsAction.ANY);
            boolean registerSucceeded;
            // A provider is registered only if none exists for the key. A rejected registration is
            // caught and recorded as not registered, and SaveState keeps this flag with the
            // registry and key.
            if (registry.getProvider(key) == null) {
               try {
                  registry.registerProvider(key, new SaveProvider(1, saveableRegistry));
                  registerSucceeded = true;
               } catch (IllegalArgumentException e) {
                  registerSucceeded = false;
               }
            } else {
               registerSucceeded = false;
            }

            SaveHolder holder = new SaveHolder(saveableRegistry, new SaveState(registerSucceeded, registry, key));
            composer.updateRememberedValue(holder);
            remembered = holder;
         }

         SaveHolder saveableStateHolder = (SaveHolder) remembered;
         boolean holderChanged = composer.changedInstance(saveableStateHolder);
         Object rememberedEffect = composer.rememberedValue();
         // The effect callback is rebuilt when the holder instance changes, or on the first pass.
         if (holderChanged || rememberedEffect == empty) {
            rememberedEffect = new DispatchLambda(11, saveableStateHolder);
            composer.updateRememberedValue(rememberedEffect);
         }

         Function1 effect = (Function1) rememberedEffect;
         ImageSource.ignore(Unit.INSTANCE, effect, composer);
         ProvidableLocal scrollCaptureLocal = PlatformLocals.SCROLL_CAPTURE_IN_PROGRESS;
         // Non-short-circuit | combines the local's flag with the view's own scroll-capture flag.
         boolean scrollCaptureInProgress = (Boolean) composer.consume(scrollCaptureLocal) | composeView.getScrollCaptureInProgress$ui();
         boolean viewChanged = composer.changed(composeView.getView());
         Object rememberedReader = composer.rememberedValue();
         // A new FlagReader is remembered whenever the view object changes.
         if (viewChanged || rememberedReader == empty) {
            rememberedReader = new FlagReader(composeView.getView());
            composer.updateRememberedValue(rememberedReader);
         }

         // Twelve locals are provided together, and the content runs inside them through a
         // remembered ComposableBody holding the view, this host and content.
         ProvidedValue[] values = new ProvidedValue[12];
         FlagReader flagReader = (FlagReader) rememberedReader;
         values[0] = WindowInfoLocal.LOCAL.provides(this.windowInfo);
         values[1] = SavedStateRegistryOwnerLocal.LOCAL.provides(savedStateRegistry);
         values[2] = CompositionLocals.RESOURCE_CACHE.provides(this.weakResourceCache);
         values[3] = CompositionLocals.INVALIDATIONS.provides(this.pendingInvalidations);
         values[4] = CompositionLocals.CONTEXT.provides(composeView.getContext());
         // Null when neither the view nor its parent carries a usable table set.
         values[5] = InspectionTablesLocal.LOCAL.provides(inspectionTables);
         values[6] = CompositionLocals.CONFIGURATION.provides(composeView.getConfiguration());
         values[7] = SaveableHolderSource.LOCAL.provides(saveableStateHolder);
         values[8] = CompositionLocals.VIEW.provides(composeView.getView());
         values[9] = scrollCaptureLocal.provides(scrollCaptureInProgress);
         values[10] = PlatformLocals.VIEW_CONFIGURATION.provides(composeView.getViewConfiguration());
         values[11] = FlagReaderLocal.LOCAL.provides(flagReader);
         CompositionLocalProviders.provide(values, ComposeUtils2.rememberComposableLambda(1317454175, new ComposableBody(composeView, this, content), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Lets the composer rerun this method with the same arguments when the scope is
         // invalidated.
         scope.updateBlock = new ComposableBody(this, composeView, content, changed);
      }
   }

   public final void onDetachedFromWindow() {
      // Decrements, then clamps at zero so an unmatched detach cannot leave a negative count. For
      // example, going from 2 to 1 leaves the listeners in place, and only reaching 0 removes
      // them.
      int count = this.attachCount - 1;
      this.attachCount = count;
      if (count < 0) {
         count = 0;
         this.attachCount = 0;
      }

      if (count == 0) {
         View view = this.view;
         Context context = view.getContext();
         ConfigurationListener callbacks = this.componentCallbacks;
         context.unregisterComponentCallbacks(callbacks);
         FocusState focusState = this.focusState;
         // The focus action is cleared only when no focus value state exists, mirroring how attach
         // installs it.
         if (focusState.focusValue == null) {
            focusState.focusAction = null;
         }

         view.getViewTreeObserver().removeOnWindowFocusChangeListener(callbacks);
      }
   }

   public final void onAttachedToWindow() {
      // Only the first attach registers; for example, a second attach raises the count to 2 and
      // does nothing else.
      if (++this.attachCount == 1) {
         View view = this.view;
         Context context = view.getContext();
         ConfigurationListener callbacks = this.componentCallbacks;
         context.registerComponentCallbacks(callbacks);
         // Applies the current configuration at once, catching any change made while detached.
         this.configurationChanged(view.getResources().getConfiguration());
         boolean hasWindowFocus = view.hasWindowFocus();
         FocusState focusState = this.focusState;
         focusState.hasFocus.setValue(hasWindowFocus);
         MutableState2 focusValue = focusState.focusValue;
         FocusAction focusCallback = this.focusCallback;
         // Without a focus value state, the callback is stored as the focus action; with one, the
         // callback's result is written into it immediately.
         if (focusValue == null) {
            focusState.focusAction = focusCallback;
         }

         if (focusValue != null) {
            focusValue.setValue(focusCallback.invoke());
         }

         view.getViewTreeObserver().addOnWindowFocusChangeListener(callbacks);
      }
   }

   public final void configurationChanged(Configuration newConfig) {
      // updateFrom returns a bitmask of changed fields, and zero means there is nothing to do.
      int changed = this.configuration.updateFrom(newConfig);
      if (changed != 0) {
         Iterator iterator = this.weakResourceCache.cache.entrySet().iterator();

         while(iterator.hasNext()) {
            WeakResourceRef ref = (WeakResourceRef) ((WeakReference) ((Map.Entry) iterator.next()).getValue()).get();
            // Entries are kept only while their referent is alive and does not need new resources
            // for these changes; cleared or stale entries are removed through the iterator.
            if (ref != null && !Configuration.needNewResources(changed, ref.configChanges)) {
               continue;
            }

            iterator.remove();
         }

         this.configState.setValue(new Configuration(newConfig));
         PendingInvalidations pendingInvalidations = this.pendingInvalidations;
         // The flush runs while holding the pendingInvalidations monitor, since that object may be
         // shared with other hosts.
         synchronized (pendingInvalidations) {
            pendingInvalidations.invalidations.flush();
         }

         // Insets state is re-resolved only when bit 0x10000000 changed, and the focus value only
         // for bits in 0xafff1d80. A change of 0x10000000 alone updates insets but not focus,
         // because that bit lies outside the second mask.
         if ((0x10000000 & changed) != 0) {
            this.insetsState.setValue(TextRenderer.resolveTheme(this.view.getContext()));
         }

         if ((0xafff1d80 & changed) != 0) {
            MutableState2 focusValue = this.focusState.focusValue;
            if (focusValue != null) {
               focusValue.setValue(this.focusCallback.invoke());
            }
         }
      }
   }
}
