/*
 * Declares an abstract subtype of BaseEvent that adds no members.
 */
package unnamed;

public abstract class BaseTask extends BaseEvent {
}
