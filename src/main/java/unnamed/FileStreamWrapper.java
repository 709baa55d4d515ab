/*
 * Forwards writes and flushes to the FileOutputStream it was given and ignores close, so the file
 * stays open for its owner to close.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileStreamWrapper extends OutputStream {
   /**
    * Target stream; the caller keeps ownership and must close it.
    */
   public final FileOutputStream filePlanDslBuilder;

   @Override
   public final void write(byte[] b, int offset, int length) {
      try {
         this.filePlanDslBuilder.write(b, offset, length);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void write(byte[] b) throws IOException {
      this.filePlanDslBuilder.write(b);
   }

   @Override
   public final void write(int b) throws IOException {
      this.filePlanDslBuilder.write(b);
   }

   @Override
   public final void flush() throws IOException {
      this.filePlanDslBuilder.flush();
   }

   // leaves the wrapped stream open
   @Override
   public final void close() {
   }

   public FileStreamWrapper(FileOutputStream filePlanDslBuilder) {
      this.filePlanDslBuilder = filePlanDslBuilder;
   }

   // rethrows checked I/O errors without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
