package com.dradetor.notes2sd;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Records each text change as an UndoEdit in the owner's undoStack. beforeTextChanged keeps the
 * replaced text and onTextChanged the new text, so the pair relies on the framework calling them
 * in that order.
 */
final class UndoTextWatcher implements TextWatcher {

	@Override
	public final void afterTextChanged(Editable s) {
	}

	UndoTextWatcher(TextStateHelper helper) { 
		owner = helper;
	}

	private CharSequence beforeText;
	private CharSequence afterText;
	private TextStateHelper owner;

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if(! owner.ignoreChanges) {
			// Example: typing "dog" over "cat" at offset 4 gives start 4, beforeText "cat" and
			// afterText "dog". Nothing is recorded while owner.ignoreChanges is true.
			beforeText = s.subSequence(start, start + count);
		}
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if(! owner.ignoreChanges) {
			afterText = s.subSequence(start, start + count);
			owner.undoStack.add(new UndoEdit(owner, start, beforeText, afterText));
		}

	}
}
