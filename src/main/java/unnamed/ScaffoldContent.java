/*
 * Draws a two-level composable screen: any kind other than 0 emits a Scaffold whose content is a
 * fresh ScaffoldContent of kind 0 carrying the same captured values. Kind 0 builds a padded column
 * holding a single row, and the row holds a Surface and a Card. Each of the two gets a click
 * action that is remembered in the composer and rebuilt only when its inputs change. Enabling both
 * depends on the darkMode flag and on whether a set is empty. The two nodes opened in kind 0 must
 * each be closed by a matching end call.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ScaffoldContent implements BinaryFunction {
   /**
    * Picks the branch in invoke: 0 draws the inner column, any other value draws the outer
    * Scaffold.
    */
   public final int kind;
   public final LinkedHashSet selection;
   public final ObservableState expandedState;
   public final boolean showDividers;
   public final LaunchScope drawerState;
   public final ShareHelper menuState;
   public final List options;
   public final Context context;
   public final String title;
   public final String subtitle;
   public final ObservableState darkMode;
   public final boolean dismissible;
   public final ObservableState scrollState;

   public ScaffoldContent(LinkedHashSet selection, ObservableState expandedState, boolean showDividers, LaunchScope drawerState, ShareHelper menuState, List options, Context context, String title, String subtitle, ObservableState darkMode, boolean dismissible, ObservableState scrollState, int kind) {
      this.kind = kind;
      this.selection = selection;
      this.expandedState = expandedState;
      this.showDividers = showDividers;
      this.drawerState = drawerState;
      this.menuState = menuState;
      this.options = options;
      this.context = context;
      this.title = title;
      this.subtitle = subtitle;
      this.darkMode = darkMode;
      this.dismissible = dismissible;
      this.scrollState = scrollState;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0: {
            UiComposer composer = (UiComposer) receiver;
            int changed = (Integer) argument;
            // The second argument is false only when the low two bits of changed equal 2, as for
            // changed 2 or 6; in every other case it is true.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IntNodeElement fill = SizeModifiers.FILL;
               // Full-width column with a ripple highlight, padded 16 horizontally and 12
               // vertically.
               Modifier2 columnModifier = Background.padding(HighlightModifiers.withRippleHighlight(fill), 16.0F, 12.0F);
               ColumnMeasure columnPolicy = ColumnMeasureFactory.create(ArrangementSpecs.CENTER, Dimens.START, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocals columnLocals = composer.currentLocals();
               Modifier2 columnMaterialized = FlowUtil.compose(composer, columnModifier);
               SemanticsKey nodeFactory = SemanticsKeys.nodeFactory;
               // Opens the column node; a new node is created while inserting, and the existing
               // one is reused otherwise.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // Writes the measure policy, the composition locals, the key hash, the action and
               // the materialized modifier onto the column node.
               SemanticsProperty layoutSetter = SemanticsKeys.layoutSetter;
               SemanticsUtil.set(layoutSetter, composer, columnPolicy);
               SemanticsProperty densitySetter = SemanticsKeys.densitySetter;
               SemanticsUtil.set(densitySetter, composer, columnLocals);
               Integer columnHash = columnKeyHash;
               SemanticsProperty sizeSetter = SemanticsKeys.sizeSetter;
               SemanticsUtil.set(sizeSetter, composer, columnHash);
               SemanticsAction actionSetter = SemanticsKeys.actionSetter;
               SemanticsUtil.apply(actionSetter, composer);
               SemanticsProperty positionSetter = SemanticsKeys.positionSetter;
               SemanticsUtil.set(positionSetter, composer, columnMaterialized);
               // The row spaces its children 8 apart and aligns them to the top.
               RowMeasure rowPolicy = RowMeasureFactory.create(new RoundedShape(8.0F, true, new SpacingAlignment(2)), Dimens.TOP, composer, 6);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocals rowLocals = composer.currentLocals();
               Modifier2 rowMaterialized = FlowUtil.compose(composer, fill);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               SemanticsUtil.set(layoutSetter, composer, rowPolicy);
               SemanticsUtil.set(densitySetter, composer, rowLocals);
               // Does in one call the two steps done separately for the column: setting the key
               // hash and applying the action.
               TextUtils2.bindAndRegister(rowKeyHash, composer, sizeSetter, composer, actionSetter);
               SemanticsUtil.set(positionSetter, composer, rowMaterialized);
               ObservableState darkMode = this.darkMode;
               boolean darkModeOn = (Boolean) darkMode.getValue();
               LinkedHashSet selection = this.selection;
               // The Surface is enabled only when dark mode is off and the selection holds at
               // least one item.
               boolean surfaceEnabled = !darkModeOn && !selection.isEmpty();
               Modifier2 surfaceModifier = SizeModifiers.defaultMinSize(SizeModifiers.widthIn(DimensionValues.BASE, 112.0F, 160.0F), 48.0F, 0.0F, 2);
               ObservableState expandedState = this.expandedState;
               boolean showDividers = this.showDividers;
               // Uses non-short-circuit | so that every changed check runs on every pass, even
               // once one has already returned true.
               boolean invalid = composer.changed(expandedState) | composer.changedFlag(showDividers) | composer.changedInstance(selection);
               Object onClick = composer.rememberedValue();
               CompositeHelper empty = ConstantHolder.EMPTY_SENTINEL;
               // The click action is rebuilt when an input has changed or when the slot still
               // holds EMPTY_SENTINEL; otherwise the remembered instance is reused.
               if (invalid || onClick == empty) {
                  onClick = new Host(expandedState, showDividers, selection);
                  composer.updateRememberedValue(onClick);
               }

               // The Surface content is a remembered lambda keyed 585035685 that receives the
               // dismissible and showDividers values.
               StateFlowFactory.Surface((Action) onClick, surfaceModifier, surfaceEnabled, null, null, null, null, ComposeUtils2.rememberComposableLambda(585035685, new ContentLambdaBlock(this.dismissible, showDividers), composer), composer, 805306416, 504);
               boolean cardEnabled = false;
               // Unlike the Surface, the Card checks the set held in expandedState rather than the
               // selection; dark mode must still be off.
               if (!(Boolean) darkMode.getValue() && !((Collection) (Set) expandedState.getValue()).isEmpty()) {
                  cardEnabled = true;
               }

               // Weight 1 lets the Card take the row width that the Surface leaves over, with a
               // minimum height of 48.
               Modifier2 cardModifier = SizeModifiers.defaultMinSize(new WeightElement(1.0F, true), 48.0F, 0.0F, 2);
               LaunchScope drawerState = this.drawerState;
               ShareHelper menuState = this.menuState;
               List options = this.options;
               Context context = this.context;
               String title = this.title;
               String subtitle = this.subtitle;
               // The confirm action depends on seven inputs; a change in any one of them rebuilds
               // it below.
               boolean invalidCard = composer.changed(expandedState) | composer.changedInstance(drawerState) | composer.changedInstance(menuState) | composer.changedInstance(options) | composer.changedInstance(context) | composer.changed(title) | composer.changed(subtitle);
               Object onConfirm = composer.rememberedValue();
               if (invalidCard || onConfirm == empty) {
                  onConfirm = new ScaffoldLambda(drawerState, darkMode, expandedState, menuState, options, context, title, subtitle, this.scrollState);
                  composer.updateRememberedValue(onConfirm);
               }

               // The Card content is a ScaffoldSlot that reads darkMode and expandedState.
               StateFlowFactory.Card((Action) onConfirm, cardModifier, cardEnabled, null, null, null, null, null, ComposeUtils2.rememberComposableLambda(1277777639, new ScaffoldSlot(darkMode, expandedState, 2), composer), composer, 805306368, 504);
               // The first end closes the row node and the second closes the column node, matching
               // the two startReusableNode calls.
               composer.end(true);
               composer.end(true);
            } else {
               // When the body does not run, the composer jumps over this group.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) receiver;
            int changed = (Integer) argument;
            if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
               // The Scaffold takes its padding from the Style provided through the composer, and
               // its content lambda (key -324449295) re-enters this class with kind 0.
               ScaffoldFactory.Scaffold(null, null, ((Style) composer.consume(Resolver.STYLE)).padding, 0L, 3.0F, 0.0F, null,
                     ComposeUtils2.rememberComposableLambda(-324449295,
                     new ScaffoldContent(this.selection, this.expandedState, this.showDividers, this.drawerState, this.menuState, this.options, this.context, this.title, this.subtitle, this.darkMode,
                           this.dismissible, this.scrollState, 0), composer), composer, 12607488, 107);
            } else {
               // Skips the Scaffold group when the body is not executed.
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
