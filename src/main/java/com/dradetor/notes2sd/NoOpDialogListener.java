/*
 * Empty dialog button handler; a click leaves all NotepadMain state as it was.
 */
package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
	NoOpDialogListener(NotepadMain notepad1) { 
	}
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		
	}
}
