package com.dradetor.notes2sd;

import android.view.View;
import android.widget.EditText;

final class ClearSearchListener implements View.OnClickListener  {

	private final EditText searchField;

	ClearSearchListener(final NotepadMain notepad1, final EditText searchField1) { 
		searchField = searchField1;
	}

	@Override
	public final void onClick(View arg0) {
		// Empties the search field, then drops focus and requests it again, in that order.
		searchField.setText("");
		searchField.clearFocus();
		searchField.requestFocus();	
	}

}
