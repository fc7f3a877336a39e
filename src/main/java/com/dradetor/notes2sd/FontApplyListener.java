package com.dradetor.notes2sd;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

final class FontApplyListener implements DialogInterface.OnClickListener {

	private FontTypePreference typePreference;

	private FontStylePreference stylePreference;

	FontApplyListener(FontTypePreference typePreference1) {
		typePreference = typePreference1;
	}

	FontApplyListener(FontStylePreference stylePreference1) {
		stylePreference = stylePreference1;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Stores the chosen name and marks the dialog applied before it closes, so onDismiss keeps
		// the choice, which is then also the index to fall back to.
		if (typePreference != null) {
			PreferenceManager.getDefaultSharedPreferences(typePreference.getContext()).edit()
					.putString("fontType2", typePreference.fontNames[typePreference.selectedIndex]).commit();
			typePreference.savedIndex = typePreference.selectedIndex;
			typePreference.applied = true;
		} else {
			PreferenceManager.getDefaultSharedPreferences(stylePreference.getContext()).edit()
					.putString("fontStyle2", stylePreference.styles[stylePreference.selectedIndex]).commit();
			stylePreference.savedIndex = stylePreference.selectedIndex;
			stylePreference.confirmed = true;
		}
	}
}
