/*
 * Implements the response callback by only writing a log line, with tag and text from
 * StringDecoder.decodeXor. onSuccess ignores the returned JSON. onFailure appends the error code
 * and message, separated by a comma.
 */
package com.zaldero.cleaner.app.ads;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.log.Logger;
import com.dashi.sirius.android.api.ResponseCallback;

import org.json.JSONObject;

public final class AdSdkLogListener implements ResponseCallback {
    @Override
    public final void onSuccess(JSONObject result) {
        Logger.log(StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", ""));
    }

    @Override
    public final void onFailure(int code, String message) {
        Logger.log(StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "") + code + "," + message);
    }
}
