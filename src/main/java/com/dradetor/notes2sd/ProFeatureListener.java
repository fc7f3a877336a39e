package com.dradetor.notes2sd;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class ProFeatureListener implements View.OnClickListener {

	private NotepadMain notepad;

	private final EditText passwordField;

	ProFeatureListener(NotepadMain notepad1, EditText f) { 
		notepad = notepad1;
		passwordField = f;
	}

	@Override
	public final void onClick(View arg0) {

		String tempPass = passwordField.getText().toString();
		int len = tempPass.trim().length();

		// Needs at least 3 non-blank characters. Either way only a toast is shown, centred
		// vertically when the length passes.
		if(len >= 3){

			if(len < 8) {
				for(int i = len + 1; i <= 8; i++){
					tempPass = tempPass + "0";
				}
			}

			Toast toast = Toast.makeText(notepad.getBaseContext(), "Please buy Pro version to use this feature.", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

			toast.show();

		}else {
			Toast.makeText(notepad.getBaseContext(), "Please enter atleast 3 characters.", Toast.LENGTH_SHORT).show();
		}
	}
}
