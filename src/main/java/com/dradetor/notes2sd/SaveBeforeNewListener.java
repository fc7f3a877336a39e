package com.dradetor.notes2sd;

import android.content.DialogInterface;

/**
 * Any click records pending action 1 and then starts a save.
 */
final class SaveBeforeNewListener implements DialogInterface.OnClickListener{
	
	// Reference to the main activity
	private NotepadMain notepad;
	
	SaveBeforeNewListener(NotepadMain notepad){
		// This will link NotepadMain object with this class
		this.notepad = notepad;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Record the pending action before saving
		notepad.pendingAction = 1;
		notepad.saveFile();
	}

}
