/*
 * Measures text in a given style and packs the result into a long, with width in the high 32 bits
 * and height in the low 32. measureProbeSize measures ten "H" characters on one line.
 */
package unnamed;

public abstract class TextMeasureUtils {
   public static final long measureTextSize(MinSize textStyle, Density density, LayoutConstraints fontFamilyResolver, String text, int lines) {
      TextLayoutResult result = SerializerFactory.measure(text, textStyle, FlagUtils.apply(0, 0, 0, 0, 15), density, fontFamilyResolver, lines, 64);
      // Both values become ints first; width 120 and height 30 pack as (120L << 32) | 30.
      return ((long) Surface.toInt(result.paragraph.getWidth())) << 32 | (Surface.toInt(result.getHeight()) & 4294967295L);
   }

   public static final String probeText = StringExt.repeat(10, "H");

   public static long measureProbeSize(MinSize textStyle, Density density, LayoutConstraints fontFamilyResolver) {
      return measureTextSize(textStyle, density, fontFamilyResolver, probeText, 1);
   }
}
