/*
 * Error type for JSON decoding that passes the code, message, offending element, serialization
 * cause and depth unchanged to its base.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonElement;

public final class JsonDecodeException extends JsonErrorBase {
   public static final int ERROR_CODE = 0;

   public JsonDecodeException(int errorCode, String msg, JsonElement input, SerializationException cause, int depth) {
      super(errorCode, msg, input, cause, depth);
   }
}
