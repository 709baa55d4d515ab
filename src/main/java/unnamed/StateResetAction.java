/*
 * A no-argument callback whose behaviour is picked by caseIndex, acting on the single MutableState
 * it was built with. Most cases overwrite that state with a fixed value: false, true, a selection
 * constant, an empty string, Unit, null or a fresh ConfigState. Case 18 instead runs a Function0
 * stored in the state, and cases 24 to 27 return an object built from or read out of it. Case 28
 * and the default step a code editor's search. Each index must be paired with a state holding the
 * matching type, since the casts fail otherwise.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;
import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.EditorSearcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateResetAction implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    public StateResetAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        EditorSearcher searcher;
        int i = this.caseIndex;
        // Read once up front, so cases 3 and 5 store the same ConfigSelection.SelectConfigs
        // constant.
        ConfigSelection selection = ConfigSelection.SelectConfigs;
        Unit unit = Unit.INSTANCE;
        MutableState animationVectorHolder = this.state;
        switch (i) {
            case 0:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 1:
                animationVectorHolder.setValue(Boolean.TRUE);
                break;
            case 2:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 3:
                animationVectorHolder.setValue(selection);
                break;
            case 4:
                // Resets the state to an empty string rather than to null.
                animationVectorHolder.setValue("");
                break;
            case 5:
                animationVectorHolder.setValue(selection);
                break;
            case 6:
                animationVectorHolder.setValue(Unit.INSTANCE);
                break;
            case 7:
                // A new ConfigState is created on every call, so the state receives a distinct
                // object each time.
                animationVectorHolder.setValue(new ConfigState());
                break;
            case 8:
                animationVectorHolder.setValue(Boolean.TRUE);
                break;
            case 9:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 10:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 11:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 12:
                // Cases 12 and 13 set the flag through their file's delegated-property setter.
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 13:
                animationVectorHolder.setValue(Boolean.TRUE);
                break;
            case 14:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 15:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 16:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 17:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 18:
                ((Function0) animationVectorHolder.getValue()).invoke();
                break;
            case 19:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 20:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 21:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 22:
                animationVectorHolder.setValue(Boolean.FALSE);
                break;
            case 23:
                // Clears the state to null rather than to a default value.
                animationVectorHolder.setValue(null);
                break;
            case 24:
                // From here through case 27 the method returns the built or read object instead of
                // Unit. Here the state must hold a Function1, which is passed to the new
                // LazyGridIntervalContent.
                return new LazyGridIntervalContent((Function1) animationVectorHolder.getValue());
            case 25:
                // Calls the stored Function0 and returns its result cast to
                // LazyLayoutItemProvider.
                return (LazyLayoutItemProvider) ((Function0) animationVectorHolder.getValue()).invoke();
            case 26:
                // Like case 24, but wraps the stored Function1 in a LazyListIntervalContent.
                return new LazyListIntervalContent((Function1) animationVectorHolder.getValue());
            case 27: {
                CacheItem cacheItem = (CacheItem) animationVectorHolder.getValue();
                // checkNotNull: a null value throws IllegalStateException.
                if (cacheItem == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return cacheItem;
            }
            case 28: {
                CodeEditor owner = (CodeEditor) animationVectorHolder.getValue();
                // If the editor or its searcher is null, nothing happens; this case goes to the next
                // match, the default case to the previous one (as SetStateAction's cases 4 and 5).
                if (!(owner == null || (searcher = owner.getSearcher()) == null)) {
                    searcher.gotoNext();
                    break;
                }
                break;
            }
            // Reached for index 29 and any other index outside 0 to 28, so an unexpected index
            // moves the search backwards rather than failing.
            default: {
                CodeEditor owner = (CodeEditor) animationVectorHolder.getValue();
                if (!(owner == null || (searcher = owner.getSearcher()) == null)) {
                    searcher.gotoPrevious();
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
