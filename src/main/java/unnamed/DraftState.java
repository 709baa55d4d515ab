/*
 * Mutable holder for a value, an optional list and an optional scope; the list and scope start as
 * null.
 */
package unnamed;

import java.util.ArrayList;

public final class DraftState {
    public Object value;
    public ArrayList items = null;
    public ScopeUpdateScope info = null;
}
