/*
 * Reports autofill-relevant changes of one node to every registered listener, comparing an old
 * snapshot with the node's current one. notifyAutofillChanges walks the listeners held in
 * pendingChanges and, for each, diffs four properties: text, toggle state, date and focus. A
 * property that appears or disappears is sent as a visibility change on the listener's scope. A
 * property that changes while present is sent as a value to the AutofillManager carried in that
 * scope. Focus changes go to the listener's own tracker.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {
   public final LayoutNode view;
   public final EmptyEventListener sessionProvider;
   public final SemanticsOwner semanticsOwner;
   /**
    * Listeners to notify; only the first size slots of its elements array are read, so any later
    * slots are ignored.
    */
   public final ChangeList pendingChanges;

   /**
    * Starts from a fresh, empty AutofillSnapshot and binds it to this notifier's node and session
    * provider.
    */
   public final SemanticsNode newSession() {
      AutofillSnapshot snapshot = new AutofillSnapshot();
      return new SemanticsNode(this.sessionProvider, false, this.view, snapshot);
   }

   /**
    * The current snapshot and the id are read from the view argument, not from the view field, so
    * callers choose which node is diffed; a null oldSnapshot makes every present property count as
    * newly appearing.
    */
   public final void notifyAutofillChanges(LayoutNode view, AutofillSnapshot oldSnapshot) {
      ChangeList changes = this.pendingChanges;
      Object[] list = changes.elements;
      int size = changes.size;

      for (int index = 0; index < size; ++index) {
         AutofillFocusListener listener = (AutofillFocusListener)list[index];
         TaggedHolder scope = listener.scope;
         // The scope's payload must be an AutofillManager, or this cast fails.
         AutofillManager manager = (AutofillManager)scope.payload;
         AutofillView autofillView = listener.view;
         AutofillSnapshot newSnapshot = view.getSnapshot();
         int viewId = view.viewId;

         String oldText;
         if (oldSnapshot != null) {
            AccessibilityKey key = AutofillProps.TEXT;
            Object value = oldSnapshot.properties.get(key);
            if (value == null) {
               value = null;
            }

            TextValue textValue = (TextValue)value;
            if (textValue != null) {
               oldText = textValue.text;
            } else {
               oldText = null;
            }
         } else {
            oldText = null;
         }

         String newText;
         if (newSnapshot != null) {
            AccessibilityKey key = AutofillProps.TEXT;
            Object value = newSnapshot.properties.get(key);
            if (value == null) {
               value = null;
            }

            TextValue textValue = (TextValue)value;
            if (textValue != null) {
               newText = textValue.text;
            } else {
               newText = null;
            }
         } else {
            newText = null;
         }

         // Text is compared with != on the String references, so an equal but distinct String
         // still counts as a change.
         if (oldText != newText) {
            if (oldText == null) {
               scope.notifyAutofillVisibility(autofillView, viewId, true);
            } else if (newText == null) {
               scope.notifyAutofillVisibility(autofillView, viewId, false);
            } else if (Objects2.equals((IdValue)AppContextHolder.getOrNull(newSnapshot, AutofillProps.KEY_ID), Dimens.TEXT_VALUE)) {
               // long text is cut to 5000 chars without splitting a surrogate pair
               if (newText.length() > 5000) {
                  // For example, a 6000-char text whose emoji pair starts at index 4999 keeps 4999
                  // chars, so the high surrogate is dropped with its partner rather than left
                  // alone.
                  if (Character.isHighSurrogate(newText.charAt(4999)) && Character.isLowSurrogate(newText.charAt(5000))) {
                     newText = Strings.take(4999, newText);
                  } else {
                     newText = Strings.take(5000, newText);
                  }
               }

               manager.notifyValueChanged(autofillView, viewId, AutofillValue.forText(newText));
            }
         }

         ToggleState oldToggle;
         if (oldSnapshot != null) {
            AccessibilityKey key = AutofillProps.TOGGLE;
            Object value = oldSnapshot.properties.get(key);
            if (value == null) {
               value = null;
            }

            oldToggle = (ToggleState)value;
         } else {
            oldToggle = null;
         }

         ToggleState newToggle;
         if (newSnapshot != null) {
            AccessibilityKey key = AutofillProps.TOGGLE;
            Object value = newSnapshot.properties.get(key);
            if (value == null) {
               value = null;
            }

            newToggle = (ToggleState)value;
         } else {
            newToggle = null;
         }

         // Toggle states are compared by reference, the same way as text.
         if (oldToggle != newToggle) {
            if (oldToggle == null) {
               scope.notifyAutofillVisibility(autofillView, viewId, true);
            } else if (newToggle == null) {
               scope.notifyAutofillVisibility(autofillView, viewId, false);
            } else if (Objects2.equals((IdValue)AppContextHolder.getOrNull(newSnapshot, AutofillProps.KEY_ID), Dimens.TOGGLE_VALUE)) {
               Boolean checked;
               // Ordinal 0 maps to checked and 1 to unchecked; any other ordinal sends no value.
               switch(newToggle.ordinal()) {
               case 0:
                  checked = Boolean.TRUE;
                  break;
               case 1:
                  checked = Boolean.FALSE;
                  break;
               default:
                  checked = null;
                  break;
               }

               if (checked != null) {
                  manager.notifyValueChanged(autofillView, viewId, AutofillValue.forToggle(checked.booleanValue()));
               }
            }
         }

         DateValue oldDate;
         if (oldSnapshot != null) {
            AccessibilityKey key = AutofillProps.DATE;
            Object value = oldSnapshot.properties.get(key);
            if (value == null) {
               value = null;
            }

            oldDate = (DateValue)value;
         } else {
            oldDate = null;
         }

         DateValue newDate;
         if (newSnapshot != null) {
            AccessibilityKey key = AutofillProps.DATE;
            Object value = newSnapshot.properties.get(key);
            if (value == null) {
               value = null;
            }

            newDate = (DateValue)value;
         } else {
            newDate = null;
         }

         // Dates use value equality, and unlike text and toggle their change is sent without a
         // KEY_ID check, passing the stored AutofillValue as is.
         if (!Objects2.equals(oldDate, newDate)) {
            if (oldDate == null) {
               scope.notifyAutofillVisibility(autofillView, viewId, true);
            } else if (newDate == null) {
               scope.notifyAutofillVisibility(autofillView, viewId, false);
            } else {
               manager.notifyValueChanged(autofillView, viewId, newDate.value);
            }
         }

         boolean wasFocused;
         // Focus is judged only by whether the FOCUSED key is present, not by its stored value.
         if (oldSnapshot != null && oldSnapshot.properties.contains(AutofillProps.FOCUSED)) {
            wasFocused = true;
         } else {
            wasFocused = false;
         }

         boolean isFocused;
         if (newSnapshot != null && newSnapshot.properties.contains(AutofillProps.FOCUSED)) {
            isFocused = true;
         } else {
            isFocused = false;
         }

         // The tracker is only called on a transition, so an unchanged focus state produces no
         // call.
         if (wasFocused != isFocused) {
            FocusTracker tracker = listener.tracker;
            if (isFocused) {
               tracker.notifyFocused(viewId);
            } else {
               tracker.notifyUnfocused(viewId);
            }
         }
      }

   }

   /**
    * The list of listeners starts new, so no listener is notified until one is added to
    * pendingChanges.
    */
   public AutofillNotifier(LayoutNode view, EmptyEventListener eventListener, MutableSemanticsOwner semanticsOwner) {
      this.view = view;
      this.sessionProvider = eventListener;
      this.semanticsOwner = semanticsOwner;
      this.pendingChanges = new ChangeList(2);
   }
}
