// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.trashclear;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One piece of junk found by the trash scan: a file or folder, or (for per-app categories) an app's group whose
 * parts are the {@link #EXTRA_SUB_LIST} list in {@link #bundle}.
 */
public class TrashInfo implements Parcelable {
    /** Key of the parts (ArrayList of TrashInfo) in {@link #bundle}. */
    public static final String EXTRA_SUB_LIST = "subList";

    /** The category type this junk belongs to (see TrashCategory.type). */
    public int type;
    public String path;
    public String desc;
    public String packageName;
    public long size;
    public boolean isSelected;
    public Bundle bundle = new Bundle();

    public TrashInfo() {
    }

    protected TrashInfo(Parcel in) {
        type = in.readInt();
        path = in.readString();
        desc = in.readString();
        packageName = in.readString();
        size = in.readLong();
        isSelected = in.readInt() != 0;
        bundle = in.readBundle(TrashInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(path);
        dest.writeString(desc);
        dest.writeString(packageName);
        dest.writeLong(size);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrashInfo> CREATOR = new Creator<TrashInfo>() {
        @Override
        public TrashInfo createFromParcel(Parcel in) {
            return new TrashInfo(in);
        }

        @Override
        public TrashInfo[] newArray(int size) {
            return new TrashInfo[size];
        }
    };
}
