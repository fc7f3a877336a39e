package com.dradetor.notes2sd;

import android.view.View;
import android.widget.EditText;

import java.io.File;

final class CreateFolderOkListener implements View.OnClickListener  {

	private Fdialog fdialog;

	private final EditText nameField;

	private final PlainDialog dialog;

	CreateFolderOkListener(Fdialog fdialog1, final EditText field, final PlainDialog dialog1) { 
		fdialog = fdialog1;
		nameField = field;
		dialog = dialog1;
	}

	@Override
	public final void onClick(View v) {
		// Makes the folder in the current folder, then lists that folder again so that it shows.
		new File(fdialog.currentPath + "/" + nameField.getText().toString()).mkdir();
		dialog.dismiss();
		fdialog.loadDirectory(fdialog.currentPath);
	}
}
