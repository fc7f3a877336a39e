/*
 * Dialog button callback whose click does nothing; its constructor ignores the activity it is
 * given.
 */
package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener{
	
	EmptyDialogListener(NotepadMain notepadMain){
		// Does nothing
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Does nothing
	}

}
