package com.dradetor.notes2sd;

import java.util.LinkedList;

/**
 * Linear undo history in which cursor separates done edits before it from redo entries after it.
 * For example, with [A, B, C] and cursor 3, two getPrevious calls return C then B and leave cursor
 * at 1. add(D) then removes B and C, giving [A, D] with cursor 2.
 */
final class UndoStack {

	final LinkedList<UndoEdit> history = new LinkedList<UndoEdit>();
	int cursor = 0;
	/**
	 * A negative maxSize means the history has no limit.
	 */
	int maxSize = -1;
	
	UndoStack(TextStateHelper helper) { 
	}

	void clear() {
		cursor = 0;
		history.clear();
	}

	// drops any redo entries, appends the edit and trims the history to maxSize
	void add(UndoEdit edit) {
		while (history.size() > cursor){
			history.removeLast();
		}

		history.add(edit);
		cursor++;

		if (maxSize >= 0) {
			while (history.size() > maxSize) {
				history.removeFirst();
				cursor--;
			}
			if(cursor < 0){
				cursor = 0;
			}
		}
	}

	UndoEdit getPrevious() {
		if (cursor == 0) {
			return null;
		}
		cursor--;
		return history.get(cursor);
	}

	UndoEdit getNext() {
		if (cursor >= history.size()) {
			return null;
		}
		UndoEdit edit = history.get(cursor);
		cursor++;
		return edit;
	}
}
