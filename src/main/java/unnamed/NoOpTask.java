/*
 * A Task whose execute does nothing.
 */
package unnamed;

public final class NoOpTask extends Task {
   @Override
   public void execute() {
   }
}
