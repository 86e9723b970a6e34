/*
 * Holds the LiveData state of a tools card and of a scan tab, and turns clicks into analytics
 * events and activity launches. Most card fields are created lazily by their getters, seeded with
 * a default resource id, and then reused. setState writes a whole set of them at once for states
 * 0, 1 and 3. onActionClicked reads the state that setState stored to choose which screen to open,
 * so a state must be set before a click launches anything. The scan slots are separate: they are
 * created eagerly and start with no value.
 */
package app.actions

import analytics.AnalyticsTracker
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.EventLogHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.SettingsActivity as SearchActivity
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity as FcDetailActivity
import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity as FcMainActivity
import com.zaldero.cleaner.lib.utils.AppContext

class ToolsViewModel : ViewModel() {

    companion object Defaults {
        /**
         * Sends a hidden analytics event, then starts SearchActivity through its Launcher with the
         * application context and a decoded mode string.
         */
        fun trackScreenOpen() {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""))
            val searchLauncher = SearchActivity.Launcher
            val appCtx: Context = AppContext.context
            val mode = StringDecoder.decode("", "")
            searchLauncher.run { start(appCtx, mode) }
        }

    }

    /**
     * Each backing field stays null until its getter, setState or applyTint creates it. Callers
     * that read the public fields directly must allow for null.
     */
    private var stateLiveData: MutableLiveData<Int>? = null
    private var iconLiveData: MutableLiveData<Int>? = null
    var titleLiveData: MutableLiveData<Int>? = null
    private var primaryLiveData: MutableLiveData<Int>? = null
    private var secondaryLiveData: MutableLiveData<Int>? = null
    private var tintLiveData: MutableLiveData<Int>? = null
    private var labelLiveData: MutableLiveData<Int>? = null
    var colorLiveData: MutableLiveData<Int>? = null
    var messageLiveData: MutableLiveData<String>? = null
    var hintLiveData: MutableLiveData<String>? = null
    var footerLiveData: MutableLiveData<String>? = null

    /**
     * These resource ids are written by setState. titleResA, titleResB and titleResC are the same
     * string, and iconResB and tintResB are the same mipmap.
     */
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



    /**
     * Starts at -1, which matches no branch in setState or onActionClicked, so nothing is launched
     * until a state is set.
     */
    fun getStateLiveData(): MutableLiveData<Int> {
        if (stateLiveData == null) {
            stateLiveData = MutableLiveData()
            stateLiveData!!.setValue(-1)
        }
        return stateLiveData!!
    }

    /**
     * Seeded with iconResB. setState overwrites it with tintResB in states 1 and 3, and with
     * iconResB in state 0.
     */
    fun getIconLiveData(): MutableLiveData<Int> {
        if (iconLiveData == null) {
            iconLiveData = MutableLiveData()
            iconLiveData!!.setValue(iconResB)
        }
        return iconLiveData!!
    }

    /**
     * Backed by labelLiveData and seeded with iconDrawableRes. setIcon writes here, not to
     * tintLiveData.
     */
    fun getTintLiveData(): MutableLiveData<Int> {
        if (labelLiveData == null) {
            labelLiveData = MutableLiveData()
            labelLiveData!!.setValue(iconDrawableRes)
        }
        return labelLiveData!!
    }

    /**
     * Backed by tintLiveData and seeded with R.string.kq. setLabel writes here.
     */
    fun getLabelLiveData(): MutableLiveData<Int> {
        if (tintLiveData == null) {
            tintLiveData = MutableLiveData()
            tintLiveData!!.setValue(R.string.kq)
        }
        return tintLiveData!!
    }

    fun getPrimaryLiveData(): MutableLiveData<Int> {
        if (primaryLiveData == null) {
            primaryLiveData = MutableLiveData()
            primaryLiveData!!.setValue(R.string.kq)
        }
        return primaryLiveData!!
    }

    fun getSecondaryLiveData(): MutableLiveData<Int> {
        if (secondaryLiveData == null) {
            secondaryLiveData = MutableLiveData()
            secondaryLiveData!!.setValue(R.string.kq)
        }
        return secondaryLiveData!!
    }

    fun setIcon(iconRes: Int) {
        getTintLiveData().setValue(iconRes)
    }

    /**
     * On the first call the new LiveData is seeded with color bp and then set to bl at once, so
     * after any call it holds bl. The color is resolved against the application context.
     */
    fun applyTint() {
        if (colorLiveData == null) {
            colorLiveData = MutableLiveData()
            colorLiveData!!.setValue(ContextCompat.getColor(AppContext.context, R.color.bp))
        }
        colorLiveData!!.setValue(ContextCompat.getColor(AppContext.context, R.color.bl))
    }

    fun setLabel(labelRes: Int) {
        getLabelLiveData().setValue(labelRes)
    }

    /**
     * LiveData.setValue must run on the main thread. For example, setState(3) leaves primary
     * labelResA, secondary labelResB, title tintResA, icon tintResB, label stateResB,
     * getTintLiveData iconDrawableRes and color bl. Any state other than 0, 1 or 3 only updates
     * the stored state.
     */
    fun setState(state: Int) {
        getStateLiveData().setValue(state)
        // States 1 and 3 share the layout and differ only in the label
        when (getStateLiveData().value) {
            1 -> {
                getPrimaryLiveData().setValue(labelResA)
                getSecondaryLiveData().setValue(labelResB)
                // titleLiveData is public and may still be null, so it is created here. Its seed
                // is overwritten on the next line.
                if (titleLiveData == null) {
                    titleLiveData = MutableLiveData()
                    titleLiveData!!.setValue(iconResA)
                }
                titleLiveData!!.setValue(tintResA)
                getIconLiveData().setValue(tintResB)
                setLabel(stateResA)
                setIcon(iconDrawableRes)
                applyTint()
            }
            3 -> {
                getPrimaryLiveData().setValue(labelResA)
                getSecondaryLiveData().setValue(labelResB)
                if (titleLiveData == null) {
                    titleLiveData = MutableLiveData()
                    titleLiveData!!.setValue(iconResA)
                }
                titleLiveData!!.setValue(tintResA)
                getIconLiveData().setValue(tintResB)
                setLabel(stateResB)
                setIcon(iconDrawableRes)
                applyTint()
            }
            // State 0 writes the default title, icon and label resources, and leaves
            // getTintLiveData and colorLiveData as they were.
            0 -> {
                getPrimaryLiveData().setValue(titleResA)
                getSecondaryLiveData().setValue(titleResB)
                if (titleLiveData == null) {
                    titleLiveData = MutableLiveData()
                    titleLiveData!!.setValue(iconResA)
                }
                titleLiveData!!.setValue(iconResA)
                getIconLiveData().setValue(iconResB)
                setLabel(titleResC)
            }
        }
    }

    /**
     * The first event is sent on every click. State 1 opens FcMainActivity, state 3 sends a second
     * event and opens FcDetailActivity, and any other state opens nothing.
     */
    fun onActionClicked() {
        val currentState = getStateLiveData().value
        AnalyticsTracker.getInstance().track(
            StringDecoder.decode("", ""),
            String.format(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            StringDecoder.decode("", "")
        )
        if (currentState == 1) {
            FcMainActivity.launch(AppContext.context, StringDecoder.decode("", ""), "")
        } else if (currentState == 3) {
            AnalyticsTracker.getInstance().track(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            AppContext.context.startActivity(FcDetailActivity.Launcher.createIntent(AppContext.context, StringDecoder.decode("", "")))
        }
    }

    // The scan home tab's state (HomeFragmentScan): its safety status and the resources it shows.
    private val scanStates = List(6) { MutableLiveData<Int>() }
    /**
     * Each accessor returns the same fixed slot of scanStates, so an accessor's observers and
     * setters always share one LiveData. The slots start with no value, so observers get nothing
     * until a value is set.
     */
    fun safeStatus(): MutableLiveData<Int> = scanStates[0]
    fun setSafeStatus(status: Int) = safeStatus().setValue(status)
    fun animIconRes(): MutableLiveData<Int> = scanStates[1]
    fun deleteFileTextRes(): MutableLiveData<Int> = scanStates[2]
    fun releaseRamTextRes(): MutableLiveData<Int> = scanStates[3]
    fun safeScanIconRes(): MutableLiveData<Int> = scanStates[4]
    fun virusTextRes(): MutableLiveData<Int> = scanStates[5]
}
