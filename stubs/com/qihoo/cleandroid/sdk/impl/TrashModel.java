// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory;
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.ArrayList;

/** Sizes and selection of trash entries and their parts. */
public final class TrashModel {
    private TrashModel() {
    }

    public static TrashInfo newInfo(int type, String path, String desc, String pkg, long size, boolean selected) {
        TrashInfo info = new TrashInfo();
        info.type = type;
        info.path = path;
        info.desc = desc;
        info.packageName = pkg;
        info.size = size;
        info.isSelected = selected;
        info.bundle.putParcelableArrayList(TrashInfo.EXTRA_SUB_LIST, new ArrayList<TrashInfo>());
        return info;
    }

    /** The parts of an entry (never null). */
    public static ArrayList<TrashInfo> parts(TrashInfo info) {
        ArrayList<TrashInfo> parts = info.bundle.getParcelableArrayList(TrashInfo.EXTRA_SUB_LIST);
        if (parts == null) {
            parts = new ArrayList<>();
            info.bundle.putParcelableArrayList(TrashInfo.EXTRA_SUB_LIST, parts);
        }
        return parts;
    }

    /** Bytes of the entry that are selected: all of it, or its selected parts. */
    public static long selectedSize(TrashInfo info) {
        if (info.isSelected) {
            return info.size;
        }
        long size = 0;
        for (TrashInfo part : parts(info)) {
            if (part.isSelected) {
                size += part.size;
            }
        }
        return size;
    }

    public static void setSelected(TrashInfo info, boolean selected) {
        info.isSelected = selected;
        for (TrashInfo part : parts(info)) {
            part.isSelected = selected;
        }
    }

    /** Recounts a category after its entries changed. */
    public static void refresh(TrashCategory category) {
        long size = 0;
        boolean all = !category.trashInfoList.isEmpty();
        for (TrashInfo info : category.trashInfoList) {
            size += info.size;
            all &= info.isSelected;
        }
        category.size = size;
        category.count = category.trashInfoList.size();
        category.isSelectedAll = all;
    }

    public static long selectedSize(TrashCategory category) {
        long size = 0;
        for (TrashInfo info : category.trashInfoList) {
            size += selectedSize(info);
        }
        return size;
    }
}
