package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class ClearFlagListener implements DialogInterface.OnClickListener  {

	private NotepadMain notepad;

	ClearFlagListener(NotepadMain notepad1) { 
		notepad = notepad1;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// Only okReplaceFlag is cleared. okReplaceFlagBlank keeps its value.
		notepad.okReplaceFlag = false;
	}

}
