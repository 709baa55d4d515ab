/*
 * Immutable wrapper that pairs a start message with an end message and treats start as its
 * delegate. Every modifier returns a new instance and leaves this one unchanged.
 */
package unnamed;

public final class ClampedPadding extends DelegatingWrapper {
   public final Message start;
   public final Message end;

   public ClampedPadding(Message start, Message end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final BaseMessage withInsets(InsetsSpec insets) {
      return new ClampedPadding(this.start, this.end);
   }

   @Override
   public final PlainMessage withStart(InsetsSpec start) {
      return new ClampedPadding(this.start, this.end);
   }

   @Override
   public final Message withFlag(boolean flag) {
      return this.withFlags(flag);
   }

   @Override
   public final Message withOffset(OffsetSpec offset) {
      return new ClampedPadding(this.start.withOffset(offset), this.end);
   }

   @Override
   public final Message getDelegate() {
      return this.start;
   }

   @Override
   public final Message resolveDelegate(InsetsSpec insets) {
      return new ClampedPadding(this.start, this.end);
   }

   @Override
   public final DelegatingWrapper withDelegate(Message delegate) {
      return new ClampedPadding(delegate, this.end);
   }

   @Override
   public final ClampedPadding withFlags(boolean disabled) {
      return new ClampedPadding(this.start.withFlag(disabled), this.end.withFlag(disabled));
   }
}
