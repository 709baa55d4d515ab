/*
 * Carries an EventSource, passed on to BaseEvent, together with one enabled flag.
 */
package unnamed;

public final class FlaggedSource extends BaseEvent {
    public final boolean enabled;

    public FlaggedSource(EventSource source, boolean enabled) {
        super(source);
        this.enabled = enabled;
    }
}
