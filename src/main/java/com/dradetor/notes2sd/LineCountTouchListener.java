/*
 * On a touch while lineCountPending is set, shows the line count once the text has more lines than
 * the visible count plus one, then clears the flag so it happens once.
 */
package com.dradetor.notes2sd;

import android.view.MotionEvent;
import android.view.View;

final class LineCountTouchListener implements View.OnTouchListener {

	private NotepadMain notepad;

	LineCountTouchListener(NotepadMain notepad1) {
		notepad = notepad1;
	}

	@Override
	public final boolean onTouch(View arg0, MotionEvent arg1) {

		if(notepad.lineCountPending){
			if(notepad.textArea.getLineCount() > NotepadMain.visibleLineCount(notepad) + 1) {
				notepad.prepareAndShowLineCount();
				notepad.lineCountPending = false;
			}
		}

		// Returning false leaves the touch unconsumed, so the view still handles it.
		return false;
	}
}
