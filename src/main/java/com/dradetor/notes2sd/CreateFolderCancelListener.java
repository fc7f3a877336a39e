package com.dradetor.notes2sd;

import android.view.View;

/**
 * Only dismisses the folder name dialog. The Fdialog argument is not kept.
 */
final class CreateFolderCancelListener implements View.OnClickListener  {

	private final PlainDialog dialog;

	CreateFolderCancelListener(final Fdialog fdialog1, final PlainDialog dialog1) { 
		dialog = dialog1;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
