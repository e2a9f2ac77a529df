// Stand-in for com.belrenor.s4.PreferencesStore (the ad SDK behind com.belrenor; no registry serves it): hands a preference change on to the listener.
package com.belrenor.s4;

import android.content.SharedPreferences;

public class PreferencesStore {

    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void dispatchChange(SharedPreferences.OnSharedPreferenceChangeListener listener, String key) {
        if (listener != null) listener.onSharedPreferenceChanged(preferences, key);
    }
}
