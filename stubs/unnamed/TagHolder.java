// Stand-in for the scatter map of pending scopes in SwitchLambda case 20: take removes and returns a
// key's value.
package unnamed;

import java.util.HashMap;

public final class TagHolder {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object take(Object key) {
        return map.remove(key);
    }
}
