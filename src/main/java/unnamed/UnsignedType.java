/*
 * Lists the four unsigned integer types, each carrying its class id, its short class name and the
 * class id of its matching array type.
 */
package unnamed;

public enum UnsignedType {
    UBYTE(RowArrangement.parseClassId("kotlin/UByte", false)),
    USHORT(RowArrangement.parseClassId("kotlin/UShort", false)),
    UINT(RowArrangement.parseClassId("kotlin/UInt", false)),
    ULONG(RowArrangement.parseClassId("kotlin/ULong", false));

    public final ClassId classId;
    public final ClassId arrayClassId;
    public final Name shortClassName;

    UnsignedType(ClassId classId) {
        this.classId = classId;
        Name shortName = classId.getShortClassName();
        this.shortClassName = shortName;
        // The array id uses the same package and appends "Array" to the short name, so UByte
        // becomes UByteArray.
        this.arrayClassId = new ClassId(classId.packageFqName, Name.identifier(shortName.asString() + "Array"));
    }
}
