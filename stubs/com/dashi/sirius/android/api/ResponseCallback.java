/* Stand-in for the Sirius push SDK (com.dashi.sirius, not served here): a local SDK without a server; it keeps its config, runs work on its executor and answers every request with "no server". */
package com.dashi.sirius.android.api;

import org.json.JSONObject;

public interface ResponseCallback {
    void onSuccess(JSONObject result);

    void onFailure(int code, String message);
}
