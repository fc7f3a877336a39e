package com.dradetor.notes2sd;

import android.content.DialogInterface;

/**
 * Any button closes the current file, because the which argument is never checked.
 */
final class ConfirmDismissListener implements DialogInterface.OnClickListener{
	// Reference to the main activity
	private NotepadMain notepad;
	
	ConfirmDismissListener(NotepadMain notepad) {
		// This will link Notepad object with this class
		this.notepad = notepad;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		notepad.closeFile();
	}

}
