package clearmodule

import android.content.Context
import com.qihoo.cleandroid.sdk.ClearModule
import com.qihoo.cleandroid.sdk.i.IClearModule
import com.qihoo.cleandroid.sdk.i.IFunctionManager

/** Builds the phone-clean SDK's module that the Application hands to ClearSDKUtils. */
object ClearModuleLoader {
    @JvmStatic
    fun load(context: Context, functionManager: IFunctionManager, authorizationCode: String): IClearModule =
        ClearModule(context, functionManager, authorizationCode)
}
