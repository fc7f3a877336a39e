/*
 * Confirmation preference that, on the positive button, resets the shared preferences to the XML
 * defaults and then reports the change to its change listener. Pref sets that listener to a
 * PreferenceRestartListener.
 */
package com.dradetor.notes2sd;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.Toast;

public class ResetDefDiagPref extends DialogPreference {
	private Context context;

	public ResetDefDiagPref(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		super.onClick(dialog, which);  
		if (which == DialogInterface.BUTTON_POSITIVE) {	

			try {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
				SharedPreferences.Editor prefsEditor = prefs.edit();
				prefsEditor.clear();

				PreferenceManager.setDefaultValues(context, R.xml.preferences, true);
				prefsEditor.commit();

				// The listener is told true only after the commit. A NullPointerException in this
				// block, as when no change listener is set, ends in a toast instead of a crash.
				getOnPreferenceChangeListener().onPreferenceChange(this, true);
			} catch (NullPointerException e) {
				e.printStackTrace();
				Toast.makeText(getContext(), "Something wrong happened", Toast.LENGTH_LONG).show();
			}
		}
	}
}
