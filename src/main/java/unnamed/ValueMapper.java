/*
 * A single-argument function whose behavior is chosen by the kind field, fixed at construction.
 * The kinds cover Unit-returning no-ops and builder setup, text decoration, SQL row reading,
 * timing updates for a TimedNode, type projection rendering, and conversions between packed
 * geometry values and plain vector types. Any kind above 28 treats the argument as a RectValue.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.JsonBuilder;

public final class ValueMapper implements UnaryFunction {

  public final int kind;

  /**
   * This constructor always selects kind 10, the projection renderer.
   */
  public ValueMapper(RenderableType renderer) {
    this.kind = 10;
  }

  @Override
  public final Object invoke(final Object param) {
    int kind = this.kind;
    int i = 0;
    UnitValue done = UnitValue.INSTANCE;
    switch (kind) {
      case 0:
        return done;
      case 1:
        return done;
      case 2:
        {
          // Kind 2: when the item is a ValueFactory whose sizes have any non-null style, the
          // result is the range plus a second range over the same start and end. The second range
          // uses the normal style, or an all-default StyleSpec if normal is null. Otherwise the
          // result is a one-element list.
          AnnotatedRange range = (AnnotatedRange) param;
          Object item = range.item;
          if (item instanceof ValueFactory) {
            CornerSizes sizes = ((ValueFactory) item).create();
            if (sizes != null && (sizes.normal != null || sizes.focused != null || sizes.hovered != null || sizes.pressed != null)) {
              CornerSizes currentSizes = ((ValueFactory) range.item).create();
              StyleSpec style;
              if (currentSizes == null || (style = currentSizes.normal) == null) {
                style = new StyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65535);
              }
              AnnotatedRange[] ranges = new AnnotatedRange[2];
              int start = range.start;
              int end = range.end;
              ranges[0] = range;
              ranges[1] = new AnnotatedRange(style, start, end);
              return Background.listOf(ranges);
            }
          }
          return Background.listOf(new AnnotatedRange[] {range});
        }
      case 3:
        ((Builder) param).set(PropertyKeys.UNIT_KEY, done);
        return done;
      // Kind 4 turns "x" into "  - x"; kind 5 wraps a character in double quotes.
      case 4:
        return "  - ".concat((String) param);
      case 5:
        return TextOps.wrap((Character) param, "\"", "\"");
      case 6:
        {
          List list = (List) param;
          // Kind 6 needs a list of at least three numbers and uses only the first three.
          return new Float3(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(),
              ((Number) list.get(2)).floatValue());
        }
      case 7:
        return ((SqlStatement) param).step();
      case 8:
        {
          TimedNode node = (TimedNode) param;
          // Kind 8 compares the node's total before and after observing it, and acts only when the
          // total changed.
          long before = node.totalNanos;
          ObserverScope observer = node.observer;
          if (observer != null) {
            observer.observe(node, NodeCallbacks.ON_CHANGE, node.onRead);
          }
          long after = node.totalNanos;
          if (before != after) {
            RunState run = node.activeRun;
            if (run != null) {
              // A run that started after the new total restarts the node. Otherwise, with no
              // target, remaining is the unfinished share of the total, so progress 0.25 at a
              // total of 1000 leaves 750.
              if (run.startTime > after) {
                node.restart();
              } else {
                run.total = after;
                if (run.target == null) {
                  run.remaining = MathOps.roundToLong((1.0 - run.progress.valueAt(0)) * node.totalNanos);
                }
              }
            } else if (after != 0L) {
              // With no active run, a nonzero total starts one.
              node.start();
            }
          }
          return done;
        }
      case 9:
        {
          SqlStatement statement = (SqlStatement) param;
          IntListBuilder builder = new IntListBuilder();
          // Kind 9 steps through every row and collects column 0 as ints.
          while (statement.step()) {
            builder.add((int) statement.getLong(0));
          }
          return IntLists.build(builder);
        }
      case 10:
        {
          ProjectionArg arg = (ProjectionArg) param;
          int variance = arg.variance;
          String text;
          // Kind 10: variance 0 prints "*". Otherwise the type text gets no prefix, "in " or "out
          // " for VarianceOps index 0, 1 or 2, and any other index goes to
          // SerialErrors.throwNoWhenBranch.
          if (variance == 0) {
            text = "*";
          } else {
            TypeRef type = arg.type;
            RenderableType renderable;
            if (type instanceof RenderableType) {
              renderable = (RenderableType) type;
            } else {
              renderable = null;
            }
            if (renderable != null) {
              text = renderable.render(true);
            } else {
              text = String.valueOf(type);
            }
            int index = VarianceOps.indexOf(variance);
            if (index != 0) {
              if (index != 1) {
                if (index == 2) {
                  text = "out ".concat(text);
                } else {
                  SerialErrors.throwNoWhenBranch();
                  text = null;
                }
              } else {
                text = "in ".concat(text);
              }
            }
          }
          return text;
        }
      case 11:
        {
          Object[] args = new Object[1];
          Byte value = (Byte) param;
          args[0] = value;
          value.byteValue();
          // Kind 11 prints a byte as two lowercase hex digits, so 10 gives "0a" and -1 gives "ff".
          return String.format("%02x", Arrays.copyOf(args, 1));
        }
      // Kind 12 makes the Json builder ignore unknown keys.
      case 12:
        ((JsonBuilder) param).setIgnoreUnknownKeys(true);
        return done;
      case 13:
        return done;
      case 14:
        {
          float floatValue = (Float) param;
          return new Vector1(floatValue);
        }
      // Kinds 14, 15 and 17 wrap a float, an int or a DpValue in a Vector1; kind 16 truncates the
      // value toward zero to an int.
      case 15:
        {
          float value = ((Integer) param).intValue();
          return new Vector1(value);
        }
      case 16:
        return (int) ((Vector1) param).value;
      case 17:
        {
          float value = ((DpValue) param).value;
          return new Vector1(value);
        }
      case 18:
        {
          float value = ((Vector1) param).value;
          return new DpValue(value);
        }
      case 19:
        {
          DpOffsetValue offset = (DpOffsetValue) param;
          // Packed pairs keep the first value in the high 32 bits and the second in the low 32,
          // and both are read back as float bits.
          float x = Float.intBitsToFloat((int) (offset.packed >> 32));
          float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL));
          return new Vector2(x, y);
        }
      case 20:
        {
          Vector2 vector = (Vector2) param;
          float x = vector.v1;
          float y = vector.v2;
          // Masking the low half with 0xffffffffL stops a negative second value, such as -1.0f
          // with bits 0xBF800000, from sign-extending over the high half.
          long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
          return new DpOffsetValue(packed);
        }
      case 21:
        {
          SizeValue size = (SizeValue) param;
          float width = Float.intBitsToFloat((int) (size.packed >> 32));
          float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL));
          return new Vector2(width, height);
        }
      case 22:
        {
          Vector2 vector = (Vector2) param;
          float width = vector.v1;
          float height = vector.v2;
          long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
          return new SizeValue(packed);
        }
      case 23:
        {
          OffsetValue offset = (OffsetValue) param;
          float x = Float.intBitsToFloat((int) (offset.packed >> 32));
          float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL));
          return new Vector2(x, y);
        }
      case 24:
        {
          Vector2 vector = (Vector2) param;
          float x = vector.v1;
          float y = vector.v2;
          long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
          return new OffsetValue(packed);
        }
      case 25:
        {
          long packed = ((IntOffsetValue) param).packed;
          // Int pairs are split the same way, and the high half keeps its sign through the
          // arithmetic shift.
          return new Vector2((int) (packed >> 32), (int) (packed & 0xffffffffL));
        }
      case 26:
        {
          Vector2 vector = (Vector2) param;
          // Kind 26 rounds each coordinate to the nearest int before packing, so 1.5 becomes 2.
          long packed = (long) Math.round(vector.v1) << 32 | Math.round(vector.v2) & 0xffffffffL;
          return new IntOffsetValue(packed);
        }
      case 27:
        {
          long packed = ((IntSizeValue) param).packed;
          return new Vector2((int) (packed >> 32), (int) (packed & 0xffffffffL));
        }
      case 28:
        {
          Vector2 vector = (Vector2) param;
          int roundedWidth = Math.round(vector.v1);
          // Kind 28 also clamps negative sizes to 0, so (-3.2, 5.6) packs as 0 and 6.
          int width = roundedWidth < 0 ? 0 : roundedWidth;
          int roundedHeight = Math.round(vector.v2);
          int height = roundedHeight >= 0 ? roundedHeight : i;
          return new IntSizeValue((long) width << 32 | height & 0xffffffffL);
        }
      default:
        {
          // Every other kind copies a RectValue's four edges into a Vector4 in left, top, right,
          // bottom order.
          RectValue rect = (RectValue) param;
          float left = rect.left;
          float top = rect.top;
          float right = rect.right;
          float bottom = rect.bottom;
          return new Vector4(left, top, right, bottom);
        }
    }
  }

  public ValueMapper(int kind) {
    this.kind = kind;
  }
}
