/*
 * Holds what a result screen shows: the activity, a decoded title and summary, and a label array
 * read once at construction.
 */
package app.ui.action;

import android.app.Activity;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity;
import com.zaldero.cleaner.lib.utils.AppContext;

public class ResultHolder {
    public final Activity activity;
    public final String summary;
    public final String title;
    public final String[] labels;

    public ResultHolder(ResultActivity activity) {
        this.activity = activity;
        this.title = StringDecoder.decodeXor("", "");
        this.summary = StringDecoder.decodeXor("", "");
        // Read through AppContext.context rather than the activity passed in, so that static
        // context must be set before construction.
        this.labels = AppContext.context.getResources().getStringArray(R.array.j);
    }
}
