/*
 * Value type identifying a handler invocation for a named plugin and an event code. Equality and
 * hashing both use all three fields. toString prints the event as a word for codes 1 and 2.
 */
package unnamed;

public final class PluginTraceElement
{
    public final int event;
    public final String handler;
    public final String pluginName;
    
    public PluginTraceElement(final String pluginName, final int event, final String handler) {
        this.pluginName = pluginName;
        this.handler = handler;
        this.event = event;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PluginTraceElement) {
            final PluginTraceElement pluginTraceElement = (PluginTraceElement)o;
            // Equality needs all three fields to match. pluginName and handler are dereferenced on
            // this side, so null values there throw.
            if (this.pluginName.equals(pluginTraceElement.pluginName) && this.handler.equals(pluginTraceElement.handler) && this.event == pluginTraceElement.event) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The hash folds pluginName and handler through HashUtils.combine and adds
        // StringBuilderHelper.hash of event. Objects equal under equals feed the same three values
        // into it.
        final int combined = HashUtils.combine(this.pluginName.hashCode() * 31, 31, this.handler);
        return StringBuilderHelper.hash(this.event) + combined;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PluginTraceElement(pluginName=");
        sb.append(this.pluginName);
        sb.append(", handler=");
        sb.append(this.handler);
        sb.append(", event=");
        final int event = this.event;
        String s;
        // Code 1 prints STARTED and code 2 prints FINISHED. Any other code prints the text null.
        if (event != 1) {
            if (event != 2) {
                s = "null";
            }
            else {
                s = "FINISHED";
            }
        }
        else {
            s = "STARTED";
        }
        sb.append(s);
        sb.append(')');
        return sb.toString();
    }
}
