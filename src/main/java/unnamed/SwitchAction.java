/*
 * Applies one fixed boolean to the object it is given, with id choosing how. Id 0 scales a
 * graphics layer, ids 1 to 14 write a DataStore preference, and any other id sets semantics
 * properties. The argument is cast to the type each case expects, so passing the wrong kind of
 * object for an id throws ClassCastException. Every branch returns Unit.INSTANCE, as a Kotlin
 * Function1 must.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchAction implements Function1 {
   public final int id;
   public final boolean enabled;

   /**
    * The constructor takes enabled first and the id second, the reverse of the field order, so
    * callers must match this argument order.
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
      switch (id) {
         case 0:
            GraphicsLayerScope graphicsLayerState = (GraphicsLayerScope) obj;
            // Enabled gives 1.04, a 4% enlargement on both axes, and disabled restores the natural
            // scale of 1.0.
            float scale = enabled ? 1.04f : 1.0f;
            graphicsLayerState.setScaleX(scale);
            graphicsLayerState.setScaleY(scale);
            return unit;

         // Each of cases 1 to 14 stores enabled under a single boolean key from SettingsStore,
         // writing to the mutable preferences passed in. Adding another toggle therefore means
         // adding a case with a new id.
         case 1:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getWebServerEnabledKey(), enabled);
            return unit;

         case 2:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getMcpAllowConfigWriteKey(), enabled);
            return unit;

         case 3:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getMcpAllowDestructiveKey(), enabled);
            return unit;

         case 4:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getRecordAutoWrapKey(), enabled);
            return unit;

         case 5:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getHomeSortReverseKey(), enabled);
            return unit;

         case 6:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getSortReverseKey(), enabled);
            return unit;

         case 7:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getDynamicColorKey(), enabled);
            return unit;

         case 8:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getRecordCardStyleKey(), enabled);
            return unit;

         case 9:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getWebServerLocalhostOnlyKey(), enabled);
            return unit;

         case 10:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getWebServerPasswordEnabledKey(), enabled);
            return unit;

         case 11:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getMcpEnabledKey(), enabled);
            return unit;

         case 12:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getRemoveDisabledScopeKey(), enabled);
            return unit;

         case 13:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getBackupAutoEnabledKey(), enabled);
            return unit;

         case 14:
            ((MutablePreferences) obj).set(SettingsStore.INSTANCE.getAutoCheckUpdatesKey(), enabled);
            return unit;

         // Any id above 14 or below 0 falls here. It sets the node's role to value 3 through
         // ComposeJSettings and reports enabled as the node's selected state.
         default:
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
            ComposeJSettings.setRole(semantics, 3);
            SemanticsPropertiesKt.setSelected(semantics, enabled);
            return unit;
      }
   }
}
