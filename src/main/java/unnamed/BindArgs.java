/*
 * Runs one SQL statement on the SQLiteConnection passed to invoke: it prepares sql, binds each
 * number in args in list order, steps the statement once, closes it and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindArgs implements Function1 {
   public final String sql;
   public final ArrayList args;
   public final int mode;

   public BindArgs(String sql, ArrayList args, int mode) {
      this.mode = mode;
      this.sql = sql;
      this.args = args;
   }

   @Override
   public final Object invoke(Object o) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      // SQLite parameter indexes start at 1, so the first number binds to the first ? placeholder.
      int index = 1;
      ArrayList args = this.args;
      String sql = this.sql;
      SQLiteConnection connection = (SQLiteConnection) o;
      switch (mode) {
         case 0: {
            SQLiteStatement statement = connection.prepare(sql);
            try {
               for (Number number : (ArrayList<Number>) args) {
                  // intValue() narrows before binding, so a Long of 4294967301 binds as 5.
                  statement.bindLong(index, number.intValue());
                  index++;
               }
               statement.step();
            } finally {
               // Closing in finally releases the statement even when a bind or the step throws.
               statement.close();
            }
            return unit;
         }
         default: {
            SQLiteStatement statement = connection.prepare(sql);
            try {
               for (Number number : (ArrayList<Number>) args) {
                  statement.bindLong(index, number.intValue());
                  index++;
               }
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
      }
   }
}
