package com.dradetor.notes2sd;

import android.content.DialogInterface;

/**
 * Cancel of the font dialogs. The stored value is left alone, and the dialog stays unapplied, so
 * onDismiss falls back to savedIndex. The preference argument is not kept.
 */
final class FontCancelListener implements DialogInterface.OnClickListener {

	FontCancelListener(FontTypePreference typePreference1) {
	}

	FontCancelListener(FontStylePreference stylePreference1) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
