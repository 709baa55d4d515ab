/*
 * Queue handle that points at the current QueueSegment, which starts as new QueueSegment(8). When
 * a segment cannot take or give more items, the pointer moves to the next segment by
 * compare-and-swap. push, pop and clear each loop on the segment's reply, either moving on and
 * retrying or returning. How elements are stored and ordered is left to QueueSegment.
 */
package unnamed;

public final class LockFreeRef {

  public static final long curRefOffset;

  static {
    try {
      curRefOffset = Memory.UNSAFE.objectFieldOffset(LockFreeRef.class.getDeclaredField("curRef"));
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  private volatile Object curRef;

  public LockFreeRef() {
    this.curRef = new QueueSegment(8);
  }

  public final boolean push(Object item) {
    while (true) {
      QueueSegment curBuffer = (QueueSegment) this.curRef;
      // Status 0 means the item was added. Status 1 means this segment is finished, so the next
      // one is tried. Status 2 returns false without adding. Any other value retries on the same
      // segment.
      int status = curBuffer.addLast(item);
      if (status == 0) {
        return true;
      }
      if (status == 1) {
        QueueSegment newBuffer = curBuffer.next();
        do {
          // Only one thread's swap succeeds; the others stop once they see the pointer has moved,
          // and then retry on the new segment.
          if (Memory.UNSAFE.compareAndSwapObject(this, curRefOffset, curBuffer, newBuffer)) {
            break;
          }
        } while (Memory.UNSAFE.getObjectVolatile(this, curRefOffset) == curBuffer);
      } else if (status == 2) {
        return false;
      }
    }
  }

  public final void clear() {
    while (true) {
      QueueSegment curBuffer = (QueueSegment) this.curRef;
      // When close returns false, closing carries on with the successor segment.
      if (curBuffer.close()) {
        return;
      }
      QueueSegment newBuffer = curBuffer.next();
      do {
        if (Memory.UNSAFE.compareAndSwapObject(this, curRefOffset, curBuffer, newBuffer)) {
          break;
        }
      } while (Memory.UNSAFE.getObjectVolatile(this, curRefOffset) == curBuffer);
    }
  }

  public final boolean isEmpty() {
    return ((QueueSegment) this.curRef).isEmpty();
  }

  public final Object pop() {
    while (true) {
      QueueSegment curBuffer = (QueueSegment) this.curRef;
      Object result = curBuffer.removeFirstOrNull();
      if (result != QueueSegment.FROZEN) {
        // segment returned an actual element
        return result;
      }
      // segment is "frozen", try to move to next one
      QueueSegment newBuffer = curBuffer.next();
      do {
        if (Memory.UNSAFE.compareAndSwapObject(this, curRefOffset, curBuffer, newBuffer)) {
          break;
        }
      } while (Memory.UNSAFE.getObjectVolatile(this, curRefOffset) == curBuffer);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
