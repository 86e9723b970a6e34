// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

import java.util.ArrayList;
import java.util.List;

/** Files with the same content. */
public class RepeatFileGroup {
    /** Bytes of all copies. */
    public long totalSize;
    public int totalCount;
    public List<RepeatFileInfo> repeatFileList = new ArrayList<>();
}
