/*
 * Item producer that turns a definition's value and the given approach measure scope into a
 * FactoryItem, adding the style and callback fixed at construction.
 */
package unnamed;

public final class ItemFactory implements ItemProducer {
   public final ItemStyle style;
   public final ItemCallback callback;

   public ItemFactory(ItemStyle style, ItemCallback callback) {
      this.style = style;
      this.callback = callback;
   }

   @Override
   public final FactoryItem create(ItemDefinition definition, ApproachScope androidx_compose_ui_layout_ApproachMeasureScope) {
      return new FactoryItem(definition.value, androidx_compose_ui_layout_ApproachMeasureScope, this.style, this.callback);
   }
}
