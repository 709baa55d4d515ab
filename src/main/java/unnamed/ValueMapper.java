/*
 * Implements a single Function1 whose behaviour is chosen by kind, and invoke switches on that
 * value. Most cases cast the argument to the type they expect, so an argument of another type
 * throws ClassCastException. The kinds style link ranges, mark popup semantics, format strings,
 * rebuild a TopAppBarState from a saved list, read SQLite statements, refresh a seekable
 * transition's timing, render type projections, configure a JSON builder and convert values to and
 * from animation vectors. The constructor that takes a RenderableType fixes kind to 10.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlinx.serialization.json.JsonBuilder;

/**
 * R8-merged Function1 lambdas. Library pieces run on the served libraries: 2 foundation's link
 * styles (TextLinkScope), 3 a popup's semantics, 6 TopAppBarState's Saver, 7 and 9 Room's
 * invalidation tracker, 8 SeekableTransitionState (stand-ins), 10 TypeReference's argument
 * renderer, 14 to 29 animation-core's vector converters.
 */
public final class ValueMapper implements Function1 {

  /**
   * Selects the case that invoke runs. Any value outside 0 to 28, including a negative one, falls
   * to the default Rect conversion.
   */
  public final int kind;

  public ValueMapper(RenderableType renderer) {
    this.kind = 10;
  }

  @Override
  public final Object invoke(final Object param) {
    int kind = this.kind;
    // Serves as the lower clamp for the height in case 28.
    int i = 0;
    Unit done = Unit.INSTANCE;
    switch (kind) {
      case 0:
        return done;
      case 1:
        return done;
      case 2:
        {
          AnnotatedString.Range range = (AnnotatedString.Range) param;
          Object item = range.getItem();
          if (item instanceof LinkAnnotation) {
            TextLinkStyles sizes = ((LinkAnnotation) item).getStyles();
            // A link with at least one non-null style yields two ranges: the original, and a
            // second over the same span that carries the normal style. Any other range yields a
            // one-element list holding the range unchanged.
            if (sizes != null && (sizes.getStyle() != null || sizes.getFocusedStyle() != null || sizes.getHoveredStyle() != null || sizes.getPressedStyle() != null)) {
              TextLinkStyles currentSizes = ((LinkAnnotation) range.getItem()).getStyles();
              SpanStyle style;
              if (currentSizes == null || (style = currentSizes.getStyle()) == null) {
                // When no normal style exists, a SpanStyle with every field unset is used.
                style = ComposeJValues.spanStyle();
              }
              AnnotatedString.Range[] ranges = new AnnotatedString.Range[2];
              int start = range.getStart();
              int end = range.getEnd();
              ranges[0] = range;
              ranges[1] = new AnnotatedString.Range(style, start, end);
              return CollectionsKt.listOf(ranges);
            }
          }
          return CollectionsKt.listOf(new AnnotatedString.Range[] {range});
        }
      // Marks the receiver as a popup by storing Unit under the IsPopup semantics key.
      case 3:
        ((SemanticsPropertyReceiver) param).set(SemanticsProperties.INSTANCE.getIsPopup(), done);
        return done;
      case 4:
        // Example: "abc" becomes "  - abc".
        return "  - ".concat((String) param);
      case 5:
        return "\"" + (Character) param + "\"";
      case 6:
        {
          // Needs at least three numbers, in saved order, which become the constructor's three
          // float arguments. A shorter list throws IndexOutOfBoundsException.
          List list = (List) param;
          return new TopAppBarState(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(),
              ((Number) list.get(2)).floatValue());
        }
      case 7:
        // Advances the statement by one row and returns the boxed result of step.
        return ((SQLiteStatement) param).step();
      case 8:
        {
          SeekableTransitionNode node = (SeekableTransitionNode) param;
          // totalNanos is sampled before and after the observed read, so a change made by onRead
          // can be detected.
          long before = node.totalNanos;
          SnapshotStateObserver observer = node.observer;
          if (observer != null) {
            // Runs node.onRead while recording snapshot reads, with this mapper as the callback to
            // invoke on the node when any of those values change.
            observer.observeReads(node, this, node.onRead);
          }
          long after = node.totalNanos;
          if (before != after) {
            SeekingAnimationRun run = node.activeRun;
            if (run != null) {
              // A run whose start time exceeds the new total is restarted. Otherwise its total is
              // updated, and a run with no target gets remaining recomputed from progress.
              // Example: progress 0.25 and totalNanos 1000 give round(0.75 * 1000) = 750.
              if (run.startTime > after) {
                node.restart();
              } else {
                run.total = after;
                if (run.target == null) {
                  run.remaining = MathKt.roundToLong((1.0 - run.progress.get$androidx_compose_animation_animation_core(0)) * node.totalNanos);
                }
              }
            } else if (after != 0L) {
              node.start();
            }
          }
          return done;
        }
      case 9:
        {
          SQLiteStatement statement = (SQLiteStatement) param;
          // Reads column 0 of every remaining row, narrowed to int, into a set, so repeated values
          // appear once. A statement with no rows gives an empty set.
          Set builder = SetsKt.createSetBuilder();
          while (statement.step()) {
            builder.add((int) statement.getLong(0));
          }
          return SetsKt.build(builder);
        }
      case 10:
        {
          KTypeProjection arg = (KTypeProjection) param;
          KVariance variance = arg.getVariance();
          String text;
          // A null variance is the star projection. Other variances put "in " or "out " in front of the
          // rendered type.
          if (variance == null) {
            text = "*";
          } else {
            KType type = arg.getType();
            RenderableType renderable;
            // A RenderableType renders itself with the flag true. Any other type, including null,
            // goes through String.valueOf, so null becomes "null".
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
            // Ordinal 0 leaves the text without a prefix. An ordinal above 2 throws
            // NoWhenBranchMatchedException.
            int index = variance.ordinal();
            if (index != 0) {
              if (index != 1) {
                if (index == 2) {
                  text = "out ".concat(text);
                } else {
                  throw new NoWhenBranchMatchedException();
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
          // Produces at least two lowercase hex digits. Example: byte 10 gives "0a", and byte -1
          // gives "ff" because %x formats a negative Byte as unsigned.
          return String.format("%02x", Arrays.copyOf(args, 1));
        }
      case 12:
        ((JsonBuilder) param).setIgnoreUnknownKeys(true);
        return done;
      case 13:
        return done;
      case 14:
        {
          float floatValue = (Float) param;
          return new AnimationVector1D(floatValue);
        }
      case 15:
        {
          // Widening to float loses precision above 2^24. Example: 16777217 becomes 16777216.
          float value = ((Integer) param).intValue();
          return new AnimationVector1D(value);
        }
      case 16:
        // The cast truncates toward zero. Example: 2.9 gives 2, and -2.9 gives -2.
        return (int) ((AnimationVector1D) param).getValue();
      case 17:
        {
          float value = ((Dp) param).getValue();
          return new AnimationVector1D(value);
        }
      case 18:
        {
          float value = ((AnimationVector1D) param).getValue();
          return ComposeJValues.dp(value);
        }
      case 19:
        {
          DpOffset offset = (DpOffset) param;
          // The packed long holds the raw float bits of x in the high 32 bits and of y in the low
          // 32 bits.
          float x = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
          float y = Float.intBitsToFloat((int) (offset.getPackedValue() & 0xffffffffL));
          return new AnimationVector2D(x, y);
        }
      case 20:
        {
          AnimationVector2D vector = (AnimationVector2D) param;
          float x = vector.getV1();
          float y = vector.getV2();
          return ComposeJValues.dpOffset(x, y);
        }
      case 21:
        {
          Size size = (Size) param;
          float width = Float.intBitsToFloat((int) (size.getPackedValue() >> 32));
          float height = Float.intBitsToFloat((int) (size.getPackedValue() & 0xffffffffL));
          return new AnimationVector2D(width, height);
        }
      case 22:
        {
          AnimationVector2D vector = (AnimationVector2D) param;
          float width = vector.getV1();
          float height = vector.getV2();
          return ComposeJValues.size(width, height);
        }
      case 23:
        {
          Offset offset = (Offset) param;
          float x = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
          float y = Float.intBitsToFloat((int) (offset.getPackedValue() & 0xffffffffL));
          return new AnimationVector2D(x, y);
        }
      case 24:
        {
          AnimationVector2D vector = (AnimationVector2D) param;
          float x = vector.getV1();
          float y = vector.getV2();
          return ComposeJValues.offset(x, y);
        }
      case 25:
        {
          long packed = ((IntOffset) param).getPackedValue();
          // IntOffset packs x high and y low as ints, and each is widened to float for the vector.
          return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
        }
      case 26:
        {
          AnimationVector2D vector = (AnimationVector2D) param;
          // Components are rounded to the nearest int.
          return ComposeJValues.intOffset(Math.round(vector.getV1()), Math.round(vector.getV2()));
        }
      case 27:
        {
          long packed = ((IntSize) param).getPackedValue();
          return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
        }
      case 28:
        {
          AnimationVector2D vector = (AnimationVector2D) param;
          int roundedWidth = Math.round(vector.getV1());
          // Negative rounded components clamp to 0. Example: a v1 of -0.6 rounds to -1 and becomes
          // 0, and a v2 of 3.5 rounds to 4.
          int width = roundedWidth < 0 ? 0 : roundedWidth;
          int roundedHeight = Math.round(vector.getV2());
          int height = roundedHeight >= 0 ? roundedHeight : i;
          return ComposeJValues.intSize(width, height);
        }
      default:
        {
          // Builds the vector in left, top, right, bottom order, and the matching reverse
          // conversion must read it in that order.
          Rect rect = (Rect) param;
          float left = rect.getLeft();
          float top = rect.getTop();
          float right = rect.getRight();
          float bottom = rect.getBottom();
          return new AnimationVector4D(left, top, right, bottom);
        }
    }
  }

  /**
   * Serves every kind except the one fixed by the RenderableType constructor. The kind is not
   * range-checked here.
   */
  public ValueMapper(int kind) {
    this.kind = kind;
  }
}
