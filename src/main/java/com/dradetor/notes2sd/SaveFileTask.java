package com.dradetor.notes2sd;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 *
 * An AsyncTask to write the text to the file
 *
 */
final class SaveFileTask extends AsyncTask<Object, Object, Object> {

	// A reference to the main class so that it can be used in this task
	private NotepadMain notepad;

	private ProgressDialog progressDialog = null;

	// filePath before this save changed its extension, given to execute()
	private String oldPath;

		SaveFileTask(NotepadMain notepad) {
			this.notepad = notepad;
		}

		@Override
		protected final Object doInBackground(Object... params) {
			oldPath = (String) params[0];
			return writeFile();
		}

		@Override
		protected final void onPostExecute(Object result) {
			if ((Boolean) result) {
				Toast.makeText(notepad, "File saved succesfully ", Toast.LENGTH_LONG).show();
				notepad.modified = false;
				// Only a written file replaces the one under the other extension, and only then
				// may the pending new, open or exit go on
				notepad.deleteStaleFile(oldPath);
				notepad.handlePendingAction();
			} else {
				notepad.saveFailed(oldPath);
			}
			progressDialog.dismiss();
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(notepad);
			progressDialog.setTitle("Saving File...");
			progressDialog.setMessage("Please wait...");
			progressDialog.setCancelable(false); // No option to cancel
			progressDialog.show();
		}


		/**
		 * Just to move file writing work to separate thread
		 *
		 */
		private boolean writeFile() {
			// currentFile is pointed at filePath before writing, even if the write then fails.
			notepad.currentFile = new File(notepad.filePath);
			try {
				OutputStream os = new FileOutputStream(notepad.currentFile);
				// Overwrites the whole file in saveEncoding, with no line-ending conversion. An
				// unknown encoding name throws UnsupportedEncodingException, which is caught
				// below.
				try {
					os.write(notepad.content.getBytes(notepad.saveEncoding));
				} finally {
					os.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
	}
