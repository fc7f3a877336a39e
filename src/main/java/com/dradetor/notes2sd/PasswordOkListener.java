/*
 * Handles the password dialog's OK button. It checks the length, pads the password, stores it in
 * NotepadMain and, if file content is waiting, tries to decrypt it. Success shows the text and
 * marks the file encrypted, while wrong passwords count up until the file is closed.
 */
package com.dradetor.notes2sd;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

final class PasswordOkListener implements View.OnClickListener  {

	private NotepadMain notepad;

	private final EditText passwordField;

	private final PlainDialog dialog;

	PasswordOkListener(NotepadMain notepad1, EditText field, PlainDialog dialog1) { 
		notepad = notepad1;
		passwordField = field;
		dialog = dialog1;
	}

	@Override
	public final void onClick(View arg0) {

		String tempPass = passwordField.getText().toString();
		// Length is taken from the trimmed text, but padding goes onto the raw text. For example,
		// "abcd" gives len 4, and the loop runs for i = 5..8, producing "abcd0000".
		int len = tempPass.trim().length();


		if(len >= 3){

			// short passwords are padded with zeros up to 8 characters
			if(len < 8) {
				for(int i = len + 1; i <= 8; i++){
					tempPass = tempPass + "0";
				}
			}

			notepad.password = tempPass;

			// With no content there is nothing to decrypt, so the password is kept and the dialog
			// closes.
			if(notepad.content.equals("")){
				dialog.dismiss();

			}else {
				NotepadMain.decryptContent(notepad);

				if (notepad.decryptedText == null) {

					// Counts 0, 1 and 2 each allow a retry, so the fourth wrong password in a row
					// closes the file.
					if(notepad.wrongPasswordCount < 3){
						Toast.makeText(notepad.getBaseContext(), 
								"Wrong password, try again.", Toast.LENGTH_SHORT).show();
						notepad.wrongPasswordCount++;
					}else {
						notepad.closeFile();
						notepad.textArea.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
						notepad.textArea.setText(" You must enter correct password to open encrypted files. Try again later.");						
						notepad.modified = false;
						dialog.dismiss();
					}
				} else {
					notepad.content = "";
					notepad.textArea.setGravity(Gravity.TOP);
					notepad.textArea.setText(notepad.decryptedText);
					// The shown text equals the file just opened, so it is not marked modified.
					notepad.modified = false;
					notepad.encrypted = true;
					TextView encryptView = 
							(TextView) notepad.findViewById(R.id.fixButton);
					encryptView.setBackgroundResource(R.drawable.secure);
					dialog.dismiss();
				}
			}
		}else {
			Toast.makeText(notepad.getBaseContext(), "Invalid Password", Toast.LENGTH_SHORT).show();
		}
	}
}
