/*
 * Click handler whose only effect is dismissing the PlainDialog it was built with, leaving
 * NotepadMain state untouched.
 */
package com.dradetor.notes2sd;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener  {


	private final PlainDialog dialog;

	CloseDialogListener(final NotepadMain notepad1, final PlainDialog dialog1) { 
		this.dialog = dialog1;
	}

	@Override
	public final void onClick(View v) { 
		dialog.dismiss(); 
	}

}
