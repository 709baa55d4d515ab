/*
 * Converts UUID values to and from JSON strings; a JSON null is read as null, and a null UUID is
 * written as a null value.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends JsonTypeAdapter {

    @Override
    public final Object read(TokenReader reader) {
        // 9 marks a JSON null token
        if (reader.peek() != 9) {
            String text = reader.nextString();
            try {
                return UUID.fromString(text);
            } catch (IllegalArgumentException e) {
                throw new WrappedException("Failed parsing '" + text + "' as UUID; at path " + reader.getPath(true), e);
            }
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(TokenWriter writer, Object value) throws IOException {
        UUID uuid = (UUID) value;
        writer.value(uuid == null ? null : uuid.toString());
    }
}
