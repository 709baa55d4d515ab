/*
 * Immutable pair of a Store and a ViewState whose equality compares both fields through
 * CallbackModeBase.areEqual.
 */
package unnamed;

public final class DataToEraseUpperBound {
    public final Store typeParameter;
    public final ViewState typeAttr;

    public DataToEraseUpperBound(Store store, ViewState viewState) {
        this.typeParameter = store;
        this.typeAttr = viewState;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DataToEraseUpperBound)) {
            return false;
        }
        DataToEraseUpperBound dataToEraseUpperBound = (DataToEraseUpperBound) obj;
        return CallbackModeBase.areEqual(dataToEraseUpperBound.typeParameter, this.typeParameter) && CallbackModeBase.areEqual(dataToEraseUpperBound.typeAttr, this.typeAttr);
    }

    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null here; the result is typeAttr's hash
        // plus 32 times typeParameter's, e.g. hashes 2 and 5 give 2 * 31 + 2 + 5 = 69.
        int hashCode = this.typeParameter.hashCode();
        return this.typeAttr.hashCode() + (hashCode * 31) + hashCode;
    }

    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ')';
    }
}
