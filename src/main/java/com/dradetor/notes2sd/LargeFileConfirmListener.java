package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class LargeFileConfirmListener implements DialogInterface.OnClickListener{

	private NotepadMain notepad;
	
	LargeFileConfirmListener(NotepadMain notepadMain) {
		notepad = notepadMain;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		notepad.largeFileMode = true; // Confirming to open large file and split
		// The chunks are written under filePath and fileName but read back through these temp
		// fields, so the temp fields must match them before the split starts.
		notepad.tempBasePath = notepad.filePath;
		notepad.tempFileName = notepad.fileName;
		notepad.splitLargeFile();
    }

}
