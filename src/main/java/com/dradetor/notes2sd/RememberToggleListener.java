package com.dradetor.notes2sd;

import android.view.MenuItem;
import android.view.View;

final class RememberToggleListener implements View.OnClickListener  {

	private Fdialog fdialog;

	private final MenuItem menuItem;

	/**
	 * Routes a click on the remember-last-location action view to Fdialog.onOptionsItemSelected.
	 */
	RememberToggleListener(Fdialog fdialog1, MenuItem item) { 
		fdialog = fdialog1;
		menuItem = item;
	}

	@Override
	public final void onClick(View arg0) {		
		fdialog.onOptionsItemSelected(menuItem);
	}
}
