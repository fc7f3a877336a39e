package com.dradetor.notes2sd;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * An AsyncTask to split a file into chunks
 * 
 */
final class SplitFileTask extends AsyncTask<Object, Object, Object>{

	// A reference to the main class so that it can be used in this task
	private NotepadMain notepad;

	private ProgressDialog progressDialog = null;
	/**
	 * Cleared by onCancelled, which runs once splitFile has returned; the loop in splitFile stops at
	 * the next character as soon as the task is cancelled.
	 */
	private boolean completed = true;

	SplitFileTask(NotepadMain notepad) {
		this.notepad = notepad;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return splitFile();
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
		completed = false;
		onPostExecute(null); // a cancelled task gets no onPostExecute of its own
	}

	@Override
	protected final void onPostExecute(Object result) {
		if(result != null){
			// splitFile failed: the file is closed, with its chunks, and the failure is shown
			notepad.newFile();
			notepad.textArea.setGravity(android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.CENTER_VERTICAL);
			notepad.textArea.setText((String) result);
			notepad.modified = false;
			progressDialog.dismiss();
			return;
		}
		if(!completed){
			Toast.makeText(notepad.getBaseContext(), "Operation Aborted!", Toast.LENGTH_LONG).show();
		}
		// Shows the chunk at chunkNo. This also runs after an abort, so whatever chunks were
		// already written are used.
		notepad.textArea.setText(notepad.readFile(notepad.tempFilePath+".temp/"+notepad.tempDirName+".temp"+notepad.chunkNo));
		notepad.modified = false; // The loaded file replaced the original text already
		progressDialog.dismiss();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(notepad);
		progressDialog.setTitle("Loagind File...");
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false); // No more option to cancel
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		// Invoked from publishProgress()
		Integer[] progress = (Integer[]) values;
		super.onProgressUpdate(progress);
		progressDialog.setProgress(progress[0]);
	}

	/**
	 * Split a large text file into smaller chunks
	 * @return null, or what went wrong
	 */
	private String splitFile(){
		BufferedReader reader = null;
		try {
			File file = new File(notepad.filePath);
			StringBuffer buffer = new StringBuffer();
			String encoding = notepad.openEncoding;
			// "guess" is not a charset name, so guessed files are read, and their chunks stored,
			// as UTF-8.
			if(encoding.equals("guess")){
				encoding = "UTF-8";
			}
			
			// For reading the original large file
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
			
			// Create a directory to store extracted chunked file
	        File chunkFolder = new File(notepad.filePath+".temp");
	        chunkFolder.mkdir();
	        // This uses integer division. For example, sizeInkB 2500 with scrollUnit 1000 gives 2.
	        int totalChunks = (notepad.sizeInkB/notepad.scrollUnit);
	        // Counts the characters, not bytes, in the current chunk. A chunk is written at
	        // scrollUnit*1000 characters; for example, scrollUnit 100 gives 100000 characters.
	        int count = 1;
	        int chunks = 0;
	        while(!isCancelled()){ // cancellable
	        	int character = reader.read();
	        	// Here count is 1 at end of input, so the buffer has been empty since the last
	        	// write. An empty file writes no chunk at all.
	        	if(character == -1 && count == 1){
	        		// The file ended and nothing is left to write
	        		break;
	        	}
	        	if(character != -1)
	        		buffer.append((char)character);
	        	// Ready to write
	        	if(count == notepad.scrollUnit*1000 || character == -1){
	        		// One chunk is ready to write
	        		String chunk = buffer.toString();
	        		
	        		// Chunks are named filePath.temp/fileName.temp0, .temp1 and so on, numbered in
	        		// file order.
	        		OutputStream os = new FileOutputStream(notepad.filePath+".temp/"+notepad.fileName+".temp"+chunks);
					try {
						os.write(chunk.getBytes(encoding));
					} finally {
						os.close();
					}
					buffer.setLength(0); // Rewind
					chunks++;
					if(character == -1){
						// The original file is fully written
						break;
					}
					// For example, the first chunk of 2 gives 1*100/2 = 50.
					int progress = chunks*100/totalChunks;
					publishProgress(new Integer[]{progress});
					count = 0; // Will become 1 at the end of this iteration
	        	}
    			++count;
	        }
	        reader.close();

	        // Index of the last chunk
	        notepad.totalChunks = chunks-1;
	        return null;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch(OutOfMemoryError e){
			e.printStackTrace();
			return "The file was too large to handle.";
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "The file could not be opened.";
	}

}
