/*
 * Empties the given EditText on click and requests focus for it, so typing can start again at
 * once.
 */
package com.dradetor.notes2sd;

import android.view.View;
import android.widget.EditText;

final class ClearTextClickListener implements View.OnClickListener {
	
	private final EditText field;
	
	ClearTextClickListener(NotepadMain notepad1, final EditText field1) { 
		field = field1;
	}
	
	@Override
	public final void onClick(View v) {
		field.setText("");
		field.requestFocus();	
	}
}
