// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk;

import android.content.Context;

import com.qihoo.cleandroid.sdk.i.IClearModule;
import com.qihoo.cleandroid.sdk.i.IFunctionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The clear module a loader builds for ClearSDKUtils.setClearModule from the SDK's function manager
 * (ClearSDKUtils.sFunctionManager) and authorization code. This stand-in has no licensing: the code is not checked.
 */
public class ClearModule implements IClearModule {
    private final IFunctionManager functionManager;
    private final Map<String, String> options = new HashMap<>();

    public ClearModule(Context context, IFunctionManager functionManager, String authorizationCode) {
        this.functionManager = functionManager;
    }

    @Override
    public synchronized void setOption(String key, String value) {
        options.put(key, value);
    }

    @Override
    public String getSDKVersionName() {
        return "1.0-standin";
    }

    @Override
    public IFunctionManager getFunctionManager() {
        return functionManager;
    }
}
