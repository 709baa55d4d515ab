/*
 * Drag callbacks for the cursor handle, all acting on one shared CancelableRequest. startAnimation
 * records where the drag starts in layout coordinates and clears the accumulated distance.
 * seekAnimation adds each delta, maps the new position to a text offset, and emits a collapsed
 * selection when that offset changes. pauseAnimation and resumeAnimation both clear the drag.
 */
package unnamed;

/** Drag observer that moves the cursor handle. */
public final class SelectionGestureHandler implements AnimationCallbacks {
   public final CancelableRequest state;

   public SelectionGestureHandler(CancelableRequest state) {
      this.state = state;
   }

   @Override
   public final void startAnimation(long startPoint, Velocity velocity) {
      CancelableRequest state = this.state;
      // The handle position is adjusted and then translated through the current layout snapshot.
      // Without a callback or snapshot the drag is not started and the state is left as it was.
      long handlePosition = PositionMath.adjust(state.getHandlePosition(true));
      CancelCallback cancelCallback = state.callback;
      if (cancelCallback != null) {
         TextLayoutSnapshot snapshot = cancelCallback.getLayoutSnapshot();
         if (snapshot != null) {
            long dragStart = state.dragStartPosition = snapshot.translatePosition(handlePosition);
            state.setDragPosition(new Position(dragStart));
            // Resetting the distance makes later seeks measure from this start position.
            state.dragDistance = 0L;
            state.setDraggingHandle(HandleType.Cursor);
            state.setToolbarVisible(false);
         }
      }
   }

   @Override
   public final void pauseAnimation() {
      CancelableRequest state = this.state;
      state.setDraggingHandle(null);
      state.setDragPosition(null);
   }

   @Override
   public final void resumeAnimation() {
      CancelableRequest state = this.state;
      state.setDraggingHandle(null);
      state.setDragPosition(null);
   }


   @Override
   public final void cancelAnimation() {
   }

   @Override
   public final void seekAnimation(long delta) {
      CancelableRequest state = this.state;
      // The delta is added even when no snapshot exists, so the distance still covers every
      // movement since the start.
      state.dragDistance = Position.plus(state.dragDistance, delta);
      CancelCallback cancelCallback = state.callback;
      if (cancelCallback != null) {
         TextLayoutSnapshot snapshot = cancelCallback.getLayoutSnapshot();
         if (snapshot != null) {
            long dragPosition = Position.plus(state.dragStartPosition, state.dragDistance);
            state.setDragPosition(new Position(dragPosition));
            // The drag position maps to a layout offset, which offsetMapping then converts to an
            // offset in the original text.
            int offset = state.offsetMapping.toOriginal(snapshot.getOffsetForPosition(state.getDragPosition().value, true));
            // Start and end are both the offset, giving a collapsed cursor; for example, offset 5
            // packs as (5, 5).
            long selection = Matrices.pack(offset, offset);
            // The value change, haptics and lastSelection update happen only when the cursor moves
            // to a different offset than the current selection.
            if (!CancelCause.areEqual(selection, state.getTextValue().selection)) {
               boolean suppressHaptics = true;
               CancelCallback cancelCallback2 = state.callback;
               // Haptic feedback fires when there is no callback or touch mode is on, and it is
               // skipped only when touch mode is off.
               if (cancelCallback2 == null || ((Boolean) cancelCallback2.touchMode.getValue()).booleanValue()) {
                  suppressHaptics = false;
               }
               if (!suppressHaptics) {
                  HapticFeedbackHolder hapticFeedbackHolder = state.hapticFeedback;
                  if (hapticFeedbackHolder != null) {
                     ((HapticFeedbackType) hapticFeedbackHolder).performHapticFeedback(9);
                  }
               }
               state.onValueChange.invoke(CancelableRequest.createValue(state.getTextValue().text, selection));
               // The emitted selection is recorded as the last one sent.
               state.lastSelection = new CancelCause(selection);
            }
         }
      }
   }

   @Override
   public final void onCancel() {
   }
}
