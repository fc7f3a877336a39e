package com.dradetor.notes2sd;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

final class SaveChunksTask extends AsyncTask<Object, Object, Object>{

	// A reference to the main class so that it can be used in this task
	private NotepadMain notepad;

	private ProgressDialog progressDialog = null;

		SaveChunksTask(NotepadMain notepad) {
			this.notepad = notepad;
		}

		@Override
		protected final Object doInBackground(Object... params) {
			return writeChunks(); // Write all chunks
		}

		@Override
		protected final void onPostExecute(Object result) {
			if ((Boolean) result) {
				Toast.makeText(notepad, "File saved succesfully ", Toast.LENGTH_LONG).show();
				notepad.modified = false;
				// The pending new, open or exit deletes the chunks, so it waits for the save
				notepad.handlePendingAction();
			} else {
				notepad.saveFailed(notepad.filePath);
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
		 * Write back the chunks once editing is completed
		 */
		private boolean writeChunks(){

			try {
				// Rename the original file
				if(notepad.openFromMenu){
					// Skip renaming once and reset the flag
					notepad.openFromMenu = false;
				}else{
					// Moves the original to folderPath + baseName + "(Original)" +
					// extension. The appends below then build the file at filePath from the
					// chunks.
					new File(notepad.filePath).renameTo(new File(notepad.folderPath+notepad.baseName+"(Original)"+notepad.extension));
				}
				
				// Append every chunk to the file at the original path
				for(int index=0;index<=notepad.totalChunks;index++){
					
					File chunkFile = new File(notepad.tempFilePath+".temp/"+notepad.tempDirName+".temp"+index);
					
					// Read from each temp chunk
					byte[] bytes = new byte[(int) chunkFile.length()];
					DataInputStream dis = new DataInputStream(new FileInputStream(chunkFile));
					try {
						dis.readFully(bytes);
					} finally {
						dis.close();
					}
					// Decoded in the encoding the chunks were written in: openEncoding, with
					// "guess" stored as UTF-8.
					String encoding = notepad.openEncoding;
					if(encoding.equals("guess")){
						encoding = "UTF-8";
					}
					String text = new String(bytes, encoding);
					
					File file = new File(notepad.filePath); // Reopened in append mode for each chunk
			        FileOutputStream outStream = new FileOutputStream(file,true);
			        try {
				        // An unknown saveEncoding throws UnsupportedEncodingException, an IOException,
				        // which ends the loop, skips the remaining chunks and reports the save failed.
				        OutputStreamWriter stream = new OutputStreamWriter(outStream,notepad.saveEncoding);
			        
				        // Mode 2 gives CRLF, 3 gives LF and 4 gives CR; other values leave the text
				        // unchanged. Each mode first folds everything to LF so CRLF is not doubled.
				        // For example, "a\r\nb" in mode 4 becomes "a\rb".
				        switch(notepad.lineEndingMode){
				        case 2:
				        	text = text.replace("\r\n", "\n").replace("\r", "\n")
				        	.replace("\n", "\r\n");
				        	break;
				        case 3:
				        	text = text.replace("\r\n", "\n").replace("\r", "\n");
				        	break;
				        case 4:
				        	text = text.replace("\r\n", "\n").replace("\r", "\n")
				        	.replace("\n", "\r");
				        	break;
				        }
				        stream.write(text);
				        stream.flush();
				        stream.close();
			        } finally {
			        	outStream.close();
			        }
		        
					// For example, totalChunks 3 means 4 chunks, and index 0 reports 25.
					int progress = (index+1)*100/(notepad.totalChunks+1);
					publishProgress(new Integer[]{progress});
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
	        return true;
		}

	}
