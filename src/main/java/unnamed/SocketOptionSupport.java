/*
 * Checks once, at class load, whether java.net.StandardSocketOptions can be loaded by name. A
 * ClassNotFoundException sets the flag false instead of failing initialization.
 */
package unnamed;

import java.nio.channels.ServerSocketChannel;

public abstract class SocketOptionSupport {
   // True when java.net.StandardSocketOptions can be loaded.
   public static final boolean socketOptionsAvailable;

   // Leaves the channel unchanged.
   public static final void configureChannel(ServerSocketChannel ch, ChannelOptions options) {
   }

   static {
      boolean bl;
      try {
         Class.forName("java.net.StandardSocketOptions");
         bl = true;
      } catch (ClassNotFoundException e) {
         bl = false;
      }

      socketOptionsAvailable = bl;
   }
}
