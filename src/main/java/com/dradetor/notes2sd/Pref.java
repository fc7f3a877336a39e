/*
 * Settings screen loaded from the preferences XML. It fills the save and open encoding lists from
 * the charsets the runtime reports, with UTF-8 first, and gives only the open list an extra
 * "guess" entry. The reset preference gets a change listener built with this activity.
 */
package com.dradetor.notes2sd;

import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Pref extends PreferenceActivity {

    Intent launchIntent;
    private Preference resetPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences);

        ListPreference encodingSavePref = (ListPreference) findPreference("encodingSave");
        ListPreference encodingOpenPref = (ListPreference) findPreference("encodingOpen");

        List<String> encodingLabels = new ArrayList<String>();
        List<String> encodingValues = new ArrayList<String>();

        Map<String, Charset> charsetMap = Charset.availableCharsets();

        encodingLabels.add("Android Default(UTF-8)");
        encodingValues.add("UTF-8");

        // UTF-8 is skipped here because it was already added first under its own label.
        for( String charsetName : charsetMap.keySet()){
            Charset charSet = charsetMap.get(charsetName);
            if(!"UTF-8".equals(charSet.name())){
                encodingLabels.add(charSet.name());
                encodingValues.add(charSet.displayName());
            }

        }

        CharSequence[] entries = new CharSequence[encodingLabels.size()];
        CharSequence[] entryValues = new CharSequence[encodingValues.size()];

        encodingSavePref.setEntries(encodingLabels.toArray(entries));
        encodingSavePref.setEntryValues(encodingValues.toArray(entryValues));

        // This is added after the save list is set, so only the open list offers guessing, at
        // index 1 just below UTF-8.
        encodingLabels.add(1, "Guess Encoding");
        encodingValues.add(1, "guess");

        // The lists are now one longer than entries and entryValues, so toArray returns new arrays
        // instead of filling those.
        encodingOpenPref.setEntries(encodingLabels.toArray(entries));
        encodingOpenPref.setEntryValues(encodingValues.toArray(entryValues));

        resetPreference = getPreferenceScreen().findPreference("resetDialog");

        launchIntent = this.getIntent();
        resetPreference.setOnPreferenceChangeListener(new PreferenceRestartListener(this)); 

    }

}
