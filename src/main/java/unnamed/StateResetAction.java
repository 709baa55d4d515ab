/*
 * Action bound to one state holder, where caseIndex picks a fixed operation on that holder. Most
 * cases write a constant: false, true, an empty string, SelectConfigs, Unit, a new ConfigState or
 * null. Others read the current value and invoke it, wrap it, return it, or call the searcher it
 * owns. Cases that return early yield that object, and all the rest return Unit.a. Each read casts
 * the holder's value, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

public final class StateResetAction implements Action {
    /**
     * Set in the constructor. Values 0 to 28 pick numbered branches, and any other value runs the
     * default branch.
     */
    public final int caseIndex;
    public final AnimationVectorHolder state;

    public StateResetAction(AnimationVectorHolder state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        EventSource searcher;
        int i = this.caseIndex;
        ConfigSelection selection = ConfigSelection.SelectConfigs;
        Unit unit = Unit.a;
        AnimationVectorHolder animationVectorHolder = this.state;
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
                animationVectorHolder.setValue("");
                break;
            case 5:
                animationVectorHolder.setValue(selection);
                break;
            case 6:
                animationVectorHolder.setValue(Unit.a);
                break;
            case 7:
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
                // Cases 12 and 13 go through AnimationVectorKt.j with false and true instead of
                // calling setValue.
                AnimationVectorKt.j(animationVectorHolder, false);
                break;
            case 13:
                AnimationVectorKt.j(animationVectorHolder, true);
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
            // Runs the Action stored in the holder; if the holder is empty, the call throws
            // NullPointerException.
            case 18:
                ((Action) animationVectorHolder.getValue()).invoke();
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
                animationVectorHolder.setValue(null);
                break;
            case 24:
                // Cases 24 and 26 return a new wrapper around the stored rc2 value instead of
                // Unit.a.
                return new EventHandlerWrapper((rc2) animationVectorHolder.getValue());
            case 25:
                // Returns whatever the stored Action yields, cast to ResultValue.
                return (ResultValue) ((Action) animationVectorHolder.getValue()).invoke();
            case 26:
                return new CallbackWrapper((rc2) animationVectorHolder.getValue());
            case 27: {
                CacheItem cacheItem = (CacheItem) animationVectorHolder.getValue();
                // A null value is reported through Logger.d and SerialErrors.o(). After that call
                // returns, cacheItem is returned exactly as it was read.
                if (cacheItem == null) {
                    Logger.d("Required value was null.");
                    SerialErrors.o();
                }
                return cacheItem;
            }
            case 28: {
                SearcherOwner owner = (SearcherOwner) animationVectorHolder.getValue();
                // Does nothing when the holder is empty or its owner has no searcher. Case 28
                // calls c() and the default branch calls b() after the same lookup.
                if (!(owner == null || (searcher = owner.getSearcher()) == null)) {
                    searcher.c();
                    break;
                }
                break;
            }
            default: {
                // Reached for caseIndex 29 and above and for any negative value.
                SearcherOwner owner = (SearcherOwner) animationVectorHolder.getValue();
                if (!(owner == null || (searcher = owner.getSearcher()) == null)) {
                    searcher.b();
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
