/*
 * Kinds of gesture event a handler can receive, carrying no data.
 */
package unnamed;

public enum GestureEventType {
   Up,
   Drag,
   Timeout,
   Cancel
   ;
   GestureEventType() {
   }
}
