/*
 * JSON type adapter that reads a Boolean from a JSON boolean, a null or a string, and writes it
 * back as a bare literal or null.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends JsonTypeAdapter {

    @Override
    public final Object read(JsonReader reader) {
        int tokenType = reader.peek();

        if (tokenType == 9) {
            reader.nextNull();

            return null;
        }
        else if (tokenType == 6) {
            // Boolean.parseBoolean yields true only for "true" in any letter case, so any other
            // string becomes false rather than an error.
            String s = reader.nextString();

            return Boolean.parseBoolean(s);
        }

        return reader.nextBoolean();
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Boolean val = (Boolean)value;
        if (val == null) {
            writer.nullValue();

            return;
        }

        // The pending property name and separator must be emitted before the raw literal goes to
        // the underlying stream, or the output would be malformed.
        writer.writeDeferredName();
        writer.beforeValue();

        writer.out.write(val ? "true" : "false");
    }
}
