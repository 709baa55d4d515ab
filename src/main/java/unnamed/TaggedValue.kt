package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A field picked in the dex browser or parsed from a smali reference; isStatic is null when unknown. */
data class TaggedValue(
    @JvmField val owner: String,
    @JvmField val name: String,
    @JvmField val isStatic: Boolean?,
    @JvmField val type: String,
) : Parcelable {
    override fun describeContents() = 0

    // The order that ParcelCreator's kind 5 reads: owner, name, type, then the flag (a presence int first).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(owner); dest.writeString(name); dest.writeString(type)
        dest.writeInt(if (isStatic == null) 0 else 1)
        if (isStatic != null) dest.writeInt(if (isStatic) 1 else 0)
    }

    companion object {
        // The tree's merged creator reads it back (kind 5).
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(5) as Parcelable.Creator<TaggedValue>
    }
}
