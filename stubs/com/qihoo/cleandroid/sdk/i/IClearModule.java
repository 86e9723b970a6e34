// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i;

/** The SDK's clear module, as set with ClearSDKUtils.setClearModule. */
public interface IClearModule {
    void setOption(String key, String value);

    String getSDKVersionName();

    /** The functions (clear engines) this module hands out. */
    IFunctionManager getFunctionManager();
}
