/*
 * Dispatches a two-argument call on the kind field set at construction. Kinds 0 to 4 take an
 * EventSource and a position and return a substring of the source's text buffer. They find its
 * bounds through an offset map, through character movement on a shared scratch Editable, or
 * through ContinuationResumer.resolve. The remaining kinds cast their arguments and forward them
 * to helpers, compose calls, coroutine-context folds or small constructors. Callers must pass a
 * receiver and argument of the types the chosen kind casts to, or a ClassCastException follows.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;

import java.util.List;

import kotlinx.serialization.SerializersCacheKt;

public final class EditorSelectionFunction implements BinaryFunction {
   public final int kind;

   public EditorSelectionFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Integer boxed = null;
      Object result = null;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0: {
            EventSource source = (EventSource) receiver;
            PositionCounter position = (PositionCounter) argument;
            // mapRange packs both bounds into one long, with the start in the high 32 bits and the
            // end in the low 32 bits, so a range of (3L << 32) | 7 yields substring(3, 7).
            long range = source.offsetMap.mapRange(position.start, position.end);
            return source.getText().getBuffer().substring((int) (range >> 32), (int) (range & 0xffffffffL));
         }
         case 1: {
            EventSource source = (EventSource) receiver;
            PositionCounter position = (PositionCounter) argument;
            PositionTracker cursor = source.getCursor();
            // line in the high 32 bits, column in the low 32 bits
            long packed = PackedPosition.pack(position.start, position.end);
            int line = (int) (packed >> 32);
            int column = (int) (packed & 0xffffffffL);
            SelectionHelper helper = SelectionHelper.get();
            Context3 host = cursor.host;
            // findOffset gives the column to step to within this line's segment.
            int offset = helper.findOffset(column, host.getSegment(line));
            long target;
            if (offset == column && column == 0) {
               if (line == 0) {
                  target = 0L;
               } else {
                  int previousLine = line - 1;
                  target = PackedPosition.pack(previousLine, host.getSegment(previousLine).length);
               }
            } else {
               target = PackedPosition.pack(line, offset);
            }
            // The two halves of target serve as substring bounds in the same way as in case 0.
            return source.getText().getBuffer().substring((int) (target >> 32), (int) (target & 0xffffffffL));
         }
         case 2: {
            EventSource source = (EventSource) receiver;
            PositionCounter position = (PositionCounter) argument;
            PositionTracker cursor = source.getCursor();
            long packed = PackedPosition.pack(position.start, position.end);
            int line = (int) (packed >> 32);
            int column = (int) (packed & 0xffffffffL);
            Context3 host = cursor.host;
            int lineLength = host.getSegment(line).length;
            SelectionHelper helper = SelectionHelper.get();
            Segment3 segment = host.getSegment(line);
            // only a window of characters around the column is copied into the scratch buffer
            int windowStart = Math.max(0, column - 64);
            Editable editable = helper.editable;
            // The appended range is windowStart up to min(length, column + 65), exclusive. For
            // column 100 on a long enough line, the scratch text holds characters 36 to 164 and
            // the cursor starts at window index 64.
            editable.append(segment, windowStart, Math.min(segment.length, column + 65));
            // Clamping to the editable's length keeps the selection inside the window when the
            // column lies past the end of the copied text.
            Selection.setSelection(editable, Math.min(column - windowStart, editable.length()));
            Selection.moveRight(editable, helper.movement);
            int selectionStart = Selection.getSelectionStart(editable);
            // Clearing the text and the selection leaves the shared helper Editable empty for the
            // next call, which appends into it again.
            editable.clear();
            Selection.removeSelection(editable);
            // Adding windowStart turns the window index back into a line column; in the example, a
            // cursor moved from 64 to 65 gives column 101.
            int nextColumn = selectionStart + windowStart;
            long target;
            // A cursor that was already at the line end and did not move steps to the start of the
            // next line, or stays at the end when this line is the last segment.
            if (nextColumn == lineLength && column == nextColumn) {
               int nextLine = line + 1;
               if (nextLine == host.segments.size()) {
                  target = PackedPosition.pack(line, lineLength);
               } else {
                  target = PackedPosition.pack(nextLine, 0);
               }
            } else {
               target = PackedPosition.pack(line, nextColumn);
            }
            return source.getText().getBuffer().substring((int) (target >> 32), (int) (target & 0xffffffffL));
         }
         case 3: {
            EventSource source = (EventSource) receiver;
            // resolve returns a pair. Here the first element's start and end bound the substring,
            // while case 4 passes false and uses the second element.
            PositionCounter start = ContinuationResumer.resolve((PositionCounter) argument, source.getText(), true).first;
            return source.getText().getBuffer().substring(start.start, start.end);
         }
         case 4: {
            EventSource source = (EventSource) receiver;
            PositionCounter end = ContinuationResumer.resolve((PositionCounter) argument, source.getText(), false).second;
            return source.getText().getBuffer().substring(end.start, end.end);
         }
         case 5:
            return ((CacheOwner) argument).cacheRef.get();
         case 6:
            return SerializersCacheKt.e((KClassRef) receiver, (List) argument);
         case 7:
            return SerializersCacheKt.f((KClassRef) receiver, (List) argument);
         case 8: {
            UiComposer composer = (UiComposer) receiver;
            ComposeUiHelpers.compose(CompositionKeyHelper.key(1), composer);
            return unit;
         }
         case 9:
            return ((Wrapper) argument).get();
         case 10: {
            Object lock = IntLongPair.LOCK;
            // The receiver must be a boxed Integer and the argument a boxed Long; both are unboxed
            // into a new IntLongPair.
            int intValue = (Integer) receiver;
            long longValue = (Long) argument;
            IntLongPair pair = new IntLongPair();
            pair.first = intValue;
            pair.second = longValue;
            return pair;
         }
         case 11:
            return ((ChannelResolver) receiver).resolveFirst((Integer) argument);
         case 12:
            return ((ChannelResolver) receiver).resolveSecond((Integer) argument);
         case 13:
            return ((ChannelResolver) receiver).resolveThird((Integer) argument);
         case 14:
            return ((ChannelResolver) receiver).resolveFourth((Integer) argument);
         case 15: {
            DragState state = (DragState) argument;
            // The second argument is true only when the drag state's orientation is Vertical.
            return Background.create(state.offset.floatValue(),
                  (LayoutOrientation) state.orientationState.getValue() == LayoutOrientation.Vertical);
         }
         case 16: {
            // Folds over context elements and counts ThreadContextEntry instances. An accumulator
            // of 0 becomes the first entry itself, an entry accumulator counts as 1 and becomes 2,
            // and an Integer n becomes n + 1. Other elements leave the accumulator unchanged.
            ContextElement element = (ContextElement) argument;
            if (element instanceof ThreadContextEntry) {
               if (receiver instanceof Integer) {
                  boxed = (Integer) receiver;
                  result = boxed;
               }
               int count;
               if (result != null) {
                  count = boxed;
               } else {
                  count = 1;
               }
               if (count == 0) {
                  receiver = element;
               } else {
                  receiver = count + 1;
               }
            }
            return receiver;
         }
         case 17: {
            // Keeps the first ThreadContextEntry seen: a non-null accumulator wins, otherwise the
            // element is taken if it is an entry, and otherwise null is returned.
            ThreadContextEntry found = (ThreadContextEntry) receiver;
            ContextElement element = (ContextElement) argument;
            if (found != null) {
               result = found;
            } else if (element instanceof ThreadContextEntry) {
               result = (ThreadContextEntry) element;
            }
            return result;
         }
         case 18: {
            ThreadLocalSnapshot snapshot = (ThreadLocalSnapshot) receiver;
            ContextElement element = (ContextElement) argument;
            // Each entry's value and the entry itself are written at the same index before count
            // advances, so the values and elements arrays must have room for every entry in the
            // context.
            if (element instanceof ThreadContextEntry) {
               ThreadContextEntry entry = (ThreadContextEntry) element;
               Context2 context = snapshot.context;
               Object value = entry.getValue();
               Object[] values = snapshot.values;
               int count = snapshot.count;
               values[count] = value;
               ThreadContextEntry[] elements = snapshot.elements;
               snapshot.count = count + 1;
               elements[count] = entry;
            }
            return snapshot;
         }
         case 19: {
            Float[] values = new Float[3];
            FloatTriple triple = (FloatTriple) argument;
            // The array order is first, third, second, which differs from the order of the
            // triple's fields.
            values[0] = triple.first;
            values[1] = triple.third.floatValue();
            values[2] = triple.second.floatValue();
            return Background.create(values);
         }
         default: {
            UiComposer composer = (UiComposer) receiver;
            ComposeScreens.show(CompositionKeyHelper.key(1), composer);
            return unit;
         }
      }
   }

   /**
    * The marker argument is ignored; only kind is stored.
    */
   public EditorSelectionFunction(int marker, int kind) {
      this.kind = kind;
   }
}
