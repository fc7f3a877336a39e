package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class ReplaceOkListener implements DialogInterface.OnClickListener  {

	private Fdialog fdialog;

	private final String path;

	ReplaceOkListener(Fdialog fdialog1, String path1) { 
		fdialog = fdialog1;
		path = path1;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// "Replace Alert" OK: the existing file's path is returned, to be overwritten.
		Fdialog.returnPath(fdialog, path);
	}
}
