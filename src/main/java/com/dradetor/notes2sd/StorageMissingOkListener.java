package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class StorageMissingOkListener implements DialogInterface.OnClickListener  {

	private Fdialog fdialog;

	StorageMissingOkListener(Fdialog fdialog1) { 
		fdialog = fdialog1;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// Without an SD card the root folder is listed. The preferences are loaded first, since a
		// later choice stores its folder in them.
		fdialog.loadPreferences();
		fdialog.loadDirectory("/");
	}
}
