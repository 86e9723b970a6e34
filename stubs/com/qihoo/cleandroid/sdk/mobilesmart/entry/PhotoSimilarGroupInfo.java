// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Photos shown together: near-identical ones, or all photos of a category that has no groups. */
public class PhotoSimilarGroupInfo {
    /** Time of the group's earliest photo, in seconds. */
    public long time;
    public List<PhotoSimilarItemInfo> mItemList = new CopyOnWriteArrayList<>();
}
