// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.photocompress.entry;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/** What is selected for compression, counted when asked for. */
public class PhotoCompressSelectedInfo {
    /** The selected photos not compressed yet. */
    public List<ImageInfo> mImageList = new ArrayList<>();
    public int mSelectedCount;
    /** Estimated bytes compression of the selected photos saves. */
    public long mFreedSpaceSizes;
    /** Photos of all groups not compressed yet. */
    public int mUnCompressedCount;
}
