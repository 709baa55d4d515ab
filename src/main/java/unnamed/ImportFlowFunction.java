/*
 * One function type with three behaviours, fixed by which constructor built it and stored in kind.
 * Kind 0 fills a list builder with the import screen's section headers and composable blocks. Kind
 * 1 takes a picked Uri and launches an ImportTask in the captured coroutine scope. Kind 2 turns an
 * item transition into a TransitionSpec, keeping a per-id z-index in a shared FloatMap so later
 * transitions continue from earlier values. The Object fields hold different things per kind and
 * invoke casts them back to the types that kind's constructor took.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class ImportFlowFunction implements Function1 {
   /**
    * Each constructor fixes this, so the field meanings below depend on which constructor was
    * used.
    */
   public final int kind;
   public final Object sharedState;
   public final Object scope;
   public final Object context;
   public final Object pageLoader;
   public final Object resolver;
   public final Object repository;
   public final MutableState flow;

   /**
    * Kind 1: fields hold the scope, importer, context, completion callback, state holder and the
    * states passed on to the import task.
    */
   public ImportFlowFunction(CoroutineScope scope, Importer repository, Context context, Function0 pageLoader, MutableState flow, StateHolder resolver, MutableState sharedState) {
      this.kind = 1;
      this.scope = scope;
      this.repository = repository;
      this.context = context;
      this.pageLoader = pageLoader;
      this.flow = flow;
      this.resolver = resolver;
      this.sharedState = sharedState;
   }

   /**
    * Kind 2: fields hold the z-index map, a flag holder, the enter, exit and size factories, and
    * the state listing visible items.
    */
   public ImportFlowFunction(FloatMap sharedState, FlagHolder scope, Function1 context, Function1 pageLoader, Function1 resolver, State repository, MutableState flow) {
      this.kind = 2;
      this.sharedState = sharedState;
      this.scope = scope;
      this.context = context;
      this.pageLoader = pageLoader;
      this.resolver = resolver;
      this.repository = repository;
      this.flow = flow;
   }

   /**
    * Kind 0: fields hold the view states, importer and flags that the list sections render from.
    */
   public ImportFlowFunction(MutableState flow, ViewState pageLoader, ViewState resolver, Importer repository, MutableState sharedState, MutableState scope, MutableState context) {
      this.kind = 0;
      this.flow = flow;
      this.pageLoader = pageLoader;
      this.resolver = resolver;
      this.repository = repository;
      this.sharedState = sharedState;
      this.scope = scope;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         ViewState firstState = (ViewState)this.pageLoader;
         ViewState secondState = (ViewState)this.resolver;
         Importer importer = (Importer)this.repository;
         MutableState firstFlag = (MutableState)this.sharedState;
         MutableState secondFlag = (MutableState)this.scope;
         MutableState thirdFlag = (MutableState)this.context;
         CallbackWrapper items = (CallbackWrapper)value;
         // Items are added in a fixed order: first header, a state-bound block, the import list,
         // second header, actions, third header, further actions; changing the call order changes
         // the order of the emitted items.
         CallbackWrapper.addItem(items, null, CoroutineUtils.firstSectionHeader, 3);
         MutableState flow = this.flow;
         StateBoundContent stateContent = new StateBoundContent(flow, 1);
         CallbackWrapper.addItem(items, null, new ComposableLambda(stateContent, true, 1524165196), 3);
         ImportListContent listContent = new ImportListContent(firstState, secondState, importer, flow, 0);
         CallbackWrapper.addItem(items, null, new ComposableLambda(listContent, true, 1388137899), 3);
         CallbackWrapper.addItem(items, null, CoroutineUtils.secondSectionHeader, 3);
         ImportActionsContent actions = new ImportActionsContent(flow, importer, firstFlag, 0);
         CallbackWrapper.addItem(items, null, new ComposableLambda(actions, true, 1116083305), 3);
         CallbackWrapper.addItem(items, null, CoroutineUtils.thirdSectionHeader, 3);
         ImportActionsContent moreActions = new ImportActionsContent(importer, secondFlag, thirdFlag, 1);
         CallbackWrapper.addItem(items, null, new ComposableLambda(moreActions, true, 844028711), 3);
         return Unit.INSTANCE;
      }
      case 1: {
         CoroutineScope coroutineScope = (CoroutineScope)this.scope;
         Importer importer = (Importer)this.repository;
         Context appContext = (Context)this.context;
         Function0 onDone = (Function0)this.pageLoader;
         StateHolder holder = (StateHolder)this.resolver;
         MutableState state = (MutableState)this.sharedState;
         Uri uri = (Uri)value;
         // A null Uri launches nothing and still returns Unit.
         if(uri != null) {
            CoroutineUtils.launch(coroutineScope, null, 0, new ImportTask(importer, appContext, uri, onDone, this.flow, holder, state, null), 3);
         }

         return Unit.INSTANCE;
      }
      default: {
         FloatMap zIndices = (FloatMap)this.sharedState;
         FlagHolder flags = (FlagHolder)this.scope;
         Function1 enterFactory = (Function1)this.context;
         Function1 exitFactory = (Function1)this.pageLoader;
         Function1 sizeFactory = (Function1)this.resolver;
         State visibleItems = (State)this.repository;
         RenameResult transition = (RenameResult)value;
         TransitionSpec spec;
         // Only a transition whose source item is still in the visible list gets a z-indexed spec;
         // any other gets a transition with no enter and no exit.
         if(((List)visibleItems.getValue()).contains(transition.getFrom())) {
            String fromId = ((Model)transition.getFrom()).id;
            int index = zIndices.findIndex(fromId);
            float zIndex;
            // Reuses the z-index stored for the source id, or stores 0 for that id the first time
            // it is seen.
            if(index >= 0) {
               zIndex = zIndices.values[index];
            } else {
               zIndices.put(fromId, 0.0F);
               zIndex = 0.0F;
            }

            // When the id changes, z goes up by one if both the holder's flag and flow are false,
            // otherwise down by one; e.g. stored 2 with both false gives 3. A transition to the
            // same id keeps z as it was.
            if(!((Model)transition.getTo()).id.equals(((Model)transition.getFrom()).id)) {
               if(!(Boolean)flags.flag.getValue() && !(Boolean)this.flow.getValue()) {
                  zIndex += 1.0F;
               } else {
                  zIndex -= 1.0F;
               }
            }

            // The target id is given the computed z, so a later transition starting from it
            // continues from this value.
            zIndices.put(((Model)transition.getTo()).id, zIndex);
            spec = new TransitionSpec((EnterSpec)enterFactory.invoke(transition), (ExitSpec)exitFactory.invoke(transition), zIndex, (SizeSpec)sizeFactory.invoke(transition));
         } else {
            spec = UiUtils.transitionOf(EnterSpec.NONE, ExitSpec.NONE);
         }

         return spec;
      }
      }
   }
}
