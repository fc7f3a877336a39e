package com.dradetor.notes2sd;

// Resets the menu flag when the popup is dismissed without an action
public class DismissHandler{

	final NotepadMain notepad;
	
	DismissHandler(NotepadMain notepad){
		this.notepad = notepad;
	}

	/**
	 * ActionPopupWindow calls this only when the popup was dismissed without an action.
	 */
	public void resetFlag() {
		notepad.menuOpened = false;
	}

}
