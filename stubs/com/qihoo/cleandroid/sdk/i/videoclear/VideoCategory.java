// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.videoclear;

import java.util.ArrayList;
import java.util.List;

/** The videos of one app (its package name) or one folder (the folder's name). */
public class VideoCategory {
    public int id;
    public String name;
    public long totalSize;
    public int selectedCount;
    public boolean isAllSelected;
    public List<VideoInfo> videoList = new ArrayList<>();
}
