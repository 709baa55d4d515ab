/*
 * Renders one of several Compose-style UI bodies from a single TriFunction object: a constructor
 * fixes an integer variant and fills five untyped slots, and invoke casts those slots back and
 * emits UI through the ComposerState. The bodies are a titled numbered list with per-row actions,
 * an app entry row with a loaded icon, a wired item list, three popup menus, two dropdown menus
 * and a settings list. Most bodies first ask the composer whether to run and otherwise skip to the
 * group end. They keep click callbacks in remembered slots, rebuilding them only when the values
 * they depend on change. They open and close groups and layout nodes in strictly nested pairs.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Several composable bodies share this class; {@link #variant} picks the body run by {@link #invoke}.
 */
public final class MultiBlockComposable implements TriFunction {
   /**
    * Set once in a constructor and read only by invoke's switch. The typed constructors fix it at
    * 1 to 6. Variant 0, and any value outside 0 to 6, can only come from the six-argument
    * constructor; values outside 0 to 6 run the default branch.
    */
   public final int variant;
   /**
    * The five slots are untyped and their meaning depends on variant. Each case of invoke casts
    * them back to the types its constructor stored, so a slot holding the wrong type fails with
    * ClassCastException at that cast.
    */
   public final Object first;
   public final Object fourth;
   public final Object second;
   public final Object fifth;
   public final Object third;

   /**
    * Stores the slots in parameter order with a caller-chosen variant. The caller must pass
    * objects that match that branch's casts. For example, variant 0 needs a List of String, a
    * String title, an Action and two ValueCallbacks, in that order.
    */
   public MultiBlockComposable(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fills the slots out of parameter order: both expanded states go to first and second, the
    * callbacks to fourth and fifth, and the transformer to third. This matches the casts in case
    * 6.
    */
   public MultiBlockComposable(MutableValue firstExpanded, ValueCallback onFirstSelected, MutableValue secondExpanded, ValueCallback onSecondSelected, Transformer2 transformer) {
      this.variant = 6;
      this.first = firstExpanded;
      this.fourth = onFirstSelected;
      this.second = secondExpanded;
      this.fifth = onSecondSelected;
      this.third = transformer;
   }

   /**
    * onFirstItem is stored in third, onSecondItem in first and onThirdItem in second. Case 3 reads
    * them back with the same mapping, so the menu order follows the parameter order, not the slot
    * names.
    */
   public MultiBlockComposable(Action onFirstItem, Action onSecondItem, Action onThirdItem, SetStateAction content, MutableValue expanded) {
      this.variant = 3;
      this.third = onFirstItem;
      this.first = onSecondItem;
      this.second = onThirdItem;
      this.fourth = content;
      this.fifth = expanded;
   }

   /**
    * Variant 4 does no rendering of its own. These five values are only forwarded to
    * CoroutineUtils.renderEntry, together with the composer and flags.
    */
   public MultiBlockComposable(Cache cache, Continuation3Helper content, ValueCallback callback, String text, FlagReader state) {
      this.variant = 4;
      this.first = cache;
      this.third = content;
      this.fourth = callback;
      this.second = text;
      this.fifth = state;
   }

   /**
    * options goes to first and onScroll to fourth, while the three states go to second, third and
    * fifth. Case 2 passes the states to ItemCallback and ActionLambda in that same order.
    */
   public MultiBlockComposable(ModuleOptions options, ValueCallback onScroll, MutableValue firstState, MutableValue secondState, MutableValue thirdState) {
      this.variant = 2;
      this.first = options;
      this.fourth = onScroll;
      this.second = firstState;
      this.third = secondState;
      this.fifth = thirdState;
   }

   /**
    * entry goes to first, title to second, onLast to third, onEntrySelected to fourth and expanded
    * to fifth. Case 5 casts them back with exactly this mapping.
    */
   public MultiBlockComposable(ValueCallback onEntrySelected, EntryState entry, Action onLast, String title, MutableValue expanded) {
      this.variant = 5;
      this.fourth = onEntrySelected;
      this.first = entry;
      this.third = onLast;
      this.second = title;
      this.fifth = expanded;
   }

   /**
    * Case 1 checks entry, icon and onClick for null and falls back or leaves a part out.
    * description is only passed along with icon to the trailing icon content.
    */
   public MultiBlockComposable(Context context, ListItem entry, ImageSource icon, Action onClick, String description) {
      this.variant = 1;
      this.first = context;
      this.fourth = entry;
      this.fifth = icon;
      this.third = onClick;
      this.second = description;
   }

   /**
    * composerObject must be a ComposerState and flagsObject an Integer in every branch. Each
    * branch that completes returns Unit.INSTANCE. The only other way out is the index-overflow
    * throw in case 0 or a failed cast.
    */
   @Override
   public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
      int variant = this.variant;
      // rememberedValue returns this sentinel when the slot holds nothing yet. Comparing against
      // it decides whether a callback must be built and stored on this pass.
      CompositeHelper empty = ConstantHolder.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object fifthValue = this.fifth;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      Object firstValue = this.first;
      // Never reassigned, so in cases 3 and 6 the expression (x ? true : fallback) equals the
      // plain comparison used in the other cases.
      boolean fallback = false;
      switch (variant) {
         // Case 0 draws a header row, a divider, and then either an empty-state message or one
         // numbered row per list item.
         case 0:
            {
               List items = (List) firstValue;
               String title = (String) secondValue;
               Action onHeaderClick = (Action) thirdValue;
               ValueCallback onItemAction = (ValueCallback) fourthValue;
               ValueCallback onItemSecondaryAction = (ValueCallback) fifthValue;
               ComposerState composer = (ComposerState) composerObject;
               int flags = (Integer) flagsObject;
               VerticalAlignment centerVertically = Sentinel.centerVertically;
               // The body runs only when shouldExecute allows it. Its second argument is false
               // only when bit 0x10 is set and bit 0x1 is clear: flags 16 gives 16 != 16, which is
               // false, while flags 17 or 0 give true.
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                  // The header row fills the width with 12 horizontal and 8 vertical padding. It
                  // uses spaceBetween with vertical centering, so the title and the icon button
                  // sit at opposite ends.
                  Modifier2 headerModifier = Background.paddingSymmetric(fillMaxWidth, 12.0F, 8.0F);
                  RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(RowArrangements.spaceBetween, centerVertically, composer, 54);
                  // The node's composite key hash is taken from the composer's current compound
                  // key, folded from long to int with Long.hashCode.
                  int headerHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap headerLocals = composer.currentLocalMap();
                  // The hash, local map and materialized modifier are all computed before the node
                  // is started. Once the node is created or reused, they are applied to it in
                  // order.
                  Modifier2 headerMaterialized = PackageScopeBase.materialize(composer, headerModifier);
                  ComposeUpdaters.Companion.getClass();
                  SemanticsKey constructor = SemanticsKeys.constructor;
                  // The node is created when the composer is inserting new content, and the
                  // existing node is reused otherwise. The setters below run in both cases, so a
                  // reused node still receives the current policy, locals, hash and modifier.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater setMeasurePolicy = SemanticsKeys.setMeasurePolicy;
                  IconResources.set(setMeasurePolicy, composer, headerPolicy);
                  NodeUpdater setLocalMap = SemanticsKeys.setLocalMap;
                  IconResources.set(setLocalMap, composer, headerLocals);
                  Integer headerHashBoxed = headerHash;
                  NodeUpdater setCompositeKeyHash = SemanticsKeys.setCompositeKeyHash;
                  IconResources.set(setCompositeKeyHash, composer, headerHashBoxed);
                  CompositeHashUpdater applyHash = SemanticsKeys.applyHash;
                  IconResources.reset(applyHash, composer);
                  NodeUpdater setModifier = SemanticsKeys.setModifier;
                  IconResources.set(setModifier, composer, headerMaterialized);
                  LocalKey typographyLocal = TypographyLocals.typography;
                  // The title uses the titleSmall style read from the typography local at this
                  // point in the tree.
                  TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ContentStyle) composer.consume(typographyLocal)).titleSmall, composer, 0, 0, 131070);
                  // The header icon button invokes onHeaderClick directly. Because that Action is
                  // passed as is, it needs no remembered wrapper.
                  ComposeHelpers.iconButton(onHeaderClick, null, false, null, null, Function2Helper.headerButtonIcon, composer, 1572864, 62);
                  // end(true) closes the header row node, which makes the divider below a sibling
                  // of the row rather than one of its children.
                  composer.end(true);
                  DimensionValues modifierBase = DimensionValues.INSTANCE;
                  // Full-width divider inset by 12 on each side. The same modifier call is reused
                  // later between list rows.
                  Dividers.horizontalDivider(Background.paddingSymmetricWithDefaults(modifierBase, 12.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                  // Each branch opens its own replace group with a distinct key and closes it
                  // before leaving, so group nesting stays balanced whichever branch runs.
                  if (items.isEmpty()) {
                     composer.startReplaceGroup(377602968);
                     // The empty state is a column padded 16 horizontally and 14 vertically. Its
                     // children are centered horizontally and spaced 8 apart, and it holds one
                     // muted bodySmall message from a string resource.
                     Modifier2 emptyModifier = Background.paddingSymmetric(fillMaxWidth, 16.0F, 14.0F);
                     HorizontalAlignment centerHorizontally = Sentinel.centerHorizontally;
                     ColumnMeasurePolicy emptyPolicy = TextLayoutFactory.measurePolicy(
                           new SpacedArrangement(8.0F, true, new AlignmentFunction(2)), centerHorizontally, composer, 54);
                     int emptyHash = Long.hashCode(composer.compoundKeyHash);
                     LocalValueMap emptyLocals = composer.currentLocalMap();
                     Modifier2 emptyMaterialized = PackageScopeBase.materialize(composer, emptyModifier);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }
                     IconResources.set(setMeasurePolicy, composer, emptyPolicy);
                     IconResources.set(setLocalMap, composer, emptyLocals);
                     // Takes the hash together with both updaters that the header applies in two
                     // separate steps, set and then reset.
                     NodeHelpers.updateCompositeHash(emptyHash, composer, setCompositeKeyHash, composer, applyHash);
                     IconResources.set(setModifier, composer, emptyMaterialized);
                     TextComposables.text(StringResources.string(2131493044, composer), null,
                           ((AppColors) composer.consume(ColorLocals.colors)).mutedColor, 0L, null, null, null, 0L, null,
                           0L, 0, false, 0, 0, ((ContentStyle) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 131066);
                     // Closing goes in the reverse order of opening: end(true) closes the column
                     // node, then end(false) closes the replace group.
                     composer.end(true);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(378212676);
                     // The list column stacks rows from the top with start alignment and fills the
                     // width without padding.
                     ColumnMeasurePolicy listPolicy = TextLayoutFactory.measurePolicy(RowArrangements.top, Sentinel.start, composer, 0);
                     int listHash = Long.hashCode(composer.compoundKeyHash);
                     LocalValueMap listLocals = composer.currentLocalMap();
                     Modifier2 listMaterialized = PackageScopeBase.materialize(composer, fillMaxWidth);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }
                     IconResources.set(setMeasurePolicy, composer, listPolicy);
                     IconResources.set(setLocalMap, composer, listLocals);
                     NodeHelpers.updateCompositeHash(listHash, composer, setCompositeKeyHash, composer, applyHash);
                     IconResources.set(setModifier, composer, listMaterialized);
                     // An inner group wraps the whole loop, so the number of rows can change from
                     // one pass to the next inside one enclosing group.
                     composer.startReplaceGroup(419780655);
                     Iterator iterator = items.iterator();
                     int index = 0;
                     // Walks the items with a manual counter. index is the zero-based position
                     // passed to callbacks and compared with lastIndex, and position is the
                     // one-based number shown to the user.
                     while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int position = index + 1;
                        // index only turns negative after the counter wraps. Once index reaches
                        // Integer.MAX_VALUE, position becomes Integer.MIN_VALUE, and the next
                        // iteration throws instead of handing a negative index to the callbacks.
                        if (index < 0) {
                           Background.throwIndexOverflow();
                           throw null;
                        }
                        // Each element must be a String, or the cast throws. The element is shown
                        // as the row's main text.
                        String item = (String) next;
                        FillModifier rowBase = SizeModifiers.fillMaxWidth;
                        // Uses | instead of || so both change checks run on every pass. The row
                        // click is rebuilt when onItemAction or the index changed, and the stored
                        // ListItemAction is reused otherwise.
                        boolean rowClickChanged = composer.changed(onItemAction) | composer.changedInt(index);
                        Object rowClick = composer.rememberedValue();
                        if (rowClickChanged || rowClick == empty) {
                           // The row click and the primary icon both wrap onItemAction and the
                           // index, but with the different second arguments 2 and 3. They are
                           // therefore separate objects kept in separate remembered slots.
                           rowClick = new ListItemAction(index, 2, onItemAction);
                           composer.updateRememberedValue(rowClick);
                        }
                        // The row modifier applies clickable to fillMaxWidth and then adds padding
                        // of 12 horizontally and 10 vertically. The remembered action is the row's
                        // click handler.
                        Modifier2 rowModifier = Background.paddingSymmetric(
                              Clickable.clickable(rowBase, false, null, null, (Action) rowClick, 15), 12.0F, 10.0F);
                        // Row children are placed from the start and centered vertically: number,
                        // text, primary button, then secondary button.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(RowArrangements.start, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowLocals = composer.currentLocalMap();
                        Modifier2 rowMaterialized = PackageScopeBase.materialize(composer, rowModifier);
                        ComposeUpdaters.Companion.getClass();
                        SemanticsKey rowConstructor = SemanticsKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                           composer.createNode(rowConstructor);
                        } else {
                           composer.useNode();
                        }
                        IconResources.set(SemanticsKeys.setMeasurePolicy, composer, rowPolicy);
                        IconResources.set(SemanticsKeys.setLocalMap, composer, rowLocals);
                        Integer rowHashBoxed = rowHash;
                        IconResources.set(SemanticsKeys.setCompositeKeyHash, composer, rowHashBoxed);
                        IconResources.reset(SemanticsKeys.applyHash, composer);
                        IconResources.set(SemanticsKeys.setModifier, composer, rowMaterialized);
                        // Builds the visible number from position, so index 0 shows "1." and index
                        // 4 shows "5.".
                        String number = position + ".";
                        // The number uses the muted color and the labelMedium style, read from
                        // their locals on each row.
                        long numberColor = ((AppColors) composer.consume(ColorLocals.colors)).mutedColor;
                        LocalKey rowTypographyLocal = TypographyLocals.typography;
                        TypeStyle numberStyle = ((ContentStyle) composer.consume(rowTypographyLocal)).labelMedium;
                        TextComposables.text(number, Background.paddingWithDefaults(modifierBase, 0.0F, 0.0F, 8.0F, 0.0F, 11), numberColor, 0L,
                              null, null, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 48, 0, 131064);
                        // The item text uses the bodyMedium style. Its modifier is a TextOptions
                        // built with 1.0F and true.
                        TextComposables.text(item, new TextOptions(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0,
                              ((ContentStyle) composer.consume(rowTypographyLocal)).bodyMedium, composer, 0, 24960, 110588);
                        // The same change check as the row click. It still needs its own
                        // remembered slot because it stores a different ListItemAction.
                        boolean primaryChanged = composer.changed(onItemAction) | composer.changedInt(index);
                        Object primaryClick = composer.rememberedValue();
                        if (primaryChanged || primaryClick == empty) {
                           primaryClick = new ListItemAction(index, 3, onItemAction);
                           composer.updateRememberedValue(primaryClick);
                        }
                        ComposeHelpers.iconButton((Action) primaryClick, null, false, null, null, Function2Helper.itemPrimaryIcon, composer, 1572864, 62);
                        // The secondary button depends on onItemSecondaryAction rather than
                        // onItemAction, so changing only one of the two callbacks rebuilds only
                        // its own actions.
                        boolean secondaryChanged = composer.changed(onItemSecondaryAction) | composer.changedInt(index);
                        Object secondaryClick = composer.rememberedValue();
                        if (secondaryChanged || secondaryClick == empty) {
                           secondaryClick = new ListItemAction(index, 4, onItemSecondaryAction);
                           composer.updateRememberedValue(secondaryClick);
                        }
                        ComposeHelpers.iconButton((Action) secondaryClick, null, false, null, null, Function2Helper.itemSecondaryIcon, composer, 1572864, 62);
                        // Closes this row's node before the optional divider, so the divider is a
                        // sibling of the row inside the list column.
                        composer.end(true);
                        // Dividers go only between rows. With three items, one is drawn after
                        // index 0 and one after index 1, and none after index 2. With one item
                        // there is none.
                        if (index != Background.lastIndex(items)) {
                           composer.startReplaceGroup(-1163039664);
                           Dividers.horizontalDivider(Background.paddingSymmetricWithDefaults(modifierBase, 12.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                           composer.end(false);
                        } else {
                           // The last row still opens and closes an empty group with its own key,
                           // so both branches of the divider test leave the same group structure.
                           composer.startReplaceGroup(-1162930110);
                           composer.end(false);
                        }
                        // Advances the counter only after all per-row work, so every callback in
                        // this row saw the zero-based index.
                        index = position;
                     }
                     // Closes, in order, the loop group, the list column node (true) and the
                     // non-empty replace group.
                     composer.end(false);
                     composer.end(true);
                     composer.end(false);
                  }
               } else {
                  // When rendering is not needed, the composer jumps past this body's group and
                  // the remembered slots stay untouched.
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               // Case 1 draws a padded row: a rounded image, a text column with the entry's
               // details, and an optional trailing icon.
               Context context = (Context) firstValue;
               ListItem entry = (ListItem) fourthValue;
               ImageSource icon = (ImageSource) fifthValue;
               Action onClick = (Action) thirdValue;
               String description = (String) secondValue;
               ComposerState composer = (ComposerState) composerObject;
               int flags = (Integer) flagsObject;
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  DimensionValues modifierBase = DimensionValues.INSTANCE;
                  // The row has 8 padding on all sides, places its children from the start and
                  // centers them vertically.
                  Modifier2 rowModifier = Background.paddingAll(modifierBase, 8.0F);
                  VerticalAlignment centerVertically = Sentinel.centerVertically;
                  RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(RowArrangements.start, centerVertically, composer, 48);
                  int rowHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap rowLocals = composer.currentLocalMap();
                  Modifier2 rowMaterialized = PackageScopeBase.materialize(composer, rowModifier);
                  ComposeUpdaters.Companion.getClass();
                  SemanticsKey constructor = SemanticsKeys.constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater setMeasurePolicy = SemanticsKeys.setMeasurePolicy;
                  IconResources.set(setMeasurePolicy, composer, rowPolicy);
                  NodeUpdater setLocalMap = SemanticsKeys.setLocalMap;
                  IconResources.set(setLocalMap, composer, rowLocals);
                  Integer rowHashBoxed = rowHash;
                  NodeUpdater setCompositeKeyHash = SemanticsKeys.setCompositeKeyHash;
                  IconResources.set(setCompositeKeyHash, composer, rowHashBoxed);
                  CompositeHashUpdater applyHash = SemanticsKeys.applyHash;
                  IconResources.reset(applyHash, composer);
                  NodeUpdater setModifier = SemanticsKeys.setModifier;
                  IconResources.set(setModifier, composer, rowMaterialized);
                  // Builds an image request whose model is the entry's app icon drawable, or null
                  // when there is no entry.
                  ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
                  Drawable drawable;
                  if (entry != null) {
                     ConcurrentHashMap iconCache = AppPackageUtils.iconCache;
                     // Looks the drawable up by the entry's packageName through
                     // AppPackageUtils.loadIcon with the given context.
                     drawable = AppPackageUtils.loadIcon(context, entry.packageName);
                  } else {
                     drawable = null;
                  }
                  requestBuilder.model = drawable;
                  ImageLoadRequest request = requestBuilder.build();
                  // The image is padded 8, given a height of 48 and clipped to a shape with
                  // rounded corners of 8.
                  Modifier2 imageModifier = CropTransform.clip(SizeModifiers.height(Background.paddingAll(modifierBase, 8.0F), 48.0F), CornerShapes.rounded(8.0F));
                  String contentDescription = StringResources.string(2131493025, composer);
                  // A placeholder painter, remembered through the composer, is passed to the image
                  // call together with a tint built from the primary color.
                  IconPainter placeholder = Painters.rememberPainter(CropTransform.placeholderIcon(), composer);
                  long primary = ((AppColors) composer.consume(ColorLocals.colors)).primary;
                  TintFilter tint = new TintFilter(5, primary);
                  // The tint only applies to the placeholder shown when there is no entry.
                  StringResources.image(request, contentDescription, imageModifier, placeholder, null, entry == null ? tint : null, composer, 32768, 28648);
                  // The text column's modifier comes from weightAfterSpacer with an 8 spacer and
                  // weight 1.0F. The column itself stacks from the top with start alignment.
                  TextOptions columnModifier = StringFormatter.weightAfterSpacer(modifierBase, 8.0F, composer, 1.0F, true);
                  ColumnMeasurePolicy columnPolicy = TextLayoutFactory.measurePolicy(RowArrangements.top, Sentinel.start, composer, 0);
                  int columnHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap columnLocals = composer.currentLocalMap();
                  Modifier2 columnMaterialized = PackageScopeBase.materialize(composer, columnModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  IconResources.set(setMeasurePolicy, composer, columnPolicy);
                  IconResources.set(setLocalMap, composer, columnLocals);
                  NodeHelpers.updateCompositeHash(columnHash, composer, setCompositeKeyHash, composer, applyHash);
                  IconResources.set(setModifier, composer, columnMaterialized);
                  // With no entry, the column holds a single titleLarge string from a resource
                  // instead of the entry's details.
                  if (entry == null) {
                     composer.startReplaceGroup(-1472774564);
                     Modifier2 textModifier = CoroutineUtils.textModifier(SizeModifiers.fillMaxWidth);
                     TextComposables.text(StringResources.string(2131493219, composer), textModifier, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                           ((ContentStyle) composer.consume(TypographyLocals.typography)).titleLarge, composer, 48, 24960, 110588);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-1472323948);
                     FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                     Modifier2 labelModifier = CoroutineUtils.textModifier(fillMaxWidth);
                     // With an entry, three texts are stacked: the label in titleSmall, the
                     // packageName in bodyMedium, and a formatted detail line in bodySmall.
                     String label = entry.label;
                     LocalKey typographyLocal = TypographyLocals.typography;
                     TextComposables.text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((ContentStyle) composer.consume(typographyLocal)).titleSmall,
                           composer, 48, 24960, 110588);
                     Modifier2 packageModifier = CoroutineUtils.textModifier(fillMaxWidth);
                     TextComposables.text(entry.packageName, packageModifier, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((ContentStyle) composer.consume(typographyLocal)).bodyMedium,
                           composer, 48, 24960, 110588);
                     Modifier2 detailModifier = CoroutineUtils.textModifier(fillMaxWidth);
                     Object[] formatArgs = new Object[2];
                     // Both format arguments receive the same entry.detail value, so each
                     // placeholder in the resource format shows it.
                     formatArgs[1] = formatArgs[0] = entry.detail;
                     TextComposables.text(StringResources.format(2131493085, formatArgs, composer), detailModifier, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                           ((ContentStyle) composer.consume(typographyLocal)).bodySmall, composer, 48, 24960, 110588);
                     composer.end(false);
                  }
                  // Closes the text column node. The trailing icon that follows is added to the
                  // outer row.
                  composer.end(true);
                  // The trailing part is drawn only when icon is non-null. Otherwise an empty
                  // group with its own key keeps the structure balanced.
                  if (icon != null) {
                     composer.startReplaceGroup(-530555368);
                     // The spacer width depends on onClick: 12 when there is no click handler and
                     // 4 when an icon button follows. With a button, the smaller spacer sits
                     // before the button.
                     Painters.spacer(composer, SizeModifiers.width(modifierBase, onClick == null ? 12.0F : 4.0F));
                     // Wraps icon and description in one composable block, so the same content is
                     // used whether it is drawn bare or inside a button.
                     ComposableBlock iconContent = Function2Helper.composableLambda(1053610081, new RouteContentLambda(0, icon, description), composer);
                     if (onClick == null) {
                        composer.startReplaceGroup(-529666040);
                        // Without onClick, the icon content is called directly in this composer,
                        // inside its own replace group.
                        iconContent.invoke(composer, Integer.valueOf(6));
                        composer.end(false);
                     } else {
                        composer.startReplaceGroup(-529597685);
                        // With onClick, the same icon content becomes the content of an icon
                        // button 48 high, wrapped in another composable lambda.
                        ComposeHelpers.iconButton(onClick, SizeModifiers.height(modifierBase, 48.0F), false, null, null,
                              Function2Helper.composableLambda(-166943074, new ContentLambda4(iconContent, 5), composer), composer, 1572912, 60);
                        composer.end(false);
                     }
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-529347391);
                     composer.end(false);
                  }
                  // Closes the outer row node. Every path through case 1 has now closed every
                  // group and node it opened.
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               // Case 2 only wires callbacks and hands the title, the items and those callbacks to
               // Background.showItemList.
               ModuleOptions options = (ModuleOptions) firstValue;
               ValueCallback onScroll = (ValueCallback) fourthValue;
               MutableValue firstState = (MutableValue) secondValue;
               MutableValue secondState = (MutableValue) thirdValue;
               MutableValue thirdState = (MutableValue) fifthValue;
               ComposerState composer = (ComposerState) composerObject;
               int flags = (Integer) flagsObject;
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  String title = StringResources.string(2131493354, composer);
                  // The items are read from options on every rendering pass, so they reflect its
                  // current contents.
                  List items = options.getItems();
                  // ItemCallback is created only when the slot is empty. Later passes reuse it
                  // even if the three states passed in differ.
                  Object itemCallbackValue = composer.rememberedValue();
                  if (itemCallbackValue == empty) {
                     itemCallbackValue = new ItemCallback(firstState, secondState, thirdState, 0);
                     composer.updateRememberedValue(itemCallbackValue);
                  }
                  Action onItem = (Action) itemCallbackValue;
                  // The action callback is rebuilt only when the options instance changes, not
                  // when the states change.
                  boolean optionsChanged = composer.changedInstance(options);
                  Object actionValue = composer.rememberedValue();
                  if (optionsChanged || actionValue == empty) {
                     actionValue = new ActionLambda(options, firstState, secondState, thirdState, 1);
                     composer.updateRememberedValue(actionValue);
                  }
                  ValueCallback onAction = (ValueCallback) actionValue;
                  // The scroll callback depends on both onScroll and options. | makes both checks
                  // run on every pass.
                  boolean scrollChanged = composer.changed(onScroll) | composer.changedInstance(options);
                  Object scrollValue = composer.rememberedValue();
                  if (scrollChanged || scrollValue == empty) {
                     scrollValue = new ScrollAction(0, options, onScroll);
                     composer.updateRememberedValue(scrollValue);
                  }
                  Background.showItemList(title, items, onItem, onAction, (ValueCallback) scrollValue, composer, 384);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               // Case 3 draws four menu items in a fixed order: a header, then the first, second
               // and third actions.
               Action onFirstItem = (Action) thirdValue;
               Action onSecondItem = (Action) firstValue;
               Action onThirdItem = (Action) secondValue;
               SetStateAction content = (SetStateAction) fourthValue;
               MutableValue expanded = (MutableValue) fifthValue;
               ComposerState composer = (ComposerState) composerObject;
               int flags = (Integer) flagsObject;
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                  // The header item's modifier is built by sizeIn with 196 and a mask of 11. Its
                  // click action is a MenuAction(25) stored once and never rebuilt.
                  Modifier2 headerModifier = SizeModifiers.sizeIn(DimensionValues.INSTANCE, 0.0F, 0.0F, 196.0F, 11);
                  ComposableBlock headerText = Function2Helper.composableLambda(2136846694, new ContentLambda5(20, content), composer);
                  Object headerClick = composer.rememberedValue();
                  if (headerClick == empty) {
                     headerClick = new MenuAction(25);
                     composer.updateRememberedValue(headerClick);
                  }
                  SurfaceHelper.menuItem(headerText, (Action) headerClick, headerModifier, null, null, false, null, null, composer, 197046, 472);
                  ComposableBlock firstText = Function2Helper.firstMenuText;
                  // Each action item is rebuilt only when its own callback changes. expanded is
                  // captured but not checked, so the stored lambda keeps whichever expanded object
                  // it was built with.
                  boolean firstChanged = composer.changed(onFirstItem);
                  Object firstClick = composer.rememberedValue();
                  if (firstChanged || firstClick == empty) {
                     firstClick = new ContentSlotLambda(onFirstItem, expanded, 10);
                     composer.updateRememberedValue(firstClick);
                  }
                  // These three items use shared composable texts from Function2Helper, so only
                  // their click lambdas vary between instances.
                  SurfaceHelper.menuItem(firstText, (Action) firstClick, null, null, null, false, null, null, composer, 6, 508);
                  ComposableBlock secondText = Function2Helper.secondMenuText;
                  boolean secondChanged = composer.changed(onSecondItem);
                  Object secondClick = composer.rememberedValue();
                  if (secondChanged || secondClick == empty) {
                     secondClick = new ContentSlotLambda(onSecondItem, expanded, 8);
                     composer.updateRememberedValue(secondClick);
                  }
                  SurfaceHelper.menuItem(secondText, (Action) secondClick, null, null, null, false, null, null, composer, 6, 508);
                  ComposableBlock thirdText = Function2Helper.thirdMenuText;
                  boolean thirdChanged = composer.changed(onThirdItem);
                  Object thirdClick = composer.rememberedValue();
                  if (thirdChanged || thirdClick == empty) {
                     thirdClick = new ContentSlotLambda(onThirdItem, expanded, 9);
                     composer.updateRememberedValue(thirdClick);
                  }
                  SurfaceHelper.menuItem(thirdText, (Action) thirdClick, null, null, null, false, null, null, composer, 6, 508);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 4:
            {
               // Case 4 passes the composer and flags to renderEntry unchanged, together with the
               // five slot values, and makes no skip check of its own.
               Cache cache = (Cache) firstValue;
               Continuation3Helper content = (Continuation3Helper) thirdValue;
               ValueCallback callback = (ValueCallback) fourthValue;
               String text = (String) secondValue;
               FlagReader state = (FlagReader) fifthValue;
               CoroutineUtils.renderEntry(cache, content, callback, text, state, (ComposerState) composerObject, (Integer) flagsObject);
               return unit;
            }
         case 5:
            {
               // Case 5 draws three menu items: a title, the entry, and a last action.
               ValueCallback onEntrySelected = (ValueCallback) fourthValue;
               EntryState entry = (EntryState) firstValue;
               Action onLast = (Action) thirdValue;
               String title = (String) secondValue;
               MutableValue expanded = (MutableValue) fifthValue;
               ComposerState composer = (ComposerState) composerObject;
               int flags = (Integer) flagsObject;
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  // The title text is built from title. Its click is a TitleClickAction(26)
                  // created once and reused.
                  ComposableBlock titleText = Function2Helper.composableLambda(-563647851, new TitleLambda(title, 24), composer);
                  Object titleClick = composer.rememberedValue();
                  if (titleClick == empty) {
                     titleClick = new TitleClickAction(26);
                     composer.updateRememberedValue(titleClick);
                  }
                  SurfaceHelper.menuItem(titleText, (Action) titleClick, null, null, null, false, null, null, composer, 196662, 476);
                  ComposableBlock entryText = Function2Helper.composableLambda(812196940, new EntryTitleLambda(2, entry), composer);
                  // The entry click is rebuilt when onEntrySelected or the entry instance changes.
                  // Like the other lambdas, it also captures expanded.
                  boolean entryChanged = composer.changed(onEntrySelected) | composer.changedInstance(entry);
                  Object entryClick = composer.rememberedValue();
                  if (entryChanged || entryClick == empty) {
                     entryClick = new ContentLambda5Slot(0, expanded, onEntrySelected, entry);
                     composer.updateRememberedValue(entryClick);
                  }
                  SurfaceHelper.menuItem(entryText, (Action) entryClick, null, null, null, false, null, null, composer, 6, 508);
                  // The last item uses the shared text from ContentScope. Its click depends only
                  // on onLast.
                  ComposableBlock lastText = ContentScope.menuItemText;
                  boolean lastChanged = composer.changed(onLast);
                  Object lastClick = composer.rememberedValue();
                  if (lastChanged || lastClick == empty) {
                     lastClick = new ContentSlotLambda(onLast, expanded, 13);
                     composer.updateRememberedValue(lastClick);
                  }
                  SurfaceHelper.menuItem(lastText, (Action) lastClick, null, null, null, false, null, null, composer, 6, 508);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 6:
            {
               // Case 6 draws an icon button and two dropdown menus, each driven by its own
               // expanded state.
               MutableValue firstExpanded = (MutableValue) firstValue;
               ValueCallback onFirstSelected = (ValueCallback) fourthValue;
               MutableValue secondExpanded = (MutableValue) secondValue;
               ValueCallback onSecondSelected = (ValueCallback) fifthValue;
               Transformer2 transformer = (Transformer2) thirdValue;
               ComposerState composer = (ComposerState) composerObject;
               int flags = (Integer) flagsObject;
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                  // The open action for the first menu is stored once. Like the dismiss actions
                  // below, it is never rebuilt, even if a different firstExpanded is passed later.
                  Object openFirst = composer.rememberedValue();
                  if (openFirst == empty) {
                     openFirst = new ComposeStateAction(firstExpanded, 26);
                     composer.updateRememberedValue(openFirst);
                  }
                  ComposeHelpers.iconButton((Action) openFirst, null, false, null, null, MenuIcons.menuButtonContent, composer, 1572870, 62);
                  // Each state is read on every pass, so a menu's visibility follows the current
                  // value of its expanded state.
                  boolean firstShown = (Boolean) firstExpanded.getValue();
                  Object dismissFirst = composer.rememberedValue();
                  if (dismissFirst == empty) {
                     dismissFirst = new ComposeStateAction(firstExpanded, 29);
                     composer.updateRememberedValue(dismissFirst);
                  }
                  // The first menu's content receives onFirstSelected and both expanded states, so
                  // picking an item there can affect the second menu's state as well.
                  SurfaceHelper.dropdownMenu(firstShown, (Action) dismissFirst, null, 0L, null, null, null, 0L, 0.0F,
                        Function2Helper.composableLambda(1752980961, new ContentLambda6(onFirstSelected, firstExpanded, secondExpanded, 8), composer), composer, 48, 48, 2044);
                  // The second menu is dismissed through a StateCopyAction, and its content
                  // receives onSecondSelected, secondExpanded and the transformer.
                  boolean secondShown = (Boolean) secondExpanded.getValue();
                  Object dismissSecond = composer.rememberedValue();
                  if (dismissSecond == empty) {
                     dismissSecond = new StateCopyAction(secondExpanded, 1);
                     composer.updateRememberedValue(dismissSecond);
                  }
                  // Menu offset: x = 12, y = 0, packed as two float bit patterns.
                  SurfaceHelper.dropdownMenu(secondShown, (Action) dismissSecond, null,
                        (long) Float.floatToRawIntBits(12.0F) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL, null, null, null, 0L, 0.0F,
                        Function2Helper.composableLambda(-1857027830, new ContentLambda7(onSecondSelected, secondExpanded, transformer), composer), composer, 3120, 48, 2036);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               // The default branch draws a settings list: an item, a toggle or a disabled row,
               // and two more items, separated by dividers.
               SettingsHandler handler = (SettingsHandler) firstValue;
               ErrorSink sink = (ErrorSink) secondValue;
               FlagReader itemState = (FlagReader) thirdValue;
               FlagReader styleState = (FlagReader) fourthValue;
               FlagReader statusState = (MutableValue) fifthValue;
               ComposerState composer = (ComposerState) composerObject;
               int flags = (Integer) flagsObject;
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  ImageSource firstIcon = ContentScope.icon();
                  String firstTitle = StringResources.string(2131493870, composer);
                  // The summary is formatted from two resource labels, taken from the current Item
                  // in itemState and the current ButtonStyle in styleState, so it changes whenever
                  // either state changes.
                  String firstSummary = StringResources.format(2131493872,
                        new Object[]{StringResources.string(((Item) itemState.getValue()).labelRes, composer), StringResources.string(((ButtonStyle) styleState.getValue()).labelRes, composer)}, composer);
                  // All three item actions are ErrorSinkAction instances built from the handler
                  // with 4, 5 and 6. Each is rebuilt only when the handler instance changes.
                  boolean handlerChanged = composer.changedInstance(handler);
                  Object firstClick = composer.rememberedValue();
                  if (handlerChanged || firstClick == empty) {
                     firstClick = new ErrorSinkAction(handler, 4);
                     composer.updateRememberedValue(firstClick);
                  }
                  SettingsRows.item(firstIcon, firstTitle, firstSummary, (Action) firstClick, null, false, composer, 0, 48);
                  SettingsRows.divider(0, composer);
                  GoSettings.Companion.getClass();
                  EventType toggleKey = GoSettings.featureKey;
                  // The toggle's value is a remembered preference state built from the feature
                  // key, with Boolean.TRUE passed as its default.
                  MutableValue toggleState = PreferenceStates.remember(new ActionLambda2(toggleKey, 20), Boolean.TRUE, composer, 48, 2);
                  // When the status state's current entry holds a Backup, a disabled row is shown
                  // instead of the switch, and the toggle's callback slot is not touched.
                  if (((CacheEntry) statusState.getValue()).state instanceof Backup) {
                     composer.startReplaceGroup(1643138112);
                     SettingsRows.disabledItem(IconSet.icon(), StringResources.string(2131493910, composer), StringResources.string(2131493909, composer), null, composer, 0);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(1643500471);
                     ImageSource toggleIcon = IconSet.icon();
                     String toggleTitle = StringResources.string(2131493905, composer);
                     boolean checked = (Boolean) toggleState.getValue();
                     // The toggle handler depends on both sink and toggleState. The switch's extra
                     // content lambda also reads toggleState.
                     boolean toggleChanged = composer.changedInstance(sink) | composer.changed(toggleState);
                     Object onToggle = composer.rememberedValue();
                     if (toggleChanged || onToggle == empty) {
                        onToggle = new ToggleAction(sink, 25, toggleState);
                        composer.updateRememberedValue(onToggle);
                     }
                     // The switch shows the current boolean value and calls the remembered
                     // ToggleAction.
                     SettingsRows.switchItem(toggleIcon, toggleTitle, checked, (Action) onToggle, null, false, null,
                           Function2Helper.composableLambda(1873454274, new StateContentLambda(toggleState, 17), composer), composer, 12582912, 112);
                     composer.end(false);
                  }
                  SettingsRows.divider(0, composer);
                  ImageSource secondIcon = PackageScopeBase.icon();
                  String secondTitle = StringResources.string(2131493875, composer);
                  String secondSummary = StringResources.string(2131493874, composer);
                  // The second row uses an icon from PackageScopeBase and fixed title and summary
                  // strings.
                  boolean secondHandlerChanged = composer.changedInstance(handler);
                  Object secondClick = composer.rememberedValue();
                  if (secondHandlerChanged || secondClick == empty) {
                     secondClick = new ErrorSinkAction(handler, 5);
                     composer.updateRememberedValue(secondClick);
                  }
                  SettingsRows.item(secondIcon, secondTitle, secondSummary, (Action) secondClick, null, false, composer, 0, 48);
                  SettingsRows.divider(0, composer);
                  ImageSource thirdIcon = MoreIcons.icon();
                  String thirdTitle = StringResources.string(2131493915, composer);
                  String thirdSummary = StringResources.string(2131493914, composer);
                  // The third row follows the same pattern with MoreIcons and its own strings.
                  // There is no divider after it.
                  boolean thirdHandlerChanged = composer.changedInstance(handler);
                  Object thirdClick = composer.rememberedValue();
                  if (thirdHandlerChanged || thirdClick == empty) {
                     thirdClick = new ErrorSinkAction(handler, 6);
                     composer.updateRememberedValue(thirdClick);
                  }
                  SettingsRows.item(thirdIcon, thirdTitle, thirdSummary, (Action) thirdClick, null, false, composer, 0, 48);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
