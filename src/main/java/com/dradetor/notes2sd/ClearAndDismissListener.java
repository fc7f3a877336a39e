/*
 * Dialog button handler that closes the current file through NotepadMain.closeFile and then
 * dismisses the PlainDialog it belongs to.
 */
package com.dradetor.notes2sd;

import android.view.View;

final class ClearAndDismissListener implements View.OnClickListener  {

	private NotepadMain notepad;

	private final PlainDialog dialog;

	ClearAndDismissListener(final NotepadMain notepad1, final PlainDialog dialog1) { 
		notepad = notepad1;
		dialog = dialog1;
	}

	@Override
	public final void onClick(View v) {
		notepad.closeFile();
		dialog.dismiss();
	}
}
