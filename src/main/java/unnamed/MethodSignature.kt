package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A method picked in the dex browser or parsed from a smali reference; type names in Java form. */
data class MethodSignature(
    @JvmField val owner: String,
    @JvmField val name: String,
    @JvmField val parameterTypes: List<String>,
    @JvmField val returnType: String,
) : Parcelable {
    override fun describeContents() = 0

    // The order that ParcelCreator's kind 6 reads: owner, name, the parameter types, the return type.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(owner); dest.writeString(name); dest.writeStringList(parameterTypes); dest.writeString(returnType)
    }

    companion object {
        // The tree's merged creator reads it back (kind 6).
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(6) as Parcelable.Creator<MethodSignature>
    }
}
