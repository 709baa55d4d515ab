/*
 * Holds display state for a composable renderer. isVisible starts true, isHidden starts false and
 * lastKey starts at Long.MIN_VALUE. render launches an effect when either flag is set and emits an
 * empty group otherwise.
 */
package unnamed;

public final class DisplayHost {
   public final ItemList items = new ItemList(new Item[16]);
   public final MutableState2 isHidden = CompositionKeyHelper.mutableStateOf(Boolean.valueOf(false));
   public long lastKey = Long.MIN_VALUE;
   public final MutableState2 isVisible = CompositionKeyHelper.mutableStateOf(Boolean.valueOf(true));

   public final void render(int index, Composer composer) {
      composer.startRestartGroup(-318043801);
      // The bits are 4 when this host changed and 2 otherwise, combined with the caller's index
      // bits. Execution is skipped only when shouldExecute declines, given bit 0 and whether the
      // low two bits differ from 2.
      int changed = (composer.changed(this) ? 4 : 2) | index;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Object state = composer.rememberedValue();
         Object empty = ConstantHolder.EMPTY;
         // The first composition stores a new null-holding state, and later recompositions reuse
         // it.
         if (state == empty) {
            state = CompositionKeyHelper.mutableStateOf(null);
            composer.updateRememberedValue(state);
         }

         ContentSlot slot = (ContentSlot)state;
         // When neither flag is set, the group is opened and closed empty so the group structure
         // stays stable.
         if (!(Boolean)this.isVisible.getValue() && !(Boolean)this.isHidden.getValue()) {
            composer.startReplaceableGroup(-143455237);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-144841960);
            boolean changedThis = composer.changed(this);
            Object effect = composer.rememberedValue();
            // The effect block is rebuilt when this host changed or nothing was remembered yet, so
            // it captures the current host.
            if (changedThis || effect == empty) {
               effect = new CoroutineBlock(slot, this, null, 16);
               composer.updateRememberedValue(effect);
            }

            StateFlowFactory.launchedEffect((Function2)effect, composer, this);
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope renderInScope = composer.endRestartGroup();
      if (renderInScope != null) {
         // The restart scope receives a block built from this host and index, which is used if the
         // group must recompose.
         renderInScope.block = new ContentLambda5(this, index, 22);
      }

   }
}
