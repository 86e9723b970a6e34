/*
 * Wraps the shared preferences file with the given name, fetched once through Prefs at
 * construction and exposed for direct reads and edits.
 */
package com.zaldero.cleaner.app.fc.helper.whatsapp;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import prefs.Prefs;

public class WhatsAppPrefs {
    public final SharedPreferences prefs;

    public WhatsAppPrefs(@NonNull String name) {
        prefs = Prefs.getSharedPreferences(name);
    }
}
