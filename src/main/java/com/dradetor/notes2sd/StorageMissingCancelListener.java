package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class StorageMissingCancelListener implements DialogInterface.OnClickListener  {

	private Fdialog fdialog;

	StorageMissingCancelListener(Fdialog fdialog1) { 
		fdialog = fdialog1;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// Declining the root folder closes the chooser, cancelled.
		fdialog.finish();
	}
}
