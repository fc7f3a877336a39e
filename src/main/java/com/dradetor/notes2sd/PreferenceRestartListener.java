/*
 * Restarts the preference activity when a preference changes, relaunching its stored launch intent
 * without animation.
 */
package com.dradetor.notes2sd;

import android.content.Intent;
import android.preference.Preference;

final class PreferenceRestartListener implements Preference.OnPreferenceChangeListener{

	
	private Pref activity;
	
	PreferenceRestartListener(Pref prefs){
		this.activity = prefs;
	}
	
	
	/**
	 * Restarts the activity when the preference changes
	 */
	@Override
	public final boolean onPreferenceChange(
			Preference preference, Object newValue) {
		activity.overridePendingTransition(0, 0);
		activity.launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		activity.finish();
		// Zero transitions right after finish suppress the closing animation.
		activity.overridePendingTransition(0, 0);
		activity.startActivity(activity.launchIntent);
		
		// Returning false tells the preference framework not to store the new value.
		return false;
	}

}
