/*
 * Encodes the text once in the constructor, so getBytes and getContentLength report the same
 * precomputed array and its length.
 */
package unnamed;

import java.nio.charset.Charset;

/** Outgoing content holding a text encoded with the charset of its content type. */
public final class TextContent extends OutgoingContent {
   public final String text;
   public final ContentType contentType;
   public final ErrorCode headers;
   public final byte[] bytes;

   public TextContent(String text, ContentType contentType, ErrorCode headers) {
      this.text = text;
      this.contentType = contentType;
      this.headers = headers;
      // Falls back to UTF-8 when the content type names no charset; "é" then encodes to 2 bytes,
      // so the length is 2, not 1.
      Charset charset = ContentTypes.charsetOf(contentType);
      if (charset == null) {
         charset = Charsets.UTF_8;
      }
      this.bytes = Surface.toBytes(text, charset);
   }

   @Override
   public final Long getContentLength() {
      return (long) bytes.length;
   }

   @Override
   public final ContentType getContentType() {
      return contentType;
   }

   @Override
   public final ErrorCode getHeaders() {
      return headers;
   }

   @Override
   public final byte[] getBytes() {
      // Returns the stored array itself, so writes to it change what later callers receive.
      return bytes;
   }

   @Override
   public final String toString() {
      return "TextContent[" + contentType + "] \"" + StringOps.truncate(30, text) + "\"";
   }
}
