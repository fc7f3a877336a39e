/*
 * Dispatches a clicked popup item's action id to the activity it holds, reading the activity's
 * largeFile flag to decide whether an editing action runs or a toast is shown instead.
 */
package com.dradetor.notes2sd;

import android.widget.Toast;

public class PopupActionHandler implements ActionPopupWindow.ActionListener{

	final NotepadMain notepad;
	
	PopupActionHandler(NotepadMain notepad){
		this.notepad = notepad;
	}

	/**
	 * Ids 1 to 7 come from the menu items, and unknown ids are ignored. Ids 2 to 5 only show a
	 * toast while largeFile is on.
	 */
	public void onMenuAction(int actionId) {
		switch (actionId) { 
		        case 1: 
		        	// Cases 1 to 5 call static methods that are given the activity, while cases 6
		        	// and 7 call instance methods on it.
		        	NotepadMain.openSettings(notepad); 
		            break;
		        case 2:
		        	if(notepad.largeFile){
		        		Toast.makeText(notepad.getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG).show();
		        	}else{
		        		NotepadMain.redo(notepad);
		        	}
		            break;
		        // For example, id 3 with largeFile set shows the toast and does not call undo;
		        // with it clear, undo runs.
		        case 3: 
		        	if(notepad.largeFile){
		        		Toast.makeText(notepad.getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG).show();
		        	}else{
		        		NotepadMain.undo(notepad);
		        	}
		            break;
		        case 4: 
		        	if(notepad.largeFile){
		        		Toast.makeText(notepad.getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG).show();
		        	}else{
		        		NotepadMain.showFindReplaceBar(notepad);
		        	}
		            break;
		        case 5: 
		        	if(notepad.largeFile){
		        		Toast.makeText(notepad.getApplicationContext(), "Currently, not available for large files.", Toast.LENGTH_LONG).show();
		        	}else{
		        		NotepadMain.showFindBar(notepad);
		        	}
		        	break;
		        // Cases 6 and 7 run whatever largeFile is.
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
