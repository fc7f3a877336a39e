/*
 * Makes a view click act as a menu entry by passing the MenuItem given at construction to
 * NotepadMain.onOptionsItemSelected.
 */
package com.dradetor.notes2sd;

import android.view.MenuItem;
import android.view.View;

final class NotepadMenuListener implements View.OnClickListener  {

	private NotepadMain notepad;

	private final MenuItem menuItem;

	NotepadMenuListener(NotepadMain notepad1, MenuItem item) { 
		notepad = notepad1;
		menuItem = item;
	}

	@Override
	public final void onClick(View arg0) {		
		notepad.onOptionsItemSelected(menuItem);
	}
}
