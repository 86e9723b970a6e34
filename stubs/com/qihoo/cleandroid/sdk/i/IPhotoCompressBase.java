// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/** Photo compression: JPEGs re-encoded at a lower quality. Callbacks come on the main thread. */
public interface IPhotoCompressBase {

    interface CompressCallback<T> {
        /** Items done so far, and the running totals. */
        void onProgress(int done, ProgressResultInfo info);

        void onComplete(CompleteResultInfo<T> result);

        /** The work stopped on an error; code: the item it stopped at (scan/compress) or 1 = cannot decode, 2 = cannot write. */
        void onError(Exception e, int code);
    }

    class CompleteResultInfo<T> {
        public List<T> mList = new ArrayList<>();
        /** Bytes by which the compressed copies are smaller than their originals. */
        public long mSavedSize;
    }

    class ProgressResultInfo {
        public int mTotal;
        /** Bytes saved so far (see CompleteResultInfo.mSavedSize). */
        public long mSavedSize;
    }

    class PhotoCompressOption {
        /** Delete each original once its compressed copy is written. */
        public boolean mDeleteOriginal;
    }

    void setOption(PhotoCompressOption option);

    PhotoCompressOption getOption();

    /** Writes a compressed copy "&lt;name&gt;_compressed.jpg" next to each photo; the result lists the copies. */
    void compress(CompressCallback<ImageInfo> callback, List<ImageInfo> images, boolean deleteOriginal);

    void cancelCompress();

    /** Stops the work and drops results and preview files. */
    void destroy(String flag);
}
