/*
 * JSON type adapter that reads and writes java.sql.Time as twelve-hour clock strings through one
 * shared SimpleDateFormat; each use of the formatter is guarded by the adapter's monitor because
 * SimpleDateFormat is not thread-safe.
 */
package unnamed;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends JsonTypeAdapter {
   public static final JsonAdapterFactory FACTORY = new JsonAdapterFactory() {
      @Override
      public final JsonTypeAdapter create(JsonMapper gson, TypeRef type) {
         // Claims only types whose raw type is exactly Time; returning null leaves every other
         // type to other factories.
         return type.rawType == Time.class ? new SqlTimeTypeAdapter(0) : null;
      }
   };
   public final SimpleDateFormat timeFormat;

   private SqlTimeTypeAdapter() {
      this.timeFormat = new SimpleDateFormat("hh:mm:ss a");
   }

   @Override
   public final Object read(JsonInput reader) {
      // The branch that consumes a null returns null instead of parsing.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         String text = reader.nextString();

         Time time;
         synchronized (this) {
            // The time zone is saved and restored in finally, so a parse, successful or not,
            // leaves the shared formatter's zone as it was.
            TimeZone originalZone = this.timeFormat.getTimeZone();
            try {
               Date date = this.timeFormat.parse(text);
               time = new Time(date.getTime());
            } catch (ParseException e) {
               // The failure message carries the unparseable text and the JSON path.
               throw new WrappedException("Failed parsing '" + text + "' as SQL Time; at path " + reader.getPath(true), e);
            } finally {
               this.timeFormat.setTimeZone(originalZone);
            }
         }

         return time;
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) throws IOException {
      Time time = (Time)value;
      // A null Time is written as JSON null.
      if (time == null) {
         writer.nullValue();
      } else {
         String formatted;
         synchronized (this) {
            formatted = this.timeFormat.format(time);
         }
         writer.value(formatted);
      }

   }

   /**
    * Delegates to the private constructor; the int is ignored, and the factory passes 0.
    */
   public SqlTimeTypeAdapter(int unused) {
      this();
   }
}
