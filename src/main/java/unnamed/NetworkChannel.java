/*
 * Holds a transport, an attribute map and two handlers built from the constructor arguments. v80
 * gets both addresses and hookList, b90 gets the adapter, the contexts and the semaphore, and both
 * get responsePackage. The getters return these fields as they are, except getParameters, which
 * asks v80 on each call.
 */
package unnamed;

import java.net.SocketAddress;

public final class NetworkChannel implements l11, mn4 {
    public final rq transport;
    public final wr0 attributes;
    public final e11 closeListener;
    public final v80 connectHandler;
    public final b90 bindHandler;

    public NetworkChannel(rq transport, ze5 hookList, d70 responsePackage, j80 channelAdapter, e11 coroutineContext, e11 displayContext, ym0 respSemaphore, SocketAddress localAddress, SocketAddress remoteAddress, e11 closeContext) {
        this.transport = transport;
        this.attributes = new wr0(1);
        this.closeListener = closeContext;
        // v80 receives this before bindHandler is assigned, so this.bindHandler is still null at
        // that point; attributes is already set.
        this.connectHandler = new v80(this, localAddress, remoteAddress, responsePackage, hookList);
        this.bindHandler = new b90(this, channelAdapter, responsePackage, coroutineContext, displayContext, respSemaphore);
        // Registers the b90 handler in attributes under key b90.w.
        this.attributes.d(b90.w, this.bindHandler);
    }

    @Override
    public final rq B() {
        return this.transport;
    }

    @Override
    public final wr0 getAttributes() {
        return this.attributes;
    }

    @Override
    public final hj4 getParameters() {
        return this.connectHandler.i();
    }

    @Override
    public final e11 t() {
        return this.closeListener;
    }

    @Override
    public final vn4 c() {
        return this.connectHandler;
    }

    @Override
    public final wn4 g() {
        return this.bindHandler;
    }
}
