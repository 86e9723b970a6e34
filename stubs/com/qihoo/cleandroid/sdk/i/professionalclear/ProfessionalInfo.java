// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.professionalclear;

/** One file of a chat app. */
public class ProfessionalInfo {
    public String path;
    public long size;
    public boolean isSelected;

    public ProfessionalInfo(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
