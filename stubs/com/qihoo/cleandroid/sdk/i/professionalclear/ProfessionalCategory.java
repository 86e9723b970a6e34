// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.professionalclear;

import java.util.ArrayList;

/** One kind of a chat app's files (images, videos, voice notes …) and the files found. */
public class ProfessionalCategory {
    public static final int ID_IMAGE = 1;
    public static final int ID_VIDEO = 2;
    public static final int ID_VOICE = 3;
    public static final int ID_AUDIO = 4;
    public static final int ID_DOCUMENT = 5;
    public static final int ID_GIF = 6;
    public static final int ID_STICKER = 7;
    public static final int ID_CACHE = 8;

    /** Files the user picks one by one. */
    public static final int CLEAR_TYPE_PICK = 1;
    /** Cleaned as a whole. */
    public static final int CLEAR_TYPE_WHOLE = 2;

    /** One of the ID_ constants. */
    public int id;
    public String desc;
    public int clearType;
    public long size;
    public boolean isSelected;
    public ArrayList<ProfessionalInfo> professionalInfoList = new ArrayList<>();

    public ProfessionalCategory(int id, String desc, int clearType) {
        this.id = id;
        this.desc = desc;
        this.clearType = clearType;
    }
}
