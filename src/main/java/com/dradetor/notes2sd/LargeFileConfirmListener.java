package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class LargeFileConfirmListener implements DialogInterface.OnClickListener{

	private NotepadMain notepad;
	
	LargeFileConfirmListener(NotepadMain notepadMain) {
		notepad = notepadMain;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		notepad.largeFile = true; // Confirming to open large file and split
		// The chunks are written under filePath and fileName but read back through these temp
		// fields, so the temp fields must match them before the split starts.
		notepad.tempFilePath = notepad.filePath;
		notepad.tempDirName = notepad.fileName;
		notepad.chunkNo = 0; // A newly opened file starts at its first chunk
		NotepadMain.startBackgroundTask(notepad);
    }

}
