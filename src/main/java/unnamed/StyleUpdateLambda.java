package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class for seven behaviours picked by variant; each option variant feeds a copied
 * RecordListDisplayOptions to downstream.
 */
public final class StyleUpdateLambda implements Function1 {
   public final int variant;
   public final Function1 downstream;
   public final RecordListDisplayOptions settings;

   /**
    * This constructor always gives variant 6, the list builder.
    */
   public StyleUpdateLambda(RecordListDisplayOptions settings, Function1 downstream) {
      this.variant = 6;
      this.settings = settings;
      this.downstream = downstream;
   }

   // Variants 0 to 5 each update one option; variant 6 adds one item per option.
   @Override
   public final Object invoke(Object value) {
      // Each case copies the options with one field replaced: 0 the third (package name), 1 the
      // sixth, 2 the fourth, 3 the second, 4 the fifth, 5 the first.
      RecordListDisplayOptions o = this.settings;
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Function1 downstream = this.downstream;
      switch(variant) {
      case 0:
         downstream.invoke(o.copy(o.getShowAppIcon(), o.getShowAppName(), (Boolean)value, o.getShowSummary(), o.getShowTime(), o.getShowStatus()));
         return unit;
      case 1:
         // Only the sixth field takes the value.
         downstream.invoke(o.copy(o.getShowAppIcon(), o.getShowAppName(), o.getShowPackageName(), o.getShowSummary(), o.getShowTime(), (Boolean)value));
         return unit;
      case 2:
         downstream.invoke(o.copy(o.getShowAppIcon(), o.getShowAppName(), o.getShowPackageName(), (Boolean)value, o.getShowTime(), o.getShowStatus()));
         return unit;
      case 3:
         downstream.invoke(o.copy(o.getShowAppIcon(), (Boolean)value, o.getShowPackageName(), o.getShowSummary(), o.getShowTime(), o.getShowStatus()));
         return unit;
      case 4:
         downstream.invoke(o.copy(o.getShowAppIcon(), o.getShowAppName(), o.getShowPackageName(), o.getShowSummary(), (Boolean)value, o.getShowStatus()));
         return unit;
      case 5:
         // Only the first field is replaced.
         downstream.invoke(o.copy((Boolean)value, o.getShowAppName(), o.getShowPackageName(), o.getShowSummary(), o.getShowTime(), o.getShowStatus()));
         return unit;
      // Any variant beyond 5 lands here and needs a LazyListScope argument; items are added in order
      // 1 to 6, which sets their on-screen order.
      default:
         LazyListScope scope = (LazyListScope)value;
         RecordListDisplayOptions settings = this.settings;
         OptionItemLambda item1 = new OptionItemLambda(1, downstream, settings);
         scope.item(null, null, (Function3)ComposableLambdaKt.composableLambdaInstance(-1209243611, true, item1));
         OptionItemLambda item2 = new OptionItemLambda(2, downstream, settings);
         scope.item(null, null, (Function3)ComposableLambdaKt.composableLambdaInstance(-19149426, true, item2));
         OptionItemLambda item3 = new OptionItemLambda(3, downstream, settings);
         scope.item(null, null, (Function3)ComposableLambdaKt.composableLambdaInstance(1326604781, true, item3));
         OptionItemLambda item4 = new OptionItemLambda(4, downstream, settings);
         scope.item(null, null, (Function3)ComposableLambdaKt.composableLambdaInstance(-1622608308, true, item4));
         OptionItemLambda item5 = new OptionItemLambda(5, downstream, settings);
         scope.item(null, null, (Function3)ComposableLambdaKt.composableLambdaInstance(-276854101, true, item5));
         OptionItemLambda item6 = new OptionItemLambda(6, downstream, settings);
         scope.item(null, null, (Function3)ComposableLambdaKt.composableLambdaInstance(1068900106, true, item6));
         return unit;
      }
   }

   public StyleUpdateLambda(int variant, Function1 downstream, RecordListDisplayOptions settings) {
      this.variant = variant;
      this.downstream = downstream;
      this.settings = settings;
   }
}
