package com.dradetor.notes2sd;

import android.view.View;
import android.widget.EditText;

final class ClearNameListener implements View.OnClickListener {
	
	private final EditText field;
	
	ClearNameListener(Fdialog fdialog1, final EditText field1) { 
		field = field1;
	}
	
	@Override
	public final void onClick(View v) {
		// Empties the folder name field and focuses it for new input.
		field.setText("");
		field.requestFocus();	
	}
}
