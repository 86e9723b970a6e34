/*
 * The constructor does all the work. It loads keyword strings from resources and borrows the
 * shared professional clear session only long enough to find the app entry whose package equals
 * TARGET_PACKAGE. It then loads the persisted cache. Next it checks whether any keyword ends with
 * the SDK locale tag. With no match it applies clear options with fixed values. With a match it
 * applies them with that tag and, if the tag is not cached yet, schedules a CachePersister on a
 * background thread.
 */
package com.zaldero.cleaner.app.fc.helper.whatsapp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.lib.utils.AppContext;
import com.zaldero.cleaner.lib.utils.ThreadUtils;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.clean.ClearSdkOptions;

public class WhatsAppCleanHelper {
    public static final String TARGET_PACKAGE;
    public static final List<String> PACKAGE_LIST;
    @SuppressLint("StaticFieldLeak")
    public static volatile WhatsAppCleanHelper instance;
    public Context context;
    public HashMap<String, String> cache;
    public String[] keywords;
    public ProfessionalClearSession session;
    public final WhatsAppPrefs prefs;
    public final ArrayList<ProfessionalApp> matchedApps;

    public WhatsAppCleanHelper() {
        super();
        matchedApps = new ArrayList<>();
        new HashMap<>();
        cache = null;
        keywords = null;
        prefs = new WhatsAppPrefs(StringDecoder.decodeXor("", ""));
        context = AppContext.context;
        keywords = context.getResources().getStringArray(R.array.a);
        session = ProfessionalClearSession.acquire(context);
        // Stops at the first match, so matchedApps holds at most one entry.
        for (ProfessionalApp app : session.clearImpl.getAppList()) {
            if (app.packageName.equals(TARGET_PACKAGE)) {
                matchedApps.add(app);
                break;
            }
        }
        // Release the session reference taken above
        ProfessionalClearSession s = session;
        // A count of zero means no other holder remains, so the SDK implementation is destroyed
        // and the next acquire() builds a fresh session.
        if (s.refCount.decrementAndGet() == 0) {
            s.clearImpl.destroy();
            ProfessionalClearSession.instance = null;
        }
        // Every stored preference entry goes into this map, and CachePersister later adds its key
        // to the same map before rewriting the file.
        cache = (HashMap) prefs.prefs.getAll();
        String localeTag = ClearSdkOptions.getLocaleTag();
        int found = 0;
        // found becomes 1 as soon as one keyword ends with localeTag. For example, keywords
        // {"a_en", "b_fr"} with tag "fr" match at index 1. Null entries are skipped.
        if (keywords != null) {
            int idx = 0;
            while (true) {
                String[] arr = keywords;
                if (idx >= arr.length) {
                    break;
                }
                String word = arr[idx];
                if (word != null && word.endsWith(localeTag)) {
                    found = 1;
                    break;
                }
                idx++;
            }
        }
        if (found == 0) {
            ClearSdkOptions.applyClearOptions(context, StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""));
        } else {
            String language = Locale.getDefault().getLanguage();
            // These nested language and country checks can return early, which skips both the
            // options call and any caching.
            if (!StringDecoder.decodeXor("", "").equals(language)) {
                if (StringDecoder.decodeXor("", "").equals(language)) {
                    String country = Locale.getDefault().getCountry();
                    if (StringDecoder.decodeXor("", "").equals(country)) {
                        return;
                    }
                }
                ClearSdkOptions.applyClearOptions(context, localeTag, StringDecoder.decodeXor("", ""));
                // Persistence is scheduled only for a tag that is not stored yet, so constructing
                // again with the same tag does not rewrite preferences.
                if (cache == null || cache.get(localeTag) == null) {
                    ThreadUtils.execute(new CachePersister(this, localeTag));
                }
            }
        }
    }
    static {
        // Runs once at class load, before any constructor compares packages against
        // TARGET_PACKAGE.
        TARGET_PACKAGE = StringDecoder.decodeXor("", "");
        PACKAGE_LIST = Collections.singletonList(StringDecoder.decodeXor("", ""));
        instance = null;
    }
}
