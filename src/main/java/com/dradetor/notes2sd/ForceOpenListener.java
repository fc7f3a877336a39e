package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class ForceOpenListener implements DialogInterface.OnClickListener  {

	private Fdialog fdialog;

	ForceOpenListener(Fdialog fdialog1) { 
		fdialog = fdialog1;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// "Open File Alert!" Force Open: returns the tapped file though it is not a txt file.
		fdialog.selectAndFinish();
	}
}
