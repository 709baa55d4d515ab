/*
 * Runs one of 29 fixed updates on a single MutableState, chosen by the case id given at
 * construction. Ids outside 0–28 fall to the default, which writes false. Most cases write a
 * constant: true, false, null, a string or a ListMode value. Case 18 flips a Boolean, and cases 4
 * and 5 read the state as a CodeEditor and move its searcher to the next or previous match. The
 * state's value type must fit the chosen id, because each case casts or stores without checking.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.EditorSearcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
   /**
    * Picks the branch in invoke and never changes, so one instance always performs the same
    * update.
    */
   public final int caseId;
   public final MutableState state;

   public SetStateAction(MutableState state, int caseId) {
      this.caseId = caseId;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int caseId = this.caseId;
      MutableState state = this.state;
      ListMode root = ListMode.Root;
      Unit result = Unit.INSTANCE;
      switch(caseId) {
         case 0:
            state.setValue(true);
            break;
         case 1:
            state.setValue(false);
            break;
         case 2:
            state.setValue(false);
            break;
         case 3:
            state.setValue((Object)null);
            break;
         case 4:
            // A null editor or a null searcher makes this case do nothing.
            CodeEditor source = (CodeEditor)state.getValue();
            if (source != null) {
               EditorSearcher searcher = source.getSearcher();
               if (searcher != null) {
                  searcher.gotoNext();
               }
            }
            break;
         case 5:
            // Same null handling as case 4, stepping backward instead.
            source = (CodeEditor)state.getValue();
            if (source != null) {
               EditorSearcher backSearcher = source.getSearcher();
               if (backSearcher != null) {
                  backSearcher.gotoPrevious();
               }
            }
            break;
         case 6:
            state.setValue(true);
            break;
         case 7:
            state.setValue(false);
            break;
         case 8:
            state.setValue(true);
            break;
         case 9:
            state.setValue(false);
            break;
         case 10:
            state.setValue(false);
            break;
         case 11:
            state.setValue(false);
            break;
         case 12:
            state.setValue((Object)null);
            break;
         case 13:
            state.setValue(false);
            break;
         case 14:
            state.setValue((Object)null);
            break;
         case 15:
            state.setValue(false);
            break;
         case 16:
            state.setValue("Detail");
            break;
         case 17:
            state.setValue("Json");
            break;
         case 18:
            // Needs a non-null Boolean in the state, otherwise the cast or the unboxing throws.
            // Example: true becomes false.
            state.setValue(!((Boolean)state.getValue()).booleanValue());
            break;
         case 19:
            state.setValue(true);
            break;
         case 20:
            state.setValue(ListMode.Delete);
            break;
         case 21:
            state.setValue(ListMode.Export);
            break;
         case 22:
            state.setValue(root);
            break;
         case 23:
            state.setValue(root);
            break;
         case 24:
            state.setValue("");
            break;
         case 25:
            state.setValue(false);
            break;
         case 26:
            state.setValue(true);
            break;
         case 27:
            state.setValue((Object)null);
            break;
         case 28:
            state.setValue((Object)null);
            break;
         // Example: id 29 or -1 lands here and writes false.
         default:
            state.setValue(false);
      }

      return result;
   }
}
