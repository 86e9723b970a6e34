// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.trashclear;

import java.util.ArrayList;

/** One category of the trash scan and the junk found in it. */
public class TrashCategory {
    /** Category type: 32 caches, 33 residual files of removed apps, 34 APK files, 35 big files, 36 temp/log files, 323 empty folders. */
    public int type;
    public String desc;
    /** Number of entries in {@link #trashInfoList}. */
    public int count;
    /** Bytes of all entries. */
    public long size;
    /** Every entry is selected for cleaning. */
    public boolean isSelectedAll;
    public ArrayList<TrashInfo> trashInfoList = new ArrayList<>();

    public TrashCategory() {
    }

    public TrashCategory(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
