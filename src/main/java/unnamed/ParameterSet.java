/*
 * A parameter collection that holds exactly one name and its list of values. Lookups compare names
 * case-insensitively and return null for any other name. Entries, equality, hashing and toString
 * all derive from one ParameterEntry wrapping this instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ParameterSet implements ParameterValues, CaseAwareValues {
    public final String name;
    public final List values;

    @Override
    public void forEachValue(Lambda2 body) {
        body.invoke(this.name, this.values);
    }

    @Override
    public List getValues(String name) {
        // Example: with the name "Accept", looking up "accept" returns the whole list, while
        // "Host" returns null.
        return this.name.equalsIgnoreCase(name) ? this.values : null;
    }

    @Override
    public boolean isMultiValued() {
        return true;
    }

    @Override
    public String getFirstValue(String name) {
        // When the name matches, the first element of the list is taken through
        // CollectionJoins.firstOrNull and cast to String.
        return name.equalsIgnoreCase(this.name) ? (String)CollectionJoins.firstOrNull((Iterable) this.values) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CaseAwareValues)) {
            return false;
        } else {
            CaseAwareValues otherValues = (CaseAwareValues)other;
            // Any multi-valued CaseAwareValues with equal entries counts as equal, not only
            // another ParameterSet.
            return true == otherValues.isMultiValued() && Objects2.areEqual(this.entries(), otherValues.entries());
        }
    }

    @Override
    public int hashCode() {
        int flagHash = Boolean.hashCode(true);
        // 961 is 31*31. This combines the constant multi-valued flag with the hash of the entries.
        return 961 * flagHash + this.entries().hashCode();
    }

    @Override
    public String toString() {
        return "Parameters " + this.entries();
    }

    public ParameterSet(String name, List values) {
        super();
        this.name = name;
        this.values = values;
    }

    @Override
    public Set entries() {
        return (Set)Collections.singleton(new ParameterEntry(this));
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty whatever the contents of values, since the single name is always
        // present.
        return false;
    }

    @Override
    public Set names() {
        return (Set)Collections.singleton(this.name);
    }
}
