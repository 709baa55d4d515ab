/*
 * Holds the list passed to the constructor, and toString prints it labeled
 * underlyingPropertyNamesToTypes.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldRepresentation extends ClassRepresentation {
    public final ArrayList underlyingTypes;

    public MultiFieldRepresentation(ArrayList arrayList) {
        this.underlyingTypes = arrayList;
        CollectionCapacity.toMap(arrayList);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingTypes + ")";
    }
}
