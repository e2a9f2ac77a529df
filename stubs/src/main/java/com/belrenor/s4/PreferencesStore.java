// Stand-in for com.belrenor.s4.PreferencesStore (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.s4;

public class PreferencesStore {
    public Object dispatchChange(OnSharedPreferenceChangeListener p0, String p1) { return null; }

    public static class OnSharedPreferenceChangeListener {
    }
}
