package com.dradetor.notes2sd;

import android.content.DialogInterface;

/**
 * "File exists Alert!" Close: the user enters a different name. The alert closes by itself; the Fdialog argument is not kept.
 */
final class LockedFileCloseListener implements DialogInterface.OnClickListener {
	LockedFileCloseListener(Fdialog fdialog1) { 
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		
	}
}
