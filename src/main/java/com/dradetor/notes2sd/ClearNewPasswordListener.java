package com.dradetor.notes2sd;

import android.view.View;
import android.widget.EditText;

final class ClearNewPasswordListener implements View.OnClickListener  {

	private final EditText passwordField;

	ClearNewPasswordListener(final NotepadMain notepad1, final EditText passwordField1) { 
		passwordField = passwordField1;
	}

	@Override
	public final void onClick(View arg0) {
		// Empties the password field, then drops focus and requests it again, in that order.
		passwordField.setText("");
		passwordField.clearFocus();
		passwordField.requestFocus();	
	}

}
