// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

/** Callbacks of the trash scan and clean run by BaseClearHelper. */
public interface IClear {

    interface ICallbackScan {
        void onStart();

        /** Scan progress: step done, steps in all, the folder being looked at. */
        void onProgressUpdate(int progress, int max, String path);

        /** One entry found: its category, the category's bytes so far and selected bytes so far. */
        void onFoundJunk(int type, long size, long selectedSize, TrashInfo info);

        /** One entry found: all bytes so far and selected bytes so far. */
        void onFoundJunk(long size, long selectedSize, TrashInfo info);

        /** One category done: its bytes and selected bytes. */
        void onSingleTaskEnd(int type, long size, long selectedSize);

        /** The scan finished (not called when it was cancelled). */
        void onAllTaskEnd(boolean success);
    }

    interface ICallbackClear {
        void onStart();

        /** One entry removed: entries done, entries in all, the entry. */
        void onProgressUpdate(int progress, int max, TrashInfo info);

        /** Cleaning finished; false when some entry could not be removed or it was cancelled. */
        void onFinish(boolean success);
    }
}
