/*
 * A BaseProvider whose error code is always ErrorCode.DEFAULT.
 */
package unnamed;

public final class DefaultProvider extends BaseProvider {
   @Override
   public final ErrorCode getErrorCode() {
      return ErrorCode.DEFAULT;
   }
}
