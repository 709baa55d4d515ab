/*
 * Accessors for a session's seven parts. Scroll state and focus state share the InteractionState
 * type.
 */
package unnamed;

public interface SessionComponents {
   LayoutInfo getLayout();

   ResponseWriter getDocument();

   SchemaHolder getSelection();

   StyleInfo getStyle();

   InteractionState getScrollState();

   InteractionState getFocusState();

   SettingsInfo getSettings();
}
