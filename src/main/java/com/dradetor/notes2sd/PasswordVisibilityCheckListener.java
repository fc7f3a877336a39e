/*
 * Switches the password field between hidden and visible characters as the checkbox changes, and
 * saves the checkbox state as "checkboxChecked" through NotepadMain's preferences editor.
 */
package com.dradetor.notes2sd;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;

final class PasswordVisibilityCheckListener implements CompoundButton.OnCheckedChangeListener {

	private NotepadMain notepad;

	private final EditText passwordField;

	PasswordVisibilityCheckListener(NotepadMain notepad1, EditText field) { 
		notepad = notepad1;
		passwordField = field;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked) {
			passwordField.setInputType(InputType.TYPE_CLASS_TEXT 
					| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		}else {
			passwordField.setInputType(InputType.TYPE_CLASS_TEXT 
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// After the input type changes, the cursor is put after the last character so typing
		// continues at the end.
		passwordField.setSelection(passwordField.getText().length());
		notepad.prefsEditor.putBoolean("checkboxChecked", isChecked);
		// commit writes synchronously, so the state is stored before this method returns.
		notepad.prefsEditor.commit();
	}

}
