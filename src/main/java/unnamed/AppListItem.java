/*
 * Immutable value bundling seven fields (five strings, an int targetApi and a boolean isSystem)
 * that can be flattened into an Android Parcel. withName builds a copy that differs only in name.
 * equals and hashCode both cover every field, so equal items hash alike. writeToParcel emits the
 * fields in one fixed order that forms the parcel layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppListItem implements Parcelable {
	public static final Parcelable.Creator<AppListItem> CREATOR = new ParcelCreator(1);
	public final String name;
	public final String packageName;
	public final String versionName;
	public final String versionCode;
	public final String installedTime;
	public final int targetApi;
	public final boolean isSystem;

	/**
	 * The parameter order differs from the field order: targetApi and isSystem come first, so
	 * callers must pass them before the strings.
	 */
	public AppListItem(int targetApi, boolean isSystem, String name, String packageName,
			String versionName, String versionCode, String installedTime) {
		this.name = name;
		this.packageName = packageName;
		this.versionName = versionName;
		this.versionCode = versionCode;
		this.installedTime = installedTime;
		this.targetApi = targetApi;
		this.isSystem = isSystem;
	}

	// copies the item with only the name replaced
	public static AppListItem withName(AppListItem item, String newName) {
		String packageName = item.packageName;
		String versionName = item.versionName;
		String versionCode = item.versionCode;
		String installedTime = item.installedTime;
		int targetApi = item.targetApi;
		boolean isSystem = item.isSystem;
		return new AppListItem(targetApi, isSystem, newName, packageName, versionName, versionCode, installedTime);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppListItem)) {
			return false;
		}
		AppListItem item = (AppListItem) other;
		// Objects.equals treats two nulls as equal, so items whose matching strings are both null
		// still compare equal.
		if (!java.util.Objects.equals(name, item.name)) {
			return false;
		}
		if (!java.util.Objects.equals(packageName, item.packageName)) {
			return false;
		}
		if (!java.util.Objects.equals(versionName, item.versionName)) {
			return false;
		}
		if (!java.util.Objects.equals(versionCode, item.versionCode)) {
			return false;
		}
		if (!java.util.Objects.equals(installedTime, item.installedTime)) {
			return false;
		}
		if (this.targetApi != item.targetApi) {
			return false;
		}
		return isSystem == item.isSystem;
	}

	@Override
	public final int hashCode() {
		// The hash is built as a polynomial in 31, adding each field and then multiplying. name is
		// hashed directly rather than through Objects.hashCode, so hashing needs a non-null name.
		int stringsHash = name.hashCode() * 31;
		for (String field : new String[] {packageName, versionName, versionCode, installedTime}) {
			stringsHash = (stringsHash + java.util.Objects.hashCode(field)) * 31;
		}
		int withTargetApi = (stringsHash + Integer.hashCode(targetApi)) * 31;
		// Boolean.hashCode yields 1231 for true and 1237 for false. It is added last and is not
		// multiplied.
		return Boolean.hashCode(isSystem) + withTargetApi;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("AppListItem(name=").append(name).append(", packageName=").append(packageName).append(", versionName=");
		builder.append(versionName).append(", versionCode=").append(versionCode).append(", installedTime=");
		return builder.append(installedTime).append(", targetApi=").append(targetApi).append(", isSystem=").append(isSystem).append(")").toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// This write order is the wire layout, so anything reading the parcel must take the fields
		// in this same sequence.
		parcel.writeString(name);
		parcel.writeString(packageName);
		parcel.writeString(versionName);
		parcel.writeString(versionCode);
		parcel.writeString(installedTime);
		parcel.writeInt(targetApi);
		// The boolean travels as an int, with 1 for true and 0 for false.
		parcel.writeInt(isSystem ? 1 : 0);
	}
}
