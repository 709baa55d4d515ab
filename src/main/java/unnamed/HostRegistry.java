/*
 * Hands out Handles for a host view and picks a strategy by SDK level. Version 29 and up uses
 * ModernStrategy. Older versions try a reflective strategy and fall back to one built on a lazily
 * created clip container. The constructor registers a config listener with the application context
 * if the host is already attached, and it adds an attach-state listener. acquire and release share
 * one lock. release sets the handle's released flag before releasing it, so a second release of
 * the same handle does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

public final class HostRegistry implements Registry {
   /**
    * This is static, so once building the reflective strategy fails, every HostRegistry in the
    * process goes straight to the fallback.
    */
   public static boolean reflectionAvailable = true;
   public final HostView host;
   public final Object lock;
   public final ConfigListener listener;
   /**
    * Keeps the component callbacks from being registered twice with the application context.
    */
   public boolean registered;
   public ClipContainer container;

   public HostRegistry(HostView host) {
      this.host = host;
      this.lock = new Object();
      this.listener = new ConfigListener();
      if (host.isAttachedToWindow()) {
         Context context = host.getContext();
         if (!this.registered) {
            context.getApplicationContext().registerComponentCallbacks(this.listener);
            this.registered = true;
         }
      }

      host.addOnAttachStateChangeListener(new AttachListener(0, this));
   }

   /**
    * Creates the container only on first use, with clipping turned off so children can draw
    * outside it, and returns the same container afterwards.
    */
   public final ContainerBase ensureContainer(HostView view) {
      ClipContainer current = this.container;
      if (current == null) {
         Context context = view.getContext();
         ClipContainer created = new ClipContainer(context);
         created.setClipChildren(false);
         created.setClipToPadding(false);
         created.setTag(2131165255, Boolean.TRUE);
         // Index -1 appends the container after the host's existing children.
         view.addView(created, -1);
         this.container = created;
         return created;
      }

      return current;
   }

   @Override
   public Handle acquire() {
      Handle handle;
      synchronized(this.lock) {
         View view = this.host;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 29) {
            view.getUniqueDrawingId();
         }

         Strategy strategy;
         if (sdk >= 29) {
            strategy = new ModernStrategy();
         } else if (reflectionAvailable) {
            try {
               strategy = new ReflectiveStrategy(this.host, new PoolFactory(), new ProducerFactory());
            } catch (Throwable error) {
               // The reflective strategy is unusable; stay on the container-based one from now on.
               reflectionAvailable = false;
               strategy = new FallbackStrategy(this.ensureContainer(this.host));
            }
         } else {
            strategy = new FallbackStrategy(this.ensureContainer(this.host));
         }

         handle = new Handle(strategy);
      }

      return handle;
   }

   @Override
   public void release(Handle handle) {
      synchronized(this.lock) {
         if (!handle.released) {
            handle.released = true;
            handle.release();
         }
      }
   }
}
