// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;

/** One photo found by the similar-photo scan. */
public class PhotoSimilarItemInfo {
    public String imagePath;
    public long fileSize;
    public IPhotoSimilar.EnumPhotoSimilarType similarType;
    public boolean isSelected;
    /** The photo of its group to keep (the sharpest). */
    public boolean isBest;
}
