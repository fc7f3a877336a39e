package com.dradetor.notes2sd;

import android.content.SharedPreferences;
import android.text.Editable;
import android.widget.EditText;

/**
 * Undo and redo history of a text field. The UndoTextWatcher that it attaches records each change
 * into undoStack, except while ignoreChanges is set.
 */
final class TextStateHelper {

	boolean ignoreChanges = false;
	final UndoStack undoStack;
	private final EditText textField;

	TextStateHelper(EditText textField) {
		this.textField = textField;
		undoStack = new UndoStack(this);
		textField.addTextChangedListener(new UndoTextWatcher(this));
	}

	/** Puts back the old text of the previous edit. */
	void undo() {
		UndoEdit edit = undoStack.getPrevious();
		if (edit != null) {
			restore(edit.start, edit.newText, edit.oldText);
		}
	}

	/** Applies the next edit again. */
	void redo() {
		UndoEdit edit = undoStack.getNext();
		if (edit != null) {
			restore(edit.start, edit.oldText, edit.newText);
		}
	}

	// replaces removed by restored at start, unrecorded, and puts the cursor after restored
	private void restore(int start, CharSequence removed, CharSequence restored) {
		Editable text = textField.getEditableText();
		ignoreChanges = true;
		text.replace(start, start + removed.length(), restored);
		ignoreChanges = false;
		textField.setSelection(start + restored.length());
	}

	/**
	 * Stores the history under entries named after key, with a hash of the current text so that
	 * restoreState can tell whether the history belongs to the text it finds.
	 */
	void storeState(SharedPreferences.Editor editor, String key) {
		editor.putInt(key + ".hash", textField.getText().toString().hashCode());
		editor.putInt(key + ".size", undoStack.history.size());
		editor.putInt(key + ".cursor", undoStack.cursor);
		for (int i = 0; i < undoStack.history.size(); i++) {
			UndoEdit edit = undoStack.history.get(i);
			editor.putInt(key + ".start" + i, edit.start);
			editor.putString(key + ".old" + i, edit.oldText.toString());
			editor.putString(key + ".new" + i, edit.newText.toString());
		}
	}

	/**
	 * Replaces the history with the one stored under key, unless none is stored or it was stored
	 * with another text.
	 */
	void restoreState(SharedPreferences prefs, String key) {
		if (!prefs.contains(key + ".hash")
				|| prefs.getInt(key + ".hash", 0) != textField.getText().toString().hashCode()) {
			return;
		}
		undoStack.clear();
		int size = prefs.getInt(key + ".size", 0);
		for (int i = 0; i < size; i++) {
			undoStack.history.add(new UndoEdit(this, prefs.getInt(key + ".start" + i, 0),
					prefs.getString(key + ".old" + i, ""), prefs.getString(key + ".new" + i, "")));
		}
		undoStack.cursor = prefs.getInt(key + ".cursor", size);
	}
}
