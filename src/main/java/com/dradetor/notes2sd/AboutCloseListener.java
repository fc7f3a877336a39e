/*
 * Click handler that ends the AboutUs activity passed to its constructor by calling finish on it.
 */
package com.dradetor.notes2sd;

import android.view.View;

final class AboutCloseListener implements View.OnClickListener  {

	private AboutUs aboutActivity;

	AboutCloseListener(final AboutUs aboutActivity1) { 
		aboutActivity = aboutActivity1;
	}

	@Override
	public final void onClick(View v) {
		aboutActivity.finish();
	}
}
