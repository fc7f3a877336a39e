package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class FontCancelListener implements DialogInterface.OnClickListener {

	private FontTypePreference typePreference;

	private FontStylePreference stylePreference;

	FontCancelListener(FontTypePreference typePreference1) {
		typePreference = typePreference1;
	}

	FontCancelListener(FontStylePreference stylePreference1) {
		stylePreference = stylePreference1;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The stored value is left alone; unapplied, onDismiss falls back to savedIndex.
		if (typePreference != null) typePreference.applied = false;
		else stylePreference.confirmed = false;
	}
}
