/*
 * Runs on a background thread to add a key to the owning helper's in-memory cache and then write
 * that whole cache into the helper's shared preferences. Nothing is cached or written unless the
 * SDK update implementation's doUpdate() returns 1.
 */
package com.zaldero.cleaner.app.fc.helper.whatsapp;

import android.content.SharedPreferences;

import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.HashMap;
import java.util.Map;

class CachePersister implements Runnable {
    public final WhatsAppCleanHelper owner;
    public final String key;

    @Override
    public final void run() {
        if (ClearSDKUtils.getUpdateImpl(owner.context).doUpdate() == 1) {
            // The cache may still be null if the constructor found no stored entries, so it is
            // created on first use.
            if (owner.cache == null) {
                owner.cache = new HashMap<>();
            }
            owner.cache.put(key, key);

            WhatsAppPrefs prefs = owner.prefs;
            Map<String, String> snapshot = owner.cache;

            // Rewrite the stored preferences with the full cache contents
            SharedPreferences.Editor editor = prefs.prefs.edit();
            // Clearing first removes any stored entry that is no longer in the map, so the file
            // ends up matching the cache exactly.
            editor.clear();
            for (String entryKey : snapshot.keySet()) {
                editor.putString(entryKey, snapshot.get(entryKey));
            }
            editor.apply();
        }
    }

    public CachePersister(WhatsAppCleanHelper owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}
