/*
 * Dialog button handler that records a yes answer on NotepadMain through its replace flags,
 * whatever dialog or button index the callback reports.
 */
package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class SetFlagsTrueListener implements DialogInterface.OnClickListener  {

	private NotepadMain notepad;

	SetFlagsTrueListener(NotepadMain notepad1) { 
		notepad = notepad1;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// Sets both okReplaceFlag and okReplaceFlagBlank. ClearFlagListener clears only
		// okReplaceFlag.
		notepad.okReplaceFlag = true;
		notepad.okReplaceFlagBlank = true;
	}

}
