package app.actions

import analytics.AnalyticsTracker
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.k0_2
import androidx.media3.common.util.a0_2
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.SearchActivity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.filecleaner.ui.FcDetailActivity
import com.zaldero.cleaner.app.filecleaner.ui.FcMainActivity
import com.zaldero.cleaner.lib.utils.AppContext

class ToolsViewModel : ViewModel() {

    companion object Defaults {
        fun trackScreenOpen() {
            a0_2.A("", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""))
            val searchLauncher = SearchActivity.Launcher
            val appCtx: Context = AppContext.context
            val mode = StringDecoder.decode("", "")
            searchLauncher.run { start(appCtx, mode) }
        }

    }

    private var stateLiveData: k0_2<Int>? = null
    private var iconLiveData: k0_2<Int>? = null
    var titleLiveData: k0_2<Int>? = null
    private var primaryLiveData: k0_2<Int>? = null
    private var secondaryLiveData: k0_2<Int>? = null
    private var tintLiveData: k0_2<Int>? = null
    private var labelLiveData: k0_2<Int>? = null
    var colorLiveData: k0_2<Int>? = null
    var messageLiveData: k0_2<String>? = null
    var hintLiveData: k0_2<String>? = null
    var footerLiveData: k0_2<String>? = null

    val titleResA = R.string.kq
    val titleResB = R.string.kq
    val iconResA = R.mipmap.ai
    val iconResB = R.mipmap.aj
    val titleResC = R.string.kq
    val labelResA = R.string.jo
    val labelResB = R.string.k1
    val tintResA = R.mipmap.f
    val tintResB = R.mipmap.aj
    val stateResA = R.string.hr
    val stateResB = R.string.ib
    val iconDrawableRes = R.drawable.kl



    fun getStateLiveData(): k0_2<Int> {
        if (stateLiveData == null) {
            stateLiveData = k0_2()
            stateLiveData!!.k(-1)
        }
        return stateLiveData!!
    }

    fun getIconLiveData(): k0_2<Int> {
        if (iconLiveData == null) {
            iconLiveData = k0_2()
            iconLiveData!!.k(iconResB)
        }
        return iconLiveData!!
    }

    fun getTintLiveData(): k0_2<Int> {
        if (labelLiveData == null) {
            labelLiveData = k0_2()
            labelLiveData!!.k(iconDrawableRes)
        }
        return labelLiveData!!
    }

    fun getLabelLiveData(): k0_2<Int> {
        if (tintLiveData == null) {
            tintLiveData = k0_2()
            tintLiveData!!.k(R.string.kq)
        }
        return tintLiveData!!
    }

    fun getPrimaryLiveData(): k0_2<Int> {
        if (primaryLiveData == null) {
            primaryLiveData = k0_2()
            primaryLiveData!!.k(R.string.kq)
        }
        return primaryLiveData!!
    }

    fun getSecondaryLiveData(): k0_2<Int> {
        if (secondaryLiveData == null) {
            secondaryLiveData = k0_2()
            secondaryLiveData!!.k(R.string.kq)
        }
        return secondaryLiveData!!
    }

    fun setIcon(iconRes: Int) {
        getTintLiveData().k(iconRes)
    }

    fun applyTint() {
        if (colorLiveData == null) {
            colorLiveData = k0_2()
            colorLiveData!!.k(ContextCompat.getColor(AppContext.context, R.color.bp))
        }
        colorLiveData!!.k(ContextCompat.getColor(AppContext.context, R.color.bl))
    }

    fun setLabel(labelRes: Int) {
        getLabelLiveData().k(labelRes)
    }

    fun setState(state: Int) {
        getStateLiveData().k(state)
        // States 1 and 3 share the layout and differ only in the label
        when (getStateLiveData().d()) {
            1 -> {
                getPrimaryLiveData().k(labelResA)
                getSecondaryLiveData().k(labelResB)
                if (titleLiveData == null) {
                    titleLiveData = k0_2()
                    titleLiveData!!.k(iconResA)
                }
                titleLiveData!!.k(tintResA)
                getIconLiveData().k(tintResB)
                setLabel(stateResA)
                setIcon(iconDrawableRes)
                applyTint()
            }
            3 -> {
                getPrimaryLiveData().k(labelResA)
                getSecondaryLiveData().k(labelResB)
                if (titleLiveData == null) {
                    titleLiveData = k0_2()
                    titleLiveData!!.k(iconResA)
                }
                titleLiveData!!.k(tintResA)
                getIconLiveData().k(tintResB)
                setLabel(stateResB)
                setIcon(iconDrawableRes)
                applyTint()
            }
            0 -> {
                getPrimaryLiveData().k(titleResA)
                getSecondaryLiveData().k(titleResB)
                if (titleLiveData == null) {
                    titleLiveData = k0_2()
                    titleLiveData!!.k(iconResA)
                }
                titleLiveData!!.k(iconResA)
                getIconLiveData().k(iconResB)
                setLabel(titleResC)
            }
        }
    }

    fun onActionClicked() {
        val currentState = getStateLiveData().d()
        AnalyticsTracker.getInstance().track(
            StringDecoder.decode("", ""),
            String.format(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            StringDecoder.decode("", "")
        )
        if (currentState == 1) {
            FcMainActivity.Companion.launch(AppContext.context, StringDecoder.decode("", ""), "")
        } else if (currentState == 3) {
            AnalyticsTracker.getInstance().track(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            FcDetailActivity.Launcher.start(AppContext.context, StringDecoder.decode("", ""), "")
        }
    }
}
