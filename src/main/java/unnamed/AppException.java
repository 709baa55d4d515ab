/*
 * Checked exception offering the four usual Exception constructors, each passing its arguments
 * straight to the superclass.
 */
package unnamed;

public final class AppException extends Exception {
  public AppException() {
    super();
  }

  public AppException(String message) {
    super(message);
  }

  public AppException(String message, Throwable cause) {
    super(message, cause);
  }

  public AppException(Throwable cause) {
    super(cause);
  }
}
