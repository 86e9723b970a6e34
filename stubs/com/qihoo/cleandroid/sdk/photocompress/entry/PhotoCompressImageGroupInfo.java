// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.photocompress.entry;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/** The compressible photos of one folder. */
public class PhotoCompressImageGroupInfo {
    /** The folder's name. */
    public String mName;
    public List<ImageInfo> mImageList = new ArrayList<>();

    public PhotoCompressImageGroupInfo(String mName) {
        this.mName = mName;
    }
}
