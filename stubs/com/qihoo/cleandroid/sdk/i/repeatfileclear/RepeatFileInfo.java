// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

/** One copy of a duplicated file. */
public class RepeatFileInfo {
    /** The folder holding the file. */
    public String path;
    public String filename;
    public long size;
    /** Last modification time, ms. */
    public long modifyTime;
    public boolean isSelected;
}
