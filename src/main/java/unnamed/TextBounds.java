/*
 * Describes a span of laid-out text by its bounds, direction, line and offset.
 */
package unnamed;

public interface TextBounds {
   public int getStart();

   public int getEnd();

   public boolean isRtl();

   public int getLineIndex();

   public int getOffset();
}
