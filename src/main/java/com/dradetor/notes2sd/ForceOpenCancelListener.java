package com.dradetor.notes2sd;

import android.content.DialogInterface;

/**
 * "Open File Alert!" Cancel: the file is not opened. The alert closes by itself; the Fdialog argument is not kept.
 */
final class ForceOpenCancelListener implements DialogInterface.OnClickListener {
	ForceOpenCancelListener(Fdialog fdialog1) { 
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		
	}
}
