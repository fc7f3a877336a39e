package com.dradetor.notes2sd;

import android.view.View;

final class GoRootLongClickListener implements View.OnLongClickListener  {

	private Fdialog fdialog;

	GoRootLongClickListener(Fdialog fdialog1) { 
		fdialog = fdialog1;
	}

	@Override
	public final boolean onLongClick(View v) {
		// A long click on go-root opens the hidden user folder; the click is consumed.
		Fdialog.openHiddenDir(fdialog);
		return true;
	}
}
