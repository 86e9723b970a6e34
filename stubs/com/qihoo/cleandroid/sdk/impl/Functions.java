// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import android.content.Context;

import com.qihoo.cleandroid.sdk.i.IFunctionManager;
import com.qihoo.cleandroid.sdk.i.IUpdate;
import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear;

/** The SDK's function manager: a new engine per query. */
public final class Functions implements IFunctionManager {
    @Override
    public <T> T queryInterface(Context context, Class<T> type) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Object engine = null;
        if (type == IProfessionalClear.class) {
            engine = new ProfessionalClearImpl(app);
        } else if (type == IVideoClear.class) {
            engine = new VideoClearImpl();
        } else if (type == IRepeatFileClear.class) {
            engine = new RepeatFileClearImpl();
        } else if (type == IUpdate.class) {
            // The rules are built into this stand-in and there is no rule server: nothing to update.
            engine = (IUpdate) () -> 0;
        }
        return type.cast(engine);
    }
}
