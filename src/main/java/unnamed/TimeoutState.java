/*
 * Mutable holder pairing a Matcher2 delegate with a timeout in milliseconds.
 */
package unnamed;

public final class TimeoutState extends CompositionKeyHelper {
    public Matcher2 delegate;
    public long timeoutMillis;
}
