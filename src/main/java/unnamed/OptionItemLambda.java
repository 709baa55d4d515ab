package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The records display-option list's item {@code option} (1 to 6, in RecordListDisplayOptions'
 * field order: app icon, app name, package name, summary, time, status): the option's label and
 * whether it is on; flipping it hands a copy with that field changed to downstream, through the
 * StyleUpdateLambda variant that replaces that field.
 */
public final class OptionItemLambda implements Function3 {
   private static final int[] LABELS = {R.string.records_list_show_icon, R.string.records_list_show_name,
         R.string.records_list_show_package, R.string.records_list_show_summary, R.string.records_list_show_time,
         R.string.records_list_show_status};
   // StyleUpdateLambda's variant for fields 1 to 6.
   private static final int[] VARIANTS = {5, 3, 0, 2, 4, 1};

   public final int option;
   public final Function1 downstream;
   public final RecordListDisplayOptions settings;

   public OptionItemLambda(int option, Function1 downstream, RecordListDisplayOptions settings) {
      this.option = option;
      this.downstream = downstream;
      this.settings = settings;
   }

   @Override
   public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         RecordListDisplayOptions o = this.settings;
         boolean[] values = {o.getShowAppIcon(), o.getShowAppName(), o.getShowPackageName(), o.getShowSummary(), o.getShowTime(), o.getShowStatus()};
         int i = this.option - 1;
         ComposeJRecords.optionRow(LABELS[i], values[i], new StyleUpdateLambda(VARIANTS[i], this.downstream, o), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
