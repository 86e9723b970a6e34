// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.utils;

import android.content.Context;

import com.qihoo.cleandroid.sdk.ClearSDKException;
import com.qihoo.cleandroid.sdk.i.IClearModule;
import com.qihoo.cleandroid.sdk.i.IFunctionManager;
import com.qihoo.cleandroid.sdk.i.IUpdate;
import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear;
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear;
import com.qihoo.cleandroid.sdk.impl.Functions;

/** Entry points of the clear SDK. */
public final class ClearSDKUtils {
    /** The SDK's own function manager, for building the clear module. */
    public static final IFunctionManager sFunctionManager = new Functions();
    /** Authorization code handed to the module loader (the stand-in checks none). */
    public static String sSDKAuthorizationCode = "";

    private static volatile IClearModule sClearModule;
    private static volatile String sEnv;
    private static volatile String sEnvExtra;

    private ClearSDKUtils() {
    }

    /** The SDK environment the host runs in (kept for the module). */
    public static void setClearSDKEnv(String env, String extra) {
        sEnv = env;
        sEnvExtra = extra;
    }

    public static void setClearModule(Context context, IClearModule module) {
        sClearModule = module;
    }

    /** The module set with setClearModule. */
    public static IClearModule getClearModulel(Context context) throws ClearSDKException {
        IClearModule module = sClearModule;
        if (module == null) {
            throw new ClearSDKException("clear module not set");
        }
        return module;
    }

    public static IProfessionalClear getProfessionalClearImpl(Context context) {
        return functions().queryInterface(context, IProfessionalClear.class);
    }

    public static IVideoClear getVideoClearImpl(Context context) {
        return functions().queryInterface(context, IVideoClear.class);
    }

    public static IRepeatFileClear getRepeatFileClearImpl(Context context) {
        return functions().queryInterface(context, IRepeatFileClear.class);
    }

    public static IUpdate getUpdateImpl(Context context) {
        return functions().queryInterface(context, IUpdate.class);
    }

    private static IFunctionManager functions() {
        IClearModule module = sClearModule;
        IFunctionManager manager = module != null ? module.getFunctionManager() : null;
        return manager != null ? manager : sFunctionManager;
    }
}
