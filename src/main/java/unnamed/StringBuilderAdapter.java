/*
 * JSON adapter that turns JSON strings into StringBuilder values and back; a null on either side
 * stays null.
 */
package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends JsonTypeAdapter {

  public StringBuilderAdapter() {
    super();
  }

  @Override
  public final Object read(JsonInput in) {
    // The null token is consumed so the reader moves past it before returning null.
    if (in.peekToken() == 9) {
      in.consumeNull();
      return null;
    }
    return new StringBuilder(in.readString());
  }

  @Override
  public final void write(JsonOutput out, Object value) throws IOException {
    StringBuilder builder = (StringBuilder) value;
    out.writeString(builder == null ? null : builder.toString());
  }
}
