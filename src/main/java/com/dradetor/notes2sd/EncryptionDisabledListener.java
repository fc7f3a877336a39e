package com.dradetor.notes2sd;

import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

final class EncryptionDisabledListener implements DialogInterface.OnClickListener {

	private NotepadMain notepad;

	EncryptionDisabledListener(NotepadMain notepad1) { 
		notepad = notepad1;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// Turning encryption off marks the file modified, and the indicator switches to the
		// unlocked drawable that a new file shows.
		notepad.encrypted = false;
		Toast.makeText(notepad.getBaseContext(), "File encryption disabled", Toast.LENGTH_SHORT).show();
		TextView encryptView = (TextView) notepad.findViewById(R.id.fixButton);
		encryptView.setBackgroundResource(R.drawable.lock3);
		notepad.modified = true;		
	}

}
