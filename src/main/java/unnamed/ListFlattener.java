/*
 * Runs every action in one of the two lists held by an ActionLists and concatenates the lists they
 * return into a new ArrayList. It then replaces the drained field with the shared empty list, so a
 * later call through the same field runs nothing and returns an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListFlattener implements Action {
    public final int caseIndex;
    public final ActionLists lists;

    public ListFlattener(ActionLists lists, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lists = lists;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        EmptyListHolder empty = EmptyListHolder.INSTANCE;
        int i = 0;
        ActionLists lists = this.lists;

        // caseIndex 0 drains lists.first; any other value drains lists.second.
        switch (caseIndex) {
            case 0: {
                List actions = lists.first;
                ArrayList results = new ArrayList();
                int size = actions.size();
                while (i < size) {
                    Action action = (Action) actions.get(i);
                    // Each action must return a List, or the cast fails. Results keep list order,
                    // for example [a, b] then [c] gives [a, b, c].
                    CollectionUtils.addAll(results, (List) action.invoke());
                    i++;
                }
                // The field is replaced only after the whole loop. If an action throws, the
                // original list stays in place.
                lists.first = empty;
                return results;
            }
            default: {
                List actions = lists.second;
                ArrayList results = new ArrayList();
                int size = actions.size();
                while (i < size) {
                    Action action = (Action) actions.get(i);
                    CollectionUtils.addAll(results, (List) action.invoke());
                    i++;
                }
                lists.second = empty;
                return results;
            }
        }
    }
}
