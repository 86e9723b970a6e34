package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallazo.AdScene;

/** State of the result screen: where it was opened from and the ad scenes of its page. */
public class ResultViewModel extends ViewModel {
    public String source = "";
    /** The interstitial of the page. */
    public AdScene primaryScene;
    /** The native ad of the page's recommendation list. */
    public AdScene secondaryScene;
    /** Changes of the recommendation list; the screen redraws the list while its ad row is not loaded. */
    public final MutableLiveData<Object> results = new MutableLiveData<>();

    public AdScene getInsertScene() {
        return primaryScene;
    }

    public AdScene getNativeScene() {
        return secondaryScene;
    }
}
