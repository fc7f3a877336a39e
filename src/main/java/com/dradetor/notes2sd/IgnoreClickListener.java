/*
 * Dialog button handler with an empty body, so a click adds nothing beyond what the dialog does
 * itself.
 */
package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class IgnoreClickListener implements DialogInterface.OnClickListener {
	IgnoreClickListener(NotepadMain notepad1) { 
	}
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		
	}
}
