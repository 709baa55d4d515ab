/*
 * Doubly linked node whose next and prev links are volatile fields. They are read and changed
 * through Unsafe at offsets looked up once when the class loads. getNext reports the
 * Background.CLOSED marker as null. remove unlinks this node by skipping removed neighbours on
 * both sides, then compare-and-swapping the next live node's prev link. Subclasses decide through
 * isRemoved which nodes count as removed.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {

  public static final int UNSET = 0;

  public static final long nextOffset;
  public static final long prevOffset;

  static {
    try {
      Unsafe unsafe = Memory.UNSAFE;
      // The field names must match the declared fields exactly, and any lookup failure is rethrown
      // unchanged from the initializer.
      nextOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
      prevOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  private volatile Object _next$volatile;
  private volatile Object _prev$volatile;

  public LockFreeNode(ListSegment prev) {
    this._prev$volatile = prev;
  }

  public final void clearPrev() {
    Memory.UNSAFE.putObjectVolatile(this, prevOffset, null);
  }

  public abstract boolean isRemoved();

  public final LockFreeNode getNext() {
    Object o = Memory.UNSAFE.getObjectVolatile(this, nextOffset);
    return (o == Background.CLOSED) ? null : (LockFreeNode) o;
  }

  // Links the nearest live neighbours of this node to each other, retrying while they change.
  public final void remove() {
    // A null next, whether unset or CLOSED, marks the tail, and the tail is left in place.
    if (this.getNext() == null) {
      return;
    }
    retry:
    while (true) {
      LockFreeNode node;
      // Walks back over removed predecessors to the nearest live one, or to null.
      for (node = (LockFreeNode) Memory.UNSAFE.getObjectVolatile(this, prevOffset);
          node != null && node.isRemoved();
          node = (LockFreeNode) Memory.UNSAFE.getObjectVolatile(node, prevOffset)) {}
      LockFreeNode next = this.getNext();
      while (true) {
        LockFreeNode toNode = next;
        // Skips forward over removed successors, but a removed node with no next is used as the
        // target.
        if (toNode.isRemoved()) {
          next = toNode.getNext();
          if (next != null) {
            continue;
          }
        }
        while (true) {
          Object fromNode = Memory.UNSAFE.getObjectVolatile(toNode, prevOffset);
          // A target whose prev is null keeps null instead of being pointed at the live
          // predecessor.
          LockFreeNode prev = fromNode == null ? null : node;
          Unsafe unsafe;
          do {
            unsafe = Memory.UNSAFE;
            if (unsafe.compareAndSwapObject(toNode, prevOffset, fromNode, prev)) {
              if (node != null) {
                unsafe.putObjectVolatile(node, nextOffset, toNode);
              }
              // If either neighbour was removed during the swap, the new links may point at a dead
              // node, so the whole search starts again.
              if (toNode.isRemoved() && toNode.getNext() != null || node != null && node.isRemoved()) {
                continue retry;
              }
              return;
            }
          } while (unsafe.getObjectVolatile(toNode, prevOffset) == fromNode);
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
