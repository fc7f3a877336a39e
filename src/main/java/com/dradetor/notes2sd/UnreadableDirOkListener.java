package com.dradetor.notes2sd;

import android.content.DialogInterface;

/**
 * OK on the alert for a folder that can't be read. The alert closes by itself; the Fdialog argument is not kept.
 */
final class UnreadableDirOkListener implements DialogInterface.OnClickListener {
	UnreadableDirOkListener(Fdialog fdialog1) { 
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		
	}
}
