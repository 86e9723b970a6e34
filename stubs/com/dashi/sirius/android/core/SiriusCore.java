/* Stand-in for the Sirius push SDK (com.dashi.sirius, not served here): a local SDK without a server; it runs work on its executor and answers every request with "no server". */
package com.dashi.sirius.android.core;

import com.dashi.sirius.android.api.ResponseCallback;
import com.dashi.sirius.android.api.SiriusConfig;
import com.dashi.sirius.android.utils.thread.ThreadExecutor;

public final class SiriusCore {
    /** The code of every answer: the request could not reach a server. */
    public static final int ERROR_NO_SERVER = -1;

    private static final SiriusCore INSTANCE = new SiriusCore();

    private SiriusCore() {
    }

    public static SiriusCore getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK with its config; the registration request is answered on the executor with "no server". */
    public void init(SiriusConfig config, ResponseCallback callback) {
        ThreadExecutor.execute(() -> callback.onFailure(ERROR_NO_SERVER, "no server"));
    }
}
