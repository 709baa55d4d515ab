// Stand-in for an unidentified library producer that SwitchLambda case 24 attaches to a new
// ProducerScope after cancelling the earlier job.
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelProducer {
    public ProducerScope scope;

    public void attach(ProducerScope scope) {
        this.scope = scope;
    }
}
