package com.dradetor.notes2sd;

import android.os.AsyncTask;

/**
 * Task that performs no work
 * 
 */
public final class PlaceholderTask extends AsyncTask<Object, Object, Object>{

	/**
	 * The NotepadMain argument is ignored, and no reference to it is kept.
	 */
	public PlaceholderTask(NotepadMain notepadMain) {
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Does nothing
		return null;
	}
	
}
