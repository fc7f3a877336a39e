/*
 * Dialog button handler that calls NotepadMain.openFile, acting the same whatever dialog or button
 * index it receives.
 */
package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener  {

	private NotepadMain notepad;

	ConfirmClickListener(NotepadMain notepad1) { 
		notepad = notepad1;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		notepad.openFile();
	}

}
