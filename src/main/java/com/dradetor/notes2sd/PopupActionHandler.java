package com.dradetor.notes2sd;

import android.widget.Toast;

public class PopupActionHandler{

	final NotepadMain notepad;
	
	PopupActionHandler(NotepadMain notepad){
		this.notepad = notepad;
	}

	/**
	 * Ids 1 to 7 come from the menu items, and unknown ids are ignored. Ids 2 to 5 only show a
	 * toast while largeFileMode is on.
	 */
	public void onMenuAction(int actionId) {
		switch (actionId) { 
		        case 1: 
		        	// Action for creating new file
		        	notepad.newFile(); 
		            break;
		        case 2:
		        	// Action for opening a file for editing
		        	if(notepad.largeFileMode){
		        		Toast.makeText(notepad.getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG).show();
		        	}else{
		        		notepad.openFileDialog();
		        	}
		            break;
		        case 3: 
		        	// Dialog for replacing
		        	if(notepad.largeFileMode){
		        		Toast.makeText(notepad.getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG).show();
		        	}else{
		        		notepad.replaceAll();
		        	}
		            break;
		        case 4: 
		        	// Enable the forward search action
		        	if(notepad.largeFileMode){
		        		Toast.makeText(notepad.getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG).show();
		        	}else{
		        		// Both flags are set so that only one search direction is active at a
		        		// time.
		        		notepad.searchForward = true;
		        		notepad.searchBackward = false;
		        		notepad.findNext();
		        	}
		            break;
		        case 5: 
		        	if(notepad.largeFileMode){
		        		Toast.makeText(notepad.getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG).show();
		        	}else{
		        		// Backward search
		        		notepad.searchBackward = true;
		        		notepad.searchForward = false;
		        		notepad.findPrevious();
		        	}
		        	break;
		        case 6: 
		        	// Toggle read mode
		        	notepad.toggleReadMode();
		        	break;
		        case 7: 
		        	// Exits the text editor procedure
		        	notepad.confirmExit();
		        	break;
		}
	}

}
