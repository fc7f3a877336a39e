package com.dradetor.notes2sd;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

/**
 * 
 * An AsyncTask to read the text of a file
 * 
 */
final class LoadFileTask extends AsyncTask<Object, Object, Object> {

	// A reference to the main class so that it can be used in this task
	private NotepadMain notepad;
	
	private ProgressDialog progressDialog = null;

	// Set by readText when it fails, and shown by onPostExecute on the UI thread
	private String failure = null;

	LoadFileTask(NotepadMain notepad) {
		this.notepad = notepad;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		return readText();
	}

	@Override
	protected final void onPostExecute(Object result) {
		// This is null when readText failed.
		String text = (String) result;
		notepad.content = text;
		if (text == null) {
			// The file is closed, so nothing is saved over it, and the failure is shown instead
			notepad.newFile();
			notepad.textArea.setGravity(Gravity.CENTER);
			notepad.textArea.setText(failure);
			notepad.modified = false;
		} else if (notepad.filePath.toLowerCase(Locale.getDefault()).endsWith(".txtl")||notepad.filePath.endsWith(".lk")){
			// ".txtl" is matched case-insensitively and ".lk" only in lower case. These files go to
			// the password dialog and are not shown directly.
			notepad.showPasswordDialog();
		} else {
			notepad.textArea.setText(notepad.content);
			notepad.modified = false; // The loaded file replaced the original text already
		}
		progressDialog.dismiss();
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		// Invoked from publishProgress(), on the UI thread, which a toast needs
		Toast.makeText(notepad.getApplicationContext(), (String) values[0], Toast.LENGTH_SHORT).show();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(notepad);
		progressDialog.setTitle("Loagind File...");
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false); // No option to cancel
		progressDialog.show();
	}

	/**
	 * Actual method to read text from the file
	 */
	private String readText(){
		String text = null;
		try {
			File file = new File(notepad.filePath);
			// The whole file is read into one array, with its length cast to int.
			byte[] bytes = new byte[(int) file.length()];
			DataInputStream dis = new DataInputStream(new FileInputStream(file));
			try {
				dis.readFully(bytes);
			} finally {
				dis.close();
			}
			// The charset is chosen from the raw bytes before any decoding.
			String charset = detectCharset(bytes);
			text = new String(bytes, charset);
		} catch (FileNotFoundException e) {
			failure = "The file could not be opened.";
			e.printStackTrace();
		} catch (IOException e) {
			failure = "The file could not be opened.";
			e.printStackTrace();
		} catch(OutOfMemoryError e){
			failure = "The file was too large to handle.";
			e.printStackTrace();
		} catch(RuntimeException e){
			failure = "Something went wrong!";
			e.printStackTrace();
		}
		return text;
	}

	/**
	 * Picks the charset used to decode the file
	 */
	private String detectCharset(byte[] bytes) {
		// UTF-8 is kept when guessing gives no result or the detector classes cannot be loaded.
		String charset = "UTF-8";
		if (notepad.openEncoding.equals("guess")) {
			try {
				final com.ibm.icu.text.CharsetMatch encoding = new com.ibm.icu.text.CharsetDetector().setText(bytes)
						.detect();
				if (encoding != null) {
					publishProgress("Guessed encoding: " + encoding.getName());
					charset = encoding.getName();
				}
			} catch (NoClassDefFoundError e) {
				// Detector not available, keep the default charset
			}
		} else {
			// openEncoding is used as the charset name. An unknown name makes new String throw
			// UnsupportedEncodingException, which readText catches as an IOException, leaving text
			// null.
			charset = notepad.openEncoding;
		}
		return charset;
	}

}
