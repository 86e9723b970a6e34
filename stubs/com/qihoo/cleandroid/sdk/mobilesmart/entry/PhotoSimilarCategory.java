// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The photos of one kind found by the last scan; kept up to date in place by selection and deletion. */
public class PhotoSimilarCategory {
    public IPhotoSimilar.EnumPhotoSimilarType similarType;
    /** Number of photos. */
    public int count;
    /** Bytes of all photos. */
    public long totalSize;
    public int selectedCount;
    /** Every photo is selected. */
    public boolean isSelectAll;
    /** Every photo but the groups' best ones is selected (for more-shooting; else the same as isSelectAll). */
    public boolean isSelectAllDirty;
    public List<PhotoSimilarGroupInfo> mGroupList = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<PhotoSimilarItemInfo> singleList = new CopyOnWriteArrayList<>();

    public PhotoSimilarCategory(IPhotoSimilar.EnumPhotoSimilarType similarType) {
        this.similarType = similarType;
    }

    /** All photos of the category, group after group. */
    public CopyOnWriteArrayList<PhotoSimilarItemInfo> getSingleList() {
        return singleList;
    }
}
