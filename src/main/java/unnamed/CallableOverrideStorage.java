/*
 * Immutable value holding override settings for a callable: an optional receiver parameter, a type
 * substitutor, an int modality code, a fake-override flag and four force flags. DEFAULT is the
 * baseline, and copy derives a new instance from an existing one, with a bitmask choosing which
 * fields are kept. equals and hashCode follow every field. toString prints modality codes 1 to 4
 * by name.
 */
package unnamed;

public final class CallableOverrideStorage {
    /**
     * Baseline instance with a null receiver, TypeSubstitutor.EMPTY, modality 0 and all five flags
     * false; toString prints its modality as "null".
     */
    public static final CallableOverrideStorage DEFAULT;
    public final ReceiverParameter receiverParameter;
    public final TypeSubstitutor typeSubstitutor;
    /**
     * Modality code: per toString, 1 is FINAL, 2 SEALED, 3 OPEN and 4 ABSTRACT; 0 and any other
     * value print as "null".
     */
    public final int modality;
    public final boolean isFakeOverride;
    public final boolean forceIsExternal;
    public final boolean forceIsOperator;
    public final boolean forceIsInfix;
    public final boolean forceIsInline;
    
    static {
        DEFAULT = new CallableOverrideStorage(null, TypeSubstitutor.EMPTY, 0, false, false, false, false, false);
    }
    
    public CallableOverrideStorage(final ReceiverParameter receiverParameter, final TypeSubstitutor typeSubstitutor, final int modality, final boolean isFakeOverride, final boolean forceIsExternal, final boolean forceIsOperator, final boolean forceIsInfix, final boolean forceIsInline) {
        this.receiverParameter = receiverParameter;
        this.typeSubstitutor = typeSubstitutor;
        this.modality = modality;
        this.isFakeOverride = isFakeOverride;
        this.forceIsExternal = forceIsExternal;
        this.forceIsOperator = forceIsOperator;
        this.forceIsInfix = forceIsInfix;
        this.forceIsInline = forceIsInline;
    }
    
    /**
     * Copies the storage; a set bit in {@code mask} keeps the original value of that field.
     * Unless its bit is set, isFakeOverride becomes true.
     */
    public static CallableOverrideStorage copy(final CallableOverrideStorage callableOverrideStorage, final ReceiverParameter newReceiver, final TypeSubstitutor newSubstitutor, final int newModality, final boolean newExternal, final boolean newOperator, final boolean newInfix, final boolean newInline, final int mask) {
        // Mask bits are 0x1 receiver, 0x2 substitutor, 0x4 modality, 0x8 isFakeOverride, 0x10
        // external, 0x20 operator, 0x40 infix and 0x80 inline. For example, mask 0x9 keeps the
        // receiver and isFakeOverride and takes the other six from the arguments. Mask 0xFF yields
        // a copy equal to the source, and mask 0 takes every argument and sets isFakeOverride.
        ReceiverParameter receiverParameter2;
        if ((mask & 0x1) != 0x0) {
            receiverParameter2 = callableOverrideStorage.receiverParameter;
        }
        else {
            receiverParameter2 = newReceiver;
        }
        TypeSubstitutor typeSubstitutor2;
        if ((mask & 0x2) != 0x0) {
            typeSubstitutor2 = callableOverrideStorage.typeSubstitutor;
        }
        else {
            typeSubstitutor2 = newSubstitutor;
        }
        int modality;
        if ((mask & 0x4) != 0x0) {
            modality = callableOverrideStorage.modality;
        }
        else {
            modality = newModality;
        }
        boolean isFakeOverride;
        if ((mask & 0x8) != 0x0) {
            isFakeOverride = callableOverrideStorage.isFakeOverride;
        }
        else {
            // No argument supplies this flag, so any copy with bit 0x8 clear is marked as a fake
            // override.
            isFakeOverride = true;
        }
        boolean forceIsExternal;
        if ((mask & 0x10) != 0x0) {
            forceIsExternal = callableOverrideStorage.forceIsExternal;
        }
        else {
            forceIsExternal = newExternal;
        }
        boolean forceIsOperator;
        if ((mask & 0x20) != 0x0) {
            forceIsOperator = callableOverrideStorage.forceIsOperator;
        }
        else {
            forceIsOperator = newOperator;
        }
        boolean forceIsInfix;
        if ((mask & 0x40) != 0x0) {
            forceIsInfix = callableOverrideStorage.forceIsInfix;
        }
        else {
            forceIsInfix = newInfix;
        }
        boolean forceIsInline;
        if ((mask & 0x80) != 0x0) {
            forceIsInline = callableOverrideStorage.forceIsInline;
        }
        else {
            forceIsInline = newInline;
        }
        return new CallableOverrideStorage(receiverParameter2, typeSubstitutor2, modality, isFakeOverride, forceIsExternal, forceIsOperator, forceIsInfix, forceIsInline);
    }
    
    @Override
    public boolean equals(Object other) {
        // Checks run in field order and stop at the first mismatch; the receiver may be null on
        // either side because it goes through Objects2.areEqual.
        if (this == other) {
            other = (Boolean)true;
        }
        else if (!(other instanceof CallableOverrideStorage)) {
            other = (Boolean)false;
        }
        else if (!Objects2.areEqual(this.receiverParameter, ((CallableOverrideStorage)other).receiverParameter)) {
            other = (Boolean)false;
        }
        else if (this.typeSubstitutor != ((CallableOverrideStorage)other).typeSubstitutor) {
            other = (Boolean)false;
        }
        else if (this.modality != ((CallableOverrideStorage)other).modality) {
            other = (Boolean)false;
        }
        else if (this.isFakeOverride != ((CallableOverrideStorage)other).isFakeOverride) {
            other = (Boolean)false;
        }
        else if (this.forceIsExternal != ((CallableOverrideStorage)other).forceIsExternal) {
            other = (Boolean)false;
        }
        else if (this.forceIsOperator != ((CallableOverrideStorage)other).forceIsOperator) {
            other = (Boolean)false;
        }
        else if (this.forceIsInfix != ((CallableOverrideStorage)other).forceIsInfix) {
            other = (Boolean)false;
        }
        else if (this.forceIsInline != ((CallableOverrideStorage)other).forceIsInline) {
            other = (Boolean)false;
        }
        else {
            other = (Boolean)true;
        }
        return (boolean)other;
    }
    
    @Override
    public int hashCode() {
        final ReceiverParameter receiverParameter = this.receiverParameter;
        int receiverHash;
        // A null receiver adds 0, but the substitutor is dereferenced below, so hashCode needs a
        // non-null typeSubstitutor.
        if (receiverParameter == null) {
            receiverHash = 0;
        }
        else {
            receiverHash = receiverParameter.hashCode();
        }
        final int substitutorHash = receiverHash * 31 + this.typeSubstitutor.hashCode();
        int modalityHash;
        // Modality 0, the DEFAULT value, contributes 0 without calling StringBuilderUtils.hashOf.
        if (this.modality != 0) {
            modalityHash = StringBuilderUtils.hashOf(this.modality);
        }
        else {
            modalityHash = 0;
        }
        int combined = substitutorHash * 31 + modalityHash;
        // Starting from combined * 31, the flags are folded in through HashUtils.hashBoolean in
        // the order isFakeOverride, forceIsExternal, forceIsOperator, forceIsInfix; the hash of
        // forceIsInline is then added.
        return Boolean.hashCode(this.forceIsInline) + HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(combined * 31, 31, this.isFakeOverride), 31, this.forceIsExternal), 31, this.forceIsOperator), 31, this.forceIsInfix);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("KCallableOverriddenStorage(instanceReceiverParameter=");
        sb.append(this.receiverParameter);
        sb.append(", typeSubstitutor=");
        sb.append(this.typeSubstitutor);
        sb.append(", modality=");
        final int modality = this.modality;
        String s;
        // Maps the modality code to a name; for example, 3 gives "OPEN" and 0 or 7 give "null".
        if (modality != 1) {
            if (modality != 2) {
                if (modality != 3) {
                    if (modality != 4) {
                        s = "null";
                    }
                    else {
                        s = "ABSTRACT";
                    }
                }
                else {
                    s = "OPEN";
                }
            }
            else {
                s = "SEALED";
            }
        }
        else {
            s = "FINAL";
        }
        sb.append(s);
        sb.append(", isFakeOverride=");
        sb.append(this.isFakeOverride);
        sb.append(", forceIsExternal=");
        sb.append(this.forceIsExternal);
        sb.append(", forceIsOperator=");
        sb.append(this.forceIsOperator);
        sb.append(", forceIsInfix=");
        sb.append(this.forceIsInfix);
        sb.append(", forceIsInline=");
        sb.append(this.forceIsInline);
        sb.append(')');
        return sb.toString();
    }
}
