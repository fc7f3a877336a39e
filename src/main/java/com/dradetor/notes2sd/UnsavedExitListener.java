/*
 * Exit-without-saving handler: warns with a toast, deletes the temporary directory and clears
 * largeFile when a large file was open, then dismisses the dialog and finishes NotepadMain.
 */
package com.dradetor.notes2sd;

import android.view.View;
import android.widget.Toast;

final class UnsavedExitListener implements View.OnClickListener  {

	private NotepadMain notepad;

	private final PlainDialog dialog;

	UnsavedExitListener(final NotepadMain notepad1, final PlainDialog dialog1) { 
		notepad = notepad1;
		dialog = dialog1;
	}

	@Override
	public final void onClick(View v) {
		Toast.makeText(notepad, "File not saved! ", Toast.LENGTH_LONG).show();

		if(notepad.largeFile) {
			notepad.deleteTempDir();
			notepad.largeFile = false;
		}
		// The dialog is dismissed before finish so it is not left attached to the ending activity.
		dialog.dismiss();
		notepad.finish();
	}

}
