package com.dradetor.notes2sd;

import android.content.DialogInterface;

/**
 * This callback closes the current file
 * 
 */
final class LargeFileCancelListener implements DialogInterface.OnClickListener{
	// Reference to the main activity
	private NotepadMain notepad;
	
	LargeFileCancelListener(NotepadMain notepad) {
		// This will link Notepad object with this class
		this.notepad = notepad;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which) {
    	// Any button closes the current file, because the which argument is not checked.
    	notepad.closeFile();
    }
}
