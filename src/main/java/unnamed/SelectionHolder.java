package unnamed;

import java.util.HashSet;

/**
 * The ids picked in a multi-select list; MultiStepCoroutine's last variant adds or removes one.
 */
public final class SelectionHolder {
    public final HashSet<Integer> selectedIds = new HashSet<>();
}
