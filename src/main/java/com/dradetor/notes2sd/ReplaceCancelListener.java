package com.dradetor.notes2sd;

import android.content.DialogInterface;

/**
 * "Replace Alert" Cancel: keeps the existing file and the chooser open. The alert closes by itself; the Fdialog argument is not kept.
 */
final class ReplaceCancelListener implements DialogInterface.OnClickListener {
	ReplaceCancelListener(Fdialog fdialog1) { 
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		
	}
}
