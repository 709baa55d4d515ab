/*
 * Handles option changes for a RecordOptions value. Variants 0 to 5 copy the settings with one
 * field replaced by the incoming value and pass the copy to downstream. Variant 6 adds six
 * composable items to an ItemScope, each wrapping an OptionItemLambda numbered 1 to 6 that shares
 * the same downstream and settings. Every variant returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StyleUpdateLambda implements UnaryFunction {
   public final int variant;
   public final UnaryFunction downstream;
   public final RecordOptions settings;

   public StyleUpdateLambda(RecordOptions settings, UnaryFunction downstream) {
      // This two-argument constructor always builds the item-list variant 6.
      this.variant = 6;
      this.settings = settings;
      this.downstream = downstream;
   }

   // Variants 0 to 5 each update one option; variant 6 adds one item per option.
   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      UnaryFunction downstream = this.downstream;
      switch(variant) {
      case 0:
         // The last argument is the Kotlin copy$default mask, where a set bit keeps that parameter
         // from settings. 59 is 111011 in binary, which leaves only bit 2 clear, so only the third
         // field takes the value. Likewise 31, 55, 61, 47 and 62 each clear exactly the bit of the
         // parameter passed below.
         downstream.invoke(RecordOptions.copy$default(this.settings, false, 0, (Integer)value, false, false, false, 59));
         return unit;
      case 1:
         downstream.invoke(RecordOptions.copy$default(this.settings, false, 0, 0, false, false, (Boolean)value, 31));
         return unit;
      case 2:
         downstream.invoke(RecordOptions.copy$default(this.settings, false, 0, 0, (Boolean)value, false, false, 55));
         return unit;
      case 3:
         downstream.invoke(RecordOptions.copy$default(this.settings, false, (Integer)value, 0, false, false, false, 61));
         return unit;
      case 4:
         downstream.invoke(RecordOptions.copy$default(this.settings, false, 0, 0, false, (Boolean)value, false, 47));
         return unit;
      case 5:
         downstream.invoke(RecordOptions.copy$default(this.settings, (Boolean)value, 0, 0, false, false, false, 62));
         return unit;
      default:
         ItemScope scope = (ItemScope)value;
         RecordOptions settings = this.settings;
         OptionItemLambda item1 = new OptionItemLambda(1, downstream, settings);
         // Items are added to the scope in order 1 to 6, each in a ComposableBlock with its own
         // fixed integer and the flag true.
         ItemScope.addItem(scope, null, new ComposableBlock(item1, true, -1209243611), 3);
         OptionItemLambda item2 = new OptionItemLambda(2, downstream, settings);
         ItemScope.addItem(scope, null, new ComposableBlock(item2, true, -19149426), 3);
         OptionItemLambda item3 = new OptionItemLambda(3, downstream, settings);
         ItemScope.addItem(scope, null, new ComposableBlock(item3, true, 1326604781), 3);
         OptionItemLambda item4 = new OptionItemLambda(4, downstream, settings);
         ItemScope.addItem(scope, null, new ComposableBlock(item4, true, -1622608308), 3);
         OptionItemLambda item5 = new OptionItemLambda(5, downstream, settings);
         ItemScope.addItem(scope, null, new ComposableBlock(item5, true, -276854101), 3);
         OptionItemLambda item6 = new OptionItemLambda(6, downstream, settings);
         ItemScope.addItem(scope, null, new ComposableBlock(item6, true, 1068900106), 3);
         return unit;
      }
   }

   /**
    * Builds any variant directly. Variants 0 to 5 then expect the matching Integer or Boolean as
    * invoke's argument, and the cast fails for anything else.
    */
   public StyleUpdateLambda(int variant, UnaryFunction downstream, RecordOptions settings) {
      this.variant = variant;
      this.downstream = downstream;
      this.settings = settings;
   }
}
