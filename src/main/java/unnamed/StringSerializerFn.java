/*
 * Turns an incoming string into an updated ValueConfig and hands it to the stored callback. The
 * constructor used sets the mode. In mode 0 the string is a new class name: the old value text is
 * kept, or swapped for a matching empty form, and the result is encoded as a JsonValue. In mode 1
 * the string is new value text, kept under the current class name.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class StringSerializerFn implements Function1 {
   /**
    * 0 from the first constructor, 1 from the second; invoke branches on it, and any value other
    * than 0 takes the mode 1 path.
    */
   public final int mode;
   public final Function1 callback;
   public final ValueConfig context;
   public final JsonValue value;

   public StringSerializerFn(final Function1 callback, final ValueConfig context, final JsonValue value) {
      this.mode = 0;
      this.callback = callback;
      this.context = context;
      this.value = value;
   }

   public StringSerializerFn(final JsonValue value, final Function1 callback, final ValueConfig context) {
      this.mode = 1;
      this.value = value;
      this.callback = callback;
      this.context = context;
   }

   @Override
   public final Object invoke(final Object input) {
      final String str = (String) input;
      switch (this.mode) {
         case 0: {
            final Json json = Json.Default;
            JsonValue current = this.value;
            if (current == null) {
               // A missing value is treated as an empty object with an empty class name.
               current = new JsonValue("", "{}");
            }
            final Class currentClass = ClassUtil.forName(current.getClassName());
            String currentEmpty;
            // Arrays and Collection types use "[]"; anything else, including a name that does not
            // resolve to a class, uses "{}".
            if (currentClass != null && (currentClass.isArray() || Collection.class.isAssignableFrom(currentClass))) {
               currentEmpty = "[]";
            } else {
               currentEmpty = "{}";
            }
            final Class newClass = ClassUtil.forName(str);
            String newEmpty;
            if (newClass != null && (newClass.isArray() || Collection.class.isAssignableFrom(newClass))) {
               newEmpty = "[]";
            } else {
               newEmpty = "{}";
            }
            // An empty placeholder is swapped for the empty form that fits the new class.
            String jsonString;
            // Example: the value " {} " trims to "{}", and the new class is a List, so the text
            // becomes "[]". Non-empty text is always kept.
            if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) current.getValue()).toString(), currentEmpty) || currentEmpty.equals(newEmpty)) {
               jsonString = current.getValue();
            } else {
               jsonString = newEmpty;
            }
            final JsonValue updated = new JsonValue(str, jsonString);
            json.getSerializersModule();
            final String encoded = json.encodeToString((SerializationStrategy) JsonValue.Companion.serializer(), updated);
            this.callback.invoke(this.context.copy(this.context.getValueType(), encoded));
            return Unit.INSTANCE;
         }
         default: {
            String serializedValue = str;
            final JsonValue current = this.value;
            // With no current value, the raw string is passed on unencoded.
            if (current != null) {
               final Json json = Json.Default;
               final JsonValue updated = current.copy(current.getClassName(), serializedValue);
               json.getSerializersModule();
               serializedValue = json.encodeToString((SerializationStrategy) JsonValue.Companion.serializer(), updated);
            }
            this.callback.invoke(this.context.copy(this.context.getValueType(), serializedValue));
            return Unit.INSTANCE;
         }
      }
   }
}
