/*
 * Dialog button handler that dismisses the dialog, sets NotepadMain.pendingAction to 3 and then
 * calls saveFile, so the value is stored before saving starts.
 */
package com.dradetor.notes2sd;

import android.view.View;

final class SaveBeforeExitListener implements View.OnClickListener  {

	private NotepadMain notepad;

	private final PlainDialog dialog;

	SaveBeforeExitListener(final NotepadMain notepad1, final PlainDialog dialog1) { 
		notepad = notepad1;
		dialog = dialog1;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		notepad.pendingAction = 3;
		notepad.saveFile();
	}
}
