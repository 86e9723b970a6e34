// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i;

/** The host's way of deleting a photo (e.g. keeping it in a recycle bin), set with MobileSmart.setDeleteFunc. */
public interface IDeleteFunc {
    /** Removes the file from its place; true when it is gone from there. */
    boolean deleteFile(String path);
}
