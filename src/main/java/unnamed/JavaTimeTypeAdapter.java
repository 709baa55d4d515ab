/*
 * Converts java.time values and Calendar to and from JSON objects whose members are all long
 * numbers. The kind field picks the type, and fieldNames gives the JSON name for each numeric
 * component, in the order the type's factory takes them. read fills a long array by name and
 * passes it to that factory. write takes the same components from the value and emits them under
 * the same names. A JSON null reads as null, and a null value writes null.
 */
package unnamed;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class JavaTimeTypeAdapter extends JsonTypeAdapter {
    // 0 = Year, 1 = YearMonth, 2 = Duration, 3 = Instant, 4 = LocalDate,
    // 5 = LocalTime, 6 = MonthDay, 7 = Period, anything else = Calendar.
    public final int kind;
    // Field names are ordered by their correspondence with the constructor arguments.
    public final List<String> fieldNames;

    /**
     * Both methods work only when fieldNames has exactly as many names as the kind has components:
     * with fewer, read indexes past its array; with more, write does. Arrays.asList wraps the
     * given array without copying it.
     */
    public JavaTimeTypeAdapter(final int kind, final String[] fieldNames)
    {
        super();
        this.kind = kind;
        this.fieldNames = Arrays.asList(fieldNames);
    }

    @Override
    public final Object read(final JsonReader source) throws JsonParseException
    {
        // 9 is the null token
        if (source.peek() == 9) {
            source.nextNull();
            return null;
        }
        source.beginObject();
        final List<String> fieldNames = this.fieldNames;
        // Components absent from the JSON stay 0. A month or day of 0 makes YearMonth, LocalDate
        // or MonthDay throw DateTimeException.
        final long[] constructorArgs = new long[fieldNames.size()];
        // 4 is the end-of-object token
        while (source.peek() != 4) {
            // Lookup is by exact name: an unknown name has its value skipped, and a repeated name
            // overwrites the earlier value. For example, kind 2 with names [seconds, nanos] reads
            // {"nanos":500,"seconds":90,"x":true} as args [90, 500], giving Duration.ofSeconds(90,
            // 500).
            final int index = fieldNames.indexOf(source.nextName());
            if (index >= 0)
                constructorArgs[index] = source.nextLong();
            else
                source.skipValue();
        }
        source.endObject();
        final Object result;
        switch (kind)
        {
            case 0:
                // Math.toIntExact throws ArithmeticException for a component outside int range
                // instead of truncating it.
                result = Year.of(Math.toIntExact(
                        constructorArgs[0]
                ));
                break;
            case 1:
                result = YearMonth.of(
                        Math.toIntExact(constructorArgs[0]),
                        Math.toIntExact(constructorArgs[1])
                );
                break;
            case 2:
                // Seconds plus a nanosecond adjustment round-trip with what write stores, because
                // getNano is always 0 to 999,999,999 and the sign is carried by the seconds. A
                // Duration of -0.5 s is written as [-1, 500000000].
                result = Duration.ofSeconds(
                        constructorArgs[0],
                        constructorArgs[1]
                );
                break;
            case 3:
                result = Instant.ofEpochSecond(
                        constructorArgs[0],
                        constructorArgs[1]
                );
                break;
            case 4:
                result = LocalDate.of(
                        Math.toIntExact(constructorArgs[0]),
                        Math.toIntExact(constructorArgs[1]),
                        Math.toIntExact(constructorArgs[2])
                );
                break;
            case 5:
                result = LocalTime.of(
                        Math.toIntExact(constructorArgs[0]),
                        Math.toIntExact(constructorArgs[1]),
                        Math.toIntExact(constructorArgs[2]),
                        Math.toIntExact(constructorArgs[3])
                );
                break;
            case 6:
                result = MonthDay.of(
                        Math.toIntExact(constructorArgs[0]),
                        Math.toIntExact(constructorArgs[1])
                );
                break;
            case 7:
                result = Period.of(
                        Math.toIntExact(constructorArgs[0]),
                        Math.toIntExact(constructorArgs[1]),
                        Math.toIntExact(constructorArgs[2])
                );
                break;
            default:
                // Months are zero-based in both this constructor and Calendar.get(MONTH), so month
                // values round-trip without adjustment.
                result = new GregorianCalendar(
                        IntChecker.toInt(constructorArgs[0]),
                        IntChecker.toInt(constructorArgs[1]),
                        IntChecker.toInt(constructorArgs[2]),
                        IntChecker.toInt(constructorArgs[3]),
                        IntChecker.toInt(constructorArgs[4]),
                        IntChecker.toInt(constructorArgs[5])
                );
                break;
        }
        return result;
    }

    @Override
    public final void write(final JsonWriter destination, final Object source) throws IOException
    {
        // A null value writes a JSON null. Otherwise source must be an instance of the type chosen
        // by kind, or the cast throws ClassCastException.
        if (source != null) {
            destination.beginObject();
            final long[] constructorArgs;
            switch (kind)
            {
                case 0:
                {
                    final long value = ((Year) source).getValue();
                    constructorArgs = new long[]{value};
                    break;
                }
                case 1:
                {
                    final YearMonth self = (YearMonth) source;
                    constructorArgs = new long[]{
                            self.getYear(),
                            self.getMonthValue()
                    };
                    break;
                }
                case 2:
                {
                    final Duration self = (Duration) source;
                    constructorArgs = new long[]{
                            self.getSeconds(),
                            self.getNano()
                    };
                    break;
                }
                case 3:
                {
                    final Instant self = (Instant) source;
                    constructorArgs = new long[]{
                            self.getEpochSecond(),
                            self.getNano()
                    };
                    break;
                }
                case 4:
                {
                    final LocalDate self = (LocalDate) source;
                    constructorArgs = new long[]{
                            self.getYear(),
                            self.getMonthValue(),
                            self.getDayOfMonth()
                    };
                    break;
                }
                case 5:
                {
                    final LocalTime self = (LocalTime) source;
                    constructorArgs = new long[]{self.getHour(),
                            self.getMinute(),
                            self.getSecond(),
                            self.getNano()
                    };
                    break;
                }
                case 6:
                {
                    final MonthDay self = (MonthDay) source;
                    constructorArgs = new long[]{
                            self.getMonthValue(),
                            self.getDayOfMonth()
                    };
                    break;
                }
                case 7:
                {
                    final Period self = (Period) source;
                    // Period components are written as stored, without normalizing, so
                    // Period.of(1, 14, 40) round-trips as 1, 14 and 40.
                    constructorArgs = new long[]{
                            self.getYears(),
                            self.getMonths(),
                            self.getDays()
                    };
                    break;
                }
                default:
                {
                    // Only these six fields are written; time zone, milliseconds and other
                    // Calendar state are not kept.
                    final Calendar self = (Calendar) source;
                    constructorArgs = new long[]{
                            self.get(Calendar.YEAR),
                            self.get(Calendar.MONTH),
                            self.get(Calendar.DAY_OF_MONTH),
                            self.get(Calendar.HOUR_OF_DAY),
                            self.get(Calendar.MINUTE),
                            self.get(Calendar.SECOND)
                    };
                    break;
                }
            }
            final List<String> fieldNames = this.fieldNames;
            // Names and components are paired by position, so the JSON member order follows
            // fieldNames.
            for (int i = 0, end = fieldNames.size(); i < end; i++) {
                destination.name(fieldNames.get(i));
                destination.value(constructorArgs[i]);
            }
            destination.endObject();
        } else destination.nullValue();
    }
}
