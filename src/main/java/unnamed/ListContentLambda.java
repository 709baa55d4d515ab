/*
 * Composable content with two modes, chosen by which constructor built it. Mode 0 receives the
 * inset padding as its first argument and wraps everything in a pull-to-refresh container offset
 * by the top inset. Inside it, it composes a fresh mode-1 instance, handing over the padding and
 * its stored inner refreshing flag. Mode 1 ignores its first argument and uses the padding it was
 * built with. For an empty list it shows an error or no-episodes message; otherwise it shows a
 * pointer-aware box holding a lazy column whose items come from a remembered ListItemsLambda.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class ListContentLambda implements TriFunction {
    /**
     * 0 when built by the second constructor, 1 when built by the first; invoke branches on it.
     */
    public final int variant;
    public final List items;
    public final ContentSlot indexState;
    public final ContentSlot queryState;
    /**
     * Holds the InsetPadding in mode 1 and the inner refreshing flag in mode 0.
     */
    public final Object payload;
    public final ListScrollState listState;
    public final boolean enabled;
    public final ContentSlot firstSlot;
    public final ContentSlot secondSlot;
    public final ListMode mode;
    /**
     * In mode 0 this drives the refresh container. In mode 1 it is the inner flag handed down from
     * the parent's payload and forwarded to the list items.
     */
    public final FlagReader refreshing;
    public final SessionContext session;
    public final ErrorSink errorSink;
    public final ContentSlot extraSlot;
    public final TaskScope scope;
    public final Resources resources;
    public final String firstText;
    public final String secondText;
    public final LoadCoordinator loadCoordinator;

    /**
     * Builds mode 1. The padding is fixed here because this mode never reads invoke's first
     * argument.
     */
    public ListContentLambda(List items, ContentSlot indexState, ContentSlot queryState, InsetPadding padding, ListScrollState listState, boolean enabled, ContentSlot firstSlot, ContentSlot secondSlot, ListMode mode, FlagReader refreshing, SessionContext session, ErrorSink errorSink, ContentSlot extraSlot, TaskScope scope, Resources resources, String firstText, String secondText, LoadCoordinator loadCoordinator) {
       this.variant = 1;
       this.items = items;
       this.indexState = indexState;
       this.queryState = queryState;
       this.payload = padding;
       this.listState = listState;
       this.enabled = enabled;
       this.firstSlot = firstSlot;
       this.secondSlot = secondSlot;
       this.mode = mode;
       this.refreshing = refreshing;
       this.session = session;
       this.errorSink = errorSink;
       this.extraSlot = extraSlot;
       this.scope = scope;
       this.resources = resources;
       this.firstText = firstText;
       this.secondText = secondText;
       this.loadCoordinator = loadCoordinator;
    }

    /**
     * Builds mode 0. innerRefreshing is parked in payload and becomes the refreshing field of the
     * mode-1 child created in invoke.
     */
    public ListContentLambda(SessionContext session, ContentSlot refreshing, List items, ContentSlot indexState, ContentSlot queryState, ListScrollState listState, boolean enabled, ContentSlot firstSlot, ContentSlot secondSlot, ListMode mode, ContentSlot innerRefreshing, ErrorSink errorSink, ContentSlot extraSlot, TaskScope scope, Resources resources, String firstText, String secondText, LoadCoordinator loadCoordinator) {
       this.variant = 0;
       this.session = session;
       this.refreshing = refreshing;
       this.items = items;
       this.indexState = indexState;
       this.queryState = queryState;
       this.listState = listState;
       this.enabled = enabled;
       this.firstSlot = firstSlot;
       this.secondSlot = secondSlot;
       this.mode = mode;
       this.payload = innerRefreshing;
       this.errorSink = errorSink;
       this.extraSlot = extraSlot;
       this.scope = scope;
       this.resources = resources;
       this.firstText = firstText;
       this.secondText = secondText;
       this.loadCoordinator = loadCoordinator;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
       int variant = this.variant;
       Unit unit = Unit.INSTANCE;
       EmptyMarker empty = ComposerCompanion.empty;
       Object payload = this.payload;
       if (variant != 0) {
          InsetPadding padding = (InsetPadding) payload;
          Composer composer = (Composer) second;
          int intValue = (Integer) third;
          // shouldExecute decides from the flag int whether to compose this body. When it says no,
          // the whole group is skipped.
          if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
             List items = this.items;
             // Empty list: a blank query shows the error_list message with the try_again string,
             // and a non-blank query shows the no_episodes text.
             if (items.isEmpty()) {
                composer.startReplaceGroup(1079599473);
                if (StringOps.isBlank((String) this.queryState.getValue())) {
                   composer.startReplaceGroup(1079634596);
                   EmptyStateView.show(Strings.get(R.string.error_list, composer), Strings.get(R.string.try_again, composer), composer, 0);
                   composer.endGroup(false);
                } else {
                   composer.startReplaceGroup(1079933467);
                   MessageText.show(Strings.get(R.string.no_episodes, composer), Colors.fillMaxSize, null, 0.0f, null, composer, 0, 28);
                   composer.endGroup(false);
                }
                // Closes the outer replace group only after whichever inner group was opened has
                // ended.
                composer.endGroup(false);
             } else {
                composer.startReplaceGroup(1080311450);
                FillModifier fill = Colors.fillMaxSize;
                ContentSlot indexState = this.indexState;
                Integer value = (Integer) indexState.getValue();
                boolean changed = composer.changed(indexState);
                Object remembered = composer.rememberedValue();
                // The pointer handler is rebuilt only when the indexState instance changes or
                // nothing is remembered yet. Otherwise the remembered one is reused across
                // recompositions.
                if (changed || remembered == empty) {
                   remembered = new PointerLambda(indexState, 1);
                   composer.updateRememberedValue(remembered);
                }
                // The pointer input is keyed with the current index value as well as the
                // remembered handler.
                Modifier2 modifier = PointerInputs.pointerInput(fill, value, (PointerInputEventHandler) remembered);
                IntrinsicMeasurePolicy0 measurePolicy = BoxLayouts.measurePolicy(Dimens.topStart, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier2 materialized = FlowUtil.materialize(composer, modifier);
                ComposeUpdaters.updaterNodes.getClass();
                NodeFactory factory = SemanticsKeys.constructor;
                // Opens a reusable layout node: it is created fresh while inserting, otherwise the
                // existing one is reused. The setters below then apply measure policy, local map,
                // key hash and modifier, and endGroup(true) further down closes the node.
                composer.startReusableNode();
                if (composer.inserting) {
                   composer.createNode(factory);
                } else {
                   composer.useNode();
                }
                SemanticsUtil.set(SemanticsKeys.setMeasurePolicy, composer, measurePolicy);
                SemanticsUtil.set(SemanticsKeys.setLocalMap, composer, localMap);
                SemanticsUtil.set(SemanticsKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                SemanticsUtil.init(SemanticsKeys.initKeyHash, composer);
                SemanticsUtil.set(SemanticsKeys.setModifier, composer, materialized);
                // Bottom content padding is the bottom inset plus 96, so an inset of 24 yields
                // 120.
                ModifierChain contentPadding = Background.paddingValues(0.0f, padding.bottom() + 96.0f, 7);
                Spacing spacing = new Spacing(8.0f, true, new Logger(2));
                boolean enabled = this.enabled;
                ContentSlot firstSlot = this.firstSlot;
                ContentSlot secondSlot = this.secondSlot;
                ListMode mode = this.mode;
                FlagReader refreshing = this.refreshing;
                SessionContext session = this.session;
                ErrorSink errorSink = this.errorSink;
                ContentSlot extraSlot = this.extraSlot;
                TaskScope scope = this.scope;
                Resources resources = this.resources;
                String firstText = this.firstText;
                String secondText = this.secondText;
                // The non-short-circuit | keeps every changed check running on each pass, whatever
                // earlier ones returned. loadCoordinator is not among them, so a new coordinator
                // alone does not rebuild the items lambda.
                boolean anyChanged = composer.changedBoolean(enabled) | composer.changed(firstSlot) | composer.changed(secondSlot) | composer.changedInstance(items) | composer.changedInt(mode.ordinal()) | composer.changed(refreshing) | composer.changed(indexState) | composer.changedInstance(session) | composer.changedInstance(errorSink) | composer.changed(extraSlot) | composer.changedInstance(scope) | composer.changedInstance(resources) | composer.changed(firstText) | composer.changed(secondText);
                Object rememberedContent = composer.rememberedValue();
                // The items lambda is rebuilt only when some checked input changed or nothing is
                // remembered yet.
                if (anyChanged || rememberedContent == empty) {
                   ListItemsLambda itemsLambda = new ListItemsLambda(enabled, items, firstSlot, secondSlot, mode, indexState, session, errorSink, extraSlot, scope, resources, firstText, secondText, refreshing, this.loadCoordinator);
                   composer.updateRememberedValue(itemsLambda);
                   rememberedContent = itemsLambda;
                }
                Objects2.lazyColumn(24582, 488, null, null, spacing, null, (Function1) rememberedContent, composer, this.listState, fill, contentPadding, false);
                // true ends the layout node group opened by startReusableNode; the next call
                // closes the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
             }
          } else {
             composer.skipToGroupEnd();
          }
          return unit;
       }
       FlagReader innerRefreshing = (FlagReader) payload;
       InsetPadding padding2 = (InsetPadding) first;
       Composer composer2 = (Composer) second;
       int intValue2 = (Integer) third;
       // When the caller left those flag bits clear, this composable checks the padding itself and
       // folds the result into the flags.
       if ((intValue2 & 6) == 0) {
          intValue2 |= composer2.changed(padding2) ? 4 : 2;
       }
       if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
          // The container's refreshing indicator follows the outer refreshing state, not the inner
          // flag.
          boolean booleanValue = (Boolean) this.refreshing.getValue();
          SessionContext session = this.session;
          boolean changed = composer2.changedInstance(session);
          Object remembered = composer2.rememberedValue();
          // The refresh action is remembered per session instance and rebuilt only when the
          // session changes.
          if (changed || remembered == empty) {
             remembered = new SessionLambda(session, 1);
             composer2.updateRememberedValue(remembered);
          }
          Action onRefresh = (Action) remembered;
          // Only the top inset is applied here. The bottom inset travels into the child via
          // padding2 and ends up in its list content padding.
          float top = padding2.top();
          RefreshContainer.render(booleanValue, onRefresh, Background.padding(Padding2.base, 0.0f, top, 0.0f, 0.0f, 13).then(Colors.fillMaxSize), null, null, null,
                ComposeUtils2.composableLambda(-219390443,
                new ListContentLambda(this.items, this.indexState, this.queryState, padding2, this.listState, this.enabled, this.firstSlot, this.secondSlot, this.mode, innerRefreshing, session, this.errorSink, this.extraSlot,
                this.scope, this.resources, this.firstText, this.secondText, this.loadCoordinator), composer2), composer2, 1572864);
       } else {
          composer2.skipToGroupEnd();
       }
       return unit;
    }
}
