/*
 * One Function1 serving many switch-driven effects, selected by id and parameterized by enabled.
 * Id 0 scales a graphics layer. Ids 1 to 14 each write enabled into the EventSink under a distinct
 * settings key. Any other id marks a semantics builder with role 3 and a selected state.
 */
package unnamed;

public final class SwitchAction implements Function1 {
   public final int id;
   public final boolean enabled;

   /**
    * enabled is the first argument and id the second, the reverse of the field order.
    */
   public SwitchAction(boolean enabled, int i) {
      this.id = i;
      this.enabled = enabled;
   }
   @Override
   public final Object invoke(Object obj) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      boolean enabled = this.enabled;
      // obj must be a GraphicsLayerState for id 0, an EventSink for ids 1 to 14, and a Builder
      // otherwise; a mismatch fails with ClassCastException.
      switch (id) {
         case 0:
            GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
            // Enabled enlarges the layer by 4 percent on both axes, so 100 px draws at 104 px, and
            // disabled restores 1.0.
            float scale = enabled ? 1.04f : 1.0f;
            graphicsLayerState.setScaleX(scale);
            graphicsLayerState.setScaleY(scale);
            return unit;

         // Every settings case stores the same enabled value; only the key differs.
         case 1:
            ((EventSink) obj).set(SettingsStore.webServerEnabledKey, enabled);
            return unit;

         case 2:
            ((EventSink) obj).set(SettingsStore.mcpAllowConfigWriteKey, enabled);
            return unit;

         case 3:
            ((EventSink) obj).set(SettingsStore.mcpAllowDestructiveKey, enabled);
            return unit;

         case 4:
            ((EventSink) obj).set(SettingsStore.recordAutoWrapKey, enabled);
            return unit;

         case 5:
            ((EventSink) obj).set(SettingsStore.homeSortReverseKey, enabled);
            return unit;

         case 6:
            ((EventSink) obj).set(SettingsStore.sortReverseKey, enabled);
            return unit;

         case 7:
            ((EventSink) obj).set(SettingsStore.dynamicColorKey, enabled);
            return unit;

         case 8:
            ((EventSink) obj).set(SettingsStore.recordCardStyleKey, enabled);
            return unit;

         case 9:
            ((EventSink) obj).set(SettingsStore.webServerLocalhostOnlyKey, enabled);
            return unit;

         case 10:
            ((EventSink) obj).set(SettingsStore.webServerPasswordEnabledKey, enabled);
            return unit;

         case 11:
            ((EventSink) obj).set(SettingsStore.mcpEnabledKey, enabled);
            return unit;

         case 12:
            ((EventSink) obj).set(SettingsStore.removeDisabledScopeKey, enabled);
            return unit;

         case 13:
            ((EventSink) obj).set(SettingsStore.backupAutoEnabledKey, enabled);
            return unit;

         case 14:
            ((EventSink) obj).set(SettingsStore.autoCheckUpdatesKey, enabled);
            return unit;

         // Every id not listed above, including negatives, lands here.
         default:
            Builder semantics = (Builder) obj;
            Validator.setRole(semantics, 3);
            Validator.setSelected(semantics, enabled);
            return unit;
      }
   }
}
