// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i;

import android.content.Context;

/** Makes the SDK's clear engines: IProfessionalClear, IVideoClear, IRepeatFileClear, IUpdate. */
public interface IFunctionManager {
    /** An engine of the given interface, or null when the SDK has none. */
    <T> T queryInterface(Context context, Class<T> type);
}
