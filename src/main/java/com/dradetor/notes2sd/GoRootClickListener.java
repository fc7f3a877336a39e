package com.dradetor.notes2sd;

import android.view.MenuItem;
import android.view.View;

final class GoRootClickListener implements View.OnClickListener  {

	private Fdialog fdialog;

	private final MenuItem menuItem;

	/**
	 * Routes a click on the go-root action view to Fdialog.onOptionsItemSelected.
	 */
	GoRootClickListener(Fdialog fdialog1, MenuItem item) { 
		fdialog = fdialog1;
		menuItem = item;
	}

	@Override
	public final void onClick(View arg0) {		
		fdialog.onOptionsItemSelected(menuItem);
	}
}
