/*
 * View click handler that dismisses its PlainDialog and changes nothing else.
 */
package com.dradetor.notes2sd;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener  {

	private final PlainDialog dialog;

	DialogDismissListener(final NotepadMain notepad1, final PlainDialog dialog1) { 
		dialog = dialog1;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
