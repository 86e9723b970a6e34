// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import android.os.Parcel;
import android.os.Parcelable;

/** One photo of the compression engine. */
public class ImageInfo implements Parcelable {
    public String mPath;
    public long mSize;
    public boolean isSelected;
    /** Already compressed: a compressed copy, or a photo whose compressed copy exists. */
    public boolean isCompressed;

    public ImageInfo(String mPath, long mSize) {
        this.mPath = mPath;
        this.mSize = mSize;
    }

    protected ImageInfo(Parcel in) {
        mPath = in.readString();
        mSize = in.readLong();
        isSelected = in.readInt() != 0;
        isCompressed = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
        dest.writeLong(mSize);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeInt(isCompressed ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
