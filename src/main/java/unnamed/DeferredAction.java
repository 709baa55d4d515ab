/*
 * Dispose handle that keeps three objects and, on dispose, undoes one of five registrations chosen
 * by variant. It can run an action and drop a lifecycle observer, remove a key from a list and a
 * registry map, or take a model off a back stack. It can also drop an observer and cancel a
 * subscription, or store an owner's state snapshot. The typed constructor always builds variant 3;
 * the generic one accepts any variant, and every value of 4 or more takes the snapshot path.
 */
package unnamed;

import java.util.Map;

public final class DeferredAction implements DisposeHandle {
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * The host is stored as second and the observer as first, matching the casts in case 3.
     */
    public DeferredAction(LifecycleHost host, StateObserver observer, ValueRef ref) {
        variant = 3;
        this.second = host;
        this.first = observer;
        this.third = ref;
    }

    @Override
    public final void dispose() {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // the variant selects which kind of cleanup this handle performs
        switch (variant) {
            case 0:
                {
                    ((Action) first).invoke();
                    ((LifecycleHost) second).lifecycle().removeObserver((EffectObserver) third);
                    return;
                }
            case 1:
                {
                    ((ParcelList) first).remove(second);
                    ((Registry) third).map.remove(second);
                    return;
                }
            case 2:
                {
                    RouteNavigator h = (DialogRouteNavigator) first;
                    Model b1 = (Model) second;
                    // The model is removed from both the navigator's back stack and the list.
                    h.getBackStack().remove(b1);
                    ((ParcelList) third).remove(b1);
                    return;
                }
            case 3:
                {
                    ((LifecycleHost) second).lifecycle().removeObserver((StateObserver) first);
                    // The subscription is read from the ref when dispose runs, not when the handle
                    // was built, so a value set later is still cancelled.
                    Subscription subscription = (Subscription) ((ValueRef) third).value;
                    if (subscription != null) {
                        subscription.cancel();
                    }
                    return;
                }
            default:
                {
                    SavedStateEntry om = (SavedStateEntry) first;
                    // providers is looked up by the same key that values is written under.
                    Object current = om.providers.get(second);
                    SavedStateOwner owner = (SavedStateOwner) third;
                    // only the owner still registered for this key may store its snapshot
                    if (current == owner) {
                        Map map2 = om.values;
                        Map snapshot = owner.snapshot();
                        // This path never stores an empty map; an empty snapshot deletes any
                        // earlier entry for the key instead.
                        if (snapshot.isEmpty()) {
                            map2.remove(second);
                        } else {
                            map2.put(second, snapshot);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Callers must pass objects that match the casts of the chosen variant, or dispose throws
     * ClassCastException.
     */
    public DeferredAction(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
